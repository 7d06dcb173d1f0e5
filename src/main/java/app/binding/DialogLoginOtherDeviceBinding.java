/*
 * Binds the dialog shown for a sign-in on another device: a close icon, two device name texts and
 * an included submit button block. inflate creates it unattached, adds it to the parent if asked,
 * and calls bind. bind finds the three direct views first, then the include, which it binds
 * through SubmitButtonBinding. The first missing ID throws a NullPointerException with its
 * resource name; otherwise the root is cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tellevel.R;

import viewbinding.ViewFinder;

/**
 * Holds the views of R.layout.dialog_login_other_device, the dialog shown when the account signs in on another device.
 */
public final class DialogLoginOtherDeviceBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvCurrentDeviceName;
    @NonNull
    public final SubmitButtonBinding includedAlertAction;

    public DialogLoginOtherDeviceBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatImageView ivClose,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvCurrentDeviceName,
            @NonNull SubmitButtonBinding includedAlertAction) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvDeviceName = tvDeviceName;
        this.tvCurrentDeviceName = tvCurrentDeviceName;
        this.includedAlertAction = includedAlertAction;
    }

    @NonNull
    public static DialogLoginOtherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginOtherDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The dialog is inflated unattached so bind receives its root; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_login_other_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order and throws on the first one missing.
     */
    @NonNull
    public static DialogLoginOtherDeviceBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivClose;
        // Casting a null lookup yields null, so the check below still reports the missing ID
        // instead of throwing at the cast.
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvDeviceName;
        TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvDeviceName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvCurrentDeviceName;
        TextView tvCurrentDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (tvCurrentDeviceName == null) {
            throw missing(rootView, id);
        }
        // The include field includedAlertAction is found by R.id.incAlertAction, an ID that
        // differs from the field name.
        id = R.id.incAlertAction;
        View includedAlertActionView = ViewFinder.findChildViewById(id, rootView);
        if (includedAlertActionView == null) {
            throw missing(rootView, id);
        }
        SubmitButtonBinding includedAlertAction = SubmitButtonBinding.bind(includedAlertActionView);
        // The dialog root must be a RelativeLayout; any other root type throws ClassCastException
        // at this cast.
        return new DialogLoginOtherDeviceBinding((RelativeLayout) rootView, ivClose, tvDeviceName, tvCurrentDeviceName, includedAlertAction);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View view, int id) {
        // getResourceName gives the package-qualified name, so the message ends in a form such as
        // ...:id/tvDeviceName instead of a bare number.
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
