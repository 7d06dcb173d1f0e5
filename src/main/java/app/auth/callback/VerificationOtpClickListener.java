/*
 * Handles the OTP verification screen's clicks by the actionId fixed at construction. Id 0 sends a
 * back press through the activity's dispatcher. Any other id checks the activity's otp field first
 * and calls verifyOtp only when it passes. A failing check shows the invalid-OTP dialog with a
 * message chosen by the kind of failure.
 */
package app.auth.callback;

import android.text.TextUtils;
import android.view.View;

import com.tellevel.R;
import com.tellevel.ui.activity.auth.VerificationOtpActivity;

public final class VerificationOtpClickListener implements View.OnClickListener {
    // 0: back button, otherwise: verify the entered OTP
    public final int actionId;
    public final VerificationOtpActivity activity;

    public VerificationOtpClickListener(VerificationOtpActivity verificationOtpActivity, int i) {
        this.actionId = i;
        this.activity = verificationOtpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                VerificationOtpActivity verificationOtpActivity = this.activity;
                int i = VerificationOtpActivity.UNSET_INT;
                verificationOtpActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                VerificationOtpActivity verificationOtpActivity2 = this.activity;
                // TextUtils.isEmpty is true for both null and "", so an unset otp gets the
                // empty-OTP alert and never reaches length() below.
                if (TextUtils.isEmpty(verificationOtpActivity2.otp)) {
                    verificationOtpActivity2.showOtpInvalidDialog(verificationOtpActivity2.getString(R.string.alert_empty_otp));
                    return;
                } else if (verificationOtpActivity2.otp.length() < 4) {
                    verificationOtpActivity2.showOtpInvalidDialog(verificationOtpActivity2.getString(R.string.alert_valid_otp));
                    return;
                } else {
                    verificationOtpActivity2.verifyOtp();
                    return;
                }
        }
    }
}
