/*
 * Binds a layout whose only required child is the PinView firstPinView, which is also exposed as
 * pinView. bind throws NullPointerException if firstPinView is absent and ClassCastException if
 * the root is not a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevel.R;
import com.chaos.view.PinView;

import viewbinding.ViewFinder;

public final class LayoutOtpViewForDigitBinding {
    @NonNull
    public final PinView firstPinView;
    /**
     * Same object as firstPinView, assigned from the same constructor argument.
     */
    @NonNull
    public final PinView pinView;

    public LayoutOtpViewForDigitBinding(@NonNull PinView firstPinView) {
        this.firstPinView = firstPinView;
        this.pinView = firstPinView;
    }

    @NonNull
    public static LayoutOtpViewForDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtpViewForDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only, and the view is attached by hand, so a null parent
    // fails when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_otp_view_for_digit, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
    }

    @NonNull
    public static LayoutOtpViewForDigitBinding bind(@NonNull View rootView) {
    int id;
    // The only break comes from a missing firstPinView, so the throw below always names that id.
    missingId:
        {
            PinView firstPinView = (PinView) ViewFinder.findChildViewById(R.id.firstPinView, rootView);
            if (firstPinView == null) {
                id = R.id.firstPinView;
                break missingId;
            }

            // The root must be a LinearLayout even though it is not kept
            LinearLayout root = (LinearLayout) rootView;
            return new LayoutOtpViewForDigitBinding(firstPinView);
        }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name of the form package:id/firstPinView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
