/*
 * Handles the Play services SMS-retrieved broadcast. When the broadcast carries a Status whose
 * code is 0, meaning success, it takes the bundled consent Intent and launches it through the
 * linked VerificationOtpActivity's consentLauncher, so the user can approve sharing the message.
 * Nothing happens while the activity field is unset or the consent Intent is missing.
 */
package com.tellevel.service;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellevel.ui.activity.auth.VerificationOtpActivity;
import androidx.core.os.BundleCompat;
import com.google.android.gms.common.api.Status;

public final class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Assigned from outside; while it is null, a successful broadcast is dropped.
     */
    public VerificationOtpActivity activity;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Integer numValueOf = null;
        // Putting the constant first, with the null check on intent, tolerates a null intent or a
        // null action.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent != null ? intent.getAction() : null)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Status status = (Status) BundleCompat.getParcelable(extras, "com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
                if (status != null) {
                    numValueOf = status.getStatusCode();
                }
                // A missing Status extra or any non-zero code ends handling here with no action.
                if (numValueOf != null && numValueOf.intValue() == 0) {
                    Intent consentIntent = (Intent) BundleCompat.getParcelable(extras, "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
                    // An ActivityNotFoundException from launch is swallowed, so a device with no
                    // activity for the prompt simply skips it.
                    try {
                        VerificationOtpActivity verificationOtpActivity = this.activity;
                        if (verificationOtpActivity != null && consentIntent != null) {
                            verificationOtpActivity.consentLauncher.launch(consentIntent);
                        }
                    } catch (ActivityNotFoundException e) {
                        // No activity available to show the SMS consent prompt
                    }
                }
            }
        }
    }
}
