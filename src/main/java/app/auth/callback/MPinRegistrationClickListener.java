/*
 * Handles clicks on the MPIN registration screen by the actionId fixed at construction. Id 0
 * routes a back press through the activity's OnBackPressedDispatcher, and every other id asks the
 * activity to submit the entered MPIN. The listener keeps no state of its own beyond the activity
 * reference and the id.
 */
package app.auth.callback;

import android.view.View;

import com.tellevel.ui.activity.auth.MPinRegistrationActivity;

public final class MPinRegistrationClickListener implements View.OnClickListener {
    // 0: back button, otherwise: submit
    public final int actionId;
    public final MPinRegistrationActivity activity;

    public MPinRegistrationClickListener(MPinRegistrationActivity mPinRegistrationActivity, int i) {
        this.actionId = i;
        this.activity = mPinRegistrationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MPinRegistrationActivity mPinRegistrationActivity2 = this.activity;
                int i = MPinRegistrationActivity.UNSET_INT;
                // Going through the dispatcher rather than finishing directly lets any back
                // callbacks registered with the activity run first.
                mPinRegistrationActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                MPinRegistrationActivity mPinRegistrationActivity3 = this.activity;
                int i2 = MPinRegistrationActivity.UNSET_INT;
                mPinRegistrationActivity3.submitMPin();
                return;
        }
    }
}
