/*
 * Closes the screen's "already registered" dialog, after first opening verification when the user
 * confirms. Either way the activity's alreadyRegisteredDialog field is set back to null.
 */
package app.auth.callback;

import androidx.fragment.app.DialogFragment;

import app.dialog.click.DialogActions;

import com.tellevel.ui.activity.auth.EnterMobileNumberActivity;

public final class EnterMobileNumberDialogCallback implements DialogActions {
    public final EnterMobileNumberActivity activity;

    public EnterMobileNumberDialogCallback(EnterMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        DialogFragment dialog = this.activity.alreadyRegisteredDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs even when the field was already null, so the activity never keeps pointing at a
        // dismissed dialog.
        this.activity.alreadyRegisteredDialog = null;
    }

    @Override
    public void onConfirm() {
        // Verification is opened before the dialog is dismissed and its reference dropped.
        EnterMobileNumberActivity.openVerification(this.activity);
        DialogFragment dialog = this.activity.alreadyRegisteredDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.alreadyRegisteredDialog = null;
    }
}
