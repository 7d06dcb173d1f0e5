/*
 * Feeds an OTP countdown to the verification screen: each tick passes the remaining seconds within
 * the current minute, and finishing passes zero and switches the loading indicator off.
 */
package app.auth.callback;

import android.os.CountDownTimer;

import com.tellevel.ui.activity.auth.VerificationOtpActivity;

public final class OtpCountDownTimer extends CountDownTimer {
    public final VerificationOtpActivity activity;

    public OtpCountDownTimer(VerificationOtpActivity verificationOtpActivity, long j, long j2) {
        super(j, j2);
        this.activity = verificationOtpActivity;
    }

    @Override
    public final void onFinish() {
        VerificationOtpActivity verificationOtpActivity = this.activity;
        verificationOtpActivity.updateCountdown(0L);
        verificationOtpActivity.showLoading(false);
    }

    @Override
    public final void onTick(long j) {
        // Milliseconds become whole seconds, then seconds mod 60; 42 900 ms passes 42, while 75
        // 500 ms passes 15.
        long j2 = j / 1000;
        long j3 = 60;
        long j4 = j2 / j3;
        long j5 = j2 % j3;
        VerificationOtpActivity verificationOtpActivity = this.activity;
        verificationOtpActivity.updateCountdown(j5);
    }
}
