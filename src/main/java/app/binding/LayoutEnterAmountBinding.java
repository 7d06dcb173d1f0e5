/*
 * Wraps the views of the layout_enter_amount layout: an amount edit field, a sign text, a mobile
 * number text and a status line. The binding keeps no reference to the root view. bind still
 * requires that root to be a LinearLayoutCompat and throws NullPointerException for the first
 * missing child. Two pairs of fields alias one view each, so a change made through either name
 * shows on the same widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class LayoutEnterAmountBinding {
    @NonNull
    public final AppCompatEditText edtAmount;
    /**
     * amountInput is a second name for edtAmount, assigned from the same constructor argument.
     */
    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvUserMobileNo;

    /** The status / error line under the amount field (errorView is the same view). */
    @NonNull
    public final TextView amountStatus;
    @NonNull
    public final TextView errorView;

    /**
     * The constructor takes no root, so it does no type check on it. That check happens only in
     * bind.
     */
    public LayoutEnterAmountBinding(@NonNull AppCompatEditText edtAmount, @NonNull TextView tvSign,
            @NonNull TextView tvUserMobileNo, @NonNull TextView amountStatus) {
        this.edtAmount = edtAmount;
        this.amountInput = edtAmount;
        this.tvSign = tvSign;
        this.tvUserMobileNo = tvUserMobileNo;
        this.amountStatus = amountStatus;
        this.errorView = amountStatus;
    }

    @NonNull
    public static LayoutEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the view is added by hand below.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_enter_amount, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static LayoutEnterAmountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks to the throw after this block.
    missingId:
        {
            // Children are checked in order edtAmount, tvSign, tvUserMobileNo, amountStatus. The first absent
            // one is named in the exception.
            AppCompatEditText edtAmount = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtAmount, rootView);
            if (edtAmount == null) {
                id = R.id.edtAmount;
                break missingId;
            }

            TextView tvSign = (TextView) ViewFinder.findChildViewById(R.id.tvSign, rootView);
            if (tvSign == null) {
                id = R.id.tvSign;
                break missingId;
            }

            TextView tvUserMobileNo = (TextView) ViewFinder.findChildViewById(R.id.tvUserMobileNo, rootView);
            if (tvUserMobileNo == null) {
                id = R.id.tvUserMobileNo;
                break missingId;
            }

            TextView amountStatus = (TextView) ViewFinder.findChildViewById(R.id.amountStatus, rootView);
            if (amountStatus == null) {
                id = R.id.amountStatus;
                break missingId;
            }

            // The root must be a LinearLayoutCompat even though it is not kept
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;
            // The root cast above runs only after all four children are found, so a missing child
            // is reported before a wrong root type would throw ClassCastException.
            return new LayoutEnterAmountBinding(edtAmount, tvSign, tvUserMobileNo, amountStatus);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // With amountStatus missing, the message ends with a name of the form package:id/amountStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
