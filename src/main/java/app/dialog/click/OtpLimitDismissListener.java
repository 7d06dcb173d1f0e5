/*
 * Click listener that closes the DialogOtpLimitExceeded passed to its constructor. Both switch
 * branches load the Companion and call dismiss, so kind 0 and any other kind behave alike.
 */
package app.dialog.click;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tellevel.ui.dialog.alert.auth.DialogOtpLimitExceeded;

public final class OtpLimitDismissListener implements View.OnClickListener {

    public final int kind;
    /**
     * Must be non-null; a null dialog makes onClick throw NullPointerException at the dismiss
     * call.
     */
    public final DialogOtpLimitExceeded dialog;

    public OtpLimitDismissListener(DialogOtpLimitExceeded dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // Widened to DialogFragment, which declares dismiss.
        DialogFragment dialog = this.dialog;
        switch (kind) {
            case 0:
                DialogOtpLimitExceeded.Companion companion = DialogOtpLimitExceeded.Companion;
                dialog.dismiss();
                break;
            default:
                DialogOtpLimitExceeded.Companion companion2 = DialogOtpLimitExceeded.Companion;
                dialog.dismiss();
                break;
        }
    }

}
