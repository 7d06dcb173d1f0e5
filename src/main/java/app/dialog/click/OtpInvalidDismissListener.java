/*
 * Click listener that dismisses the DialogOtpInvalid it was built with. The kind value picks a
 * switch branch, but both branches load the Companion and call dismiss, so every kind gives the
 * same result.
 */
package app.dialog.click;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tellevel.ui.dialog.alert.auth.DialogOtpInvalid;

public final class OtpInvalidDismissListener implements View.OnClickListener {

    public final int kind;
    /**
     * Must be non-null: onClick calls dismiss on it, which throws NullPointerException when it is
     * null.
     */
    public final DialogOtpInvalid dialog;

    public OtpInvalidDismissListener(DialogOtpInvalid dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // Held as the DialogFragment supertype, which supplies dismiss.
        DialogFragment dialog = this.dialog;
        switch (kind) {
            case 0:
                DialogOtpInvalid.Companion companion = DialogOtpInvalid.Companion;
                dialog.dismiss();
                break;
            default:
                DialogOtpInvalid.Companion companion2 = DialogOtpInvalid.Companion;
                dialog.dismiss();
                break;
        }
    }

}
