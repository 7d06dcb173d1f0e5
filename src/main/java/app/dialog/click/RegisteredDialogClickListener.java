/*
 * Click listener that sends a click to the DialogActions stored in the dialog's listener field:
 * kind 0 calls onConfirm, and any other kind calls onDismiss. The field is read when the click
 * happens, so a listener set after this object is built is still used.
 */
package app.dialog.click;

import android.view.View;

import com.tellevel.ui.dialog.alert.auth.DialogAlreadyRegistered;

public final class RegisteredDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogAlreadyRegistered dialog;

    public RegisteredDialogClickListener(DialogAlreadyRegistered dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                DialogAlreadyRegistered dialog = this.dialog;
                // A null listener means the click does nothing and throws no exception; only a
                // null dialog would fail here.
                DialogActions listener = dialog.listener;
                if (listener != null)
                    listener.onConfirm();
                break;
            default:
                DialogAlreadyRegistered dialog2 = this.dialog;
                // Kind 1 or any other non-zero value ends up here, for example a cancel button.
                DialogActions listener2 = dialog2.listener;
                if (listener2 != null)
                    listener2.onDismiss();
                break;
        }
    }

}
