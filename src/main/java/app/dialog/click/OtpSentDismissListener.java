/*
 * Click listener that dismisses the DialogOtpSent it holds. kind selects between two switch
 * branches that do the same thing, loading the Companion and calling dismiss.
 */
package app.dialog.click;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tellevel.ui.dialog.alert.auth.DialogOtpSent;

public final class OtpSentDismissListener implements View.OnClickListener {

    public final int kind;
    /**
     * Must be non-null, because a click calls dismiss on it.
     */
    public final DialogOtpSent dialog;

    public OtpSentDismissListener(DialogOtpSent dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // Widened to DialogFragment, which provides dismiss.
        DialogFragment dialog = this.dialog;
        switch (kind) {
            case 0:
                DialogOtpSent.Companion companion = DialogOtpSent.Companion;
                dialog.dismiss();
                break;
            default:
                DialogOtpSent.Companion companion2 = DialogOtpSent.Companion;
                dialog.dismiss();
                break;
        }
    }

}
