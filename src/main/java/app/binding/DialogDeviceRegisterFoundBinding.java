/*
 * Gives typed access to the views of the dialog_device_register_found layout, whose root must be a
 * RelativeLayout. inflate builds the view tree and bind resolves six ids in a fixed order,
 * wrapping the incAlertAction include in a SubmitButtonBinding. The constructor receives the root,
 * the mobile number input, the wrapped include, the close icon and the title. The first missing id
 * ends in NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.tellevel.R;

import viewbinding.ViewFinder;

public final class DialogDeviceRegisterFoundBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Set from the AppCompatEditText found under edtMobileNumber.
     */
    @NonNull
    public final AppCompatEditText mobileNumberInput;
    /**
     * Holds the binding built from the include under incAlertAction, not the raw included view.
     */
    @NonNull
    public final SubmitButtonBinding alertActions;
    /**
     * Set from the view found under ivClose, which is a different id from ivAlertStatus.
     */
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextView alertTitle;

    public DialogDeviceRegisterFoundBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatEditText mobileNumberInput, @NonNull SubmitButtonBinding alertActions,
            @NonNull AppCompatImageView closeIcon, @NonNull TextView alertTitle) {
        this.rootView = rootView;
        this.mobileNumberInput = mobileNumberInput;
        this.alertActions = alertActions;
        this.closeIcon = closeIcon;
        this.alertTitle = alertTitle;
    }

    @NonNull
    public static DialogDeviceRegisterFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceRegisterFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root comes back even when a parent is given. The
        // parent only supplies layout params for it.
        View root = inflater.inflate(R.layout.dialog_device_register_found, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceRegisterFoundBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view is reported by name below.
        int id;
        missingId: {
            id = R.id.container;
            // The cast targets android.widget.LinearLayout, so the view under this id must be that
            // class or a subclass, or ClassCastException is thrown.
            LinearLayout container = (LinearLayout) ViewFinder.findChildView(R.id.container, rootView);
            if (container != null) {
                id = R.id.edtMobileNumber;
                AppCompatEditText edtMobileNumber = (AppCompatEditText) ViewFinder.findChildView(R.id.edtMobileNumber, rootView);
                if (edtMobileNumber != null) {
                    id = R.id.incAlertAction;
                    View incAlertAction = ViewFinder.findChildView(R.id.incAlertAction, rootView);
                    if (incAlertAction != null) {
                        // The include is wrapped right after it is found, before ivAlertStatus is
                        // checked.
                        SubmitButtonBinding alertActions = SubmitButtonBinding.bind(incAlertAction);
                        id = R.id.ivAlertStatus;
                        AppCompatImageView ivAlertStatus = (AppCompatImageView) ViewFinder.findChildView(R.id.ivAlertStatus, rootView);
                        if (ivAlertStatus != null) {
                            id = R.id.ivClose;
                            AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(R.id.ivClose, rootView);
                            if (ivClose != null) {
                                id = R.id.tvAlertTitle;
                                TextView tvAlertTitle = (TextView) ViewFinder.findChildView(R.id.tvAlertTitle, rootView);
                                if (tvAlertTitle != null) {
                                    // The root cast runs only after all six lookups succeed, so a
                                    // wrong root type is reported only at this point.
                                    return new DialogDeviceRegisterFoundBinding((RelativeLayout) rootView,
                                            edtMobileNumber, alertActions, ivClose, tvAlertTitle);
                                }
                            }
                        }
                    }
                }
            }
            // Control reaches this point only when one of the lookups returned null.
            break missingId;
        }
        // For example, if edtMobileNumber is absent, container was found and id holds
        // R.id.edtMobileNumber. The message then ends with a name of the form
        // package:id/edtMobileNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
