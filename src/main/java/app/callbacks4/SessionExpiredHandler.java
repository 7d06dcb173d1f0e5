/*
 * Handles session expiry by stopping the activity's session timer, marking the session expired,
 * and showing one login dialog on whichever activity the global SessionActivityTracker holds.
 * Requests are dropped while a tracked dialog is added or visible, or while isRedirecting is set.
 * If the dialog cannot be shown, the user is redirected to login instead. That happens when the
 * target is not a FragmentActivity, when fragment state is already saved, or when showing throws.
 */
package app.callbacks4;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.session.DispatchingCallback;
import app.session.SessionActivityTracker;
import app.session.SessionExpiryListener;
import app.session.SessionTimer;

import com.tellevel.ui.base.BaseActivity;
import com.tellevel.ui.dialog.alert.session.DialogSessionExpiredPleaseLogin;

import java.lang.ref.Reference;

import viewbinding.AppLogger;

public final class SessionExpiredHandler implements SessionExpiryListener {

    public final BaseActivity activity;

    public SessionExpiredHandler(BaseActivity currentActivity) {
        this.activity = currentActivity;
    }

    @Override
    public final void showSessionExpiredDialog() {
        String tag = this.activity.getLogTag();
        FragmentActivity fragmentActivity = null;
        SessionActivityTracker.Companion companion = SessionActivityTracker.Companion;
        SessionActivityTracker globalManager = companion.getInstance();
        Fragment existingDialog = globalManager.sessionDialog;
        // This guard runs before the liveness check, so a repeat expiry is ignored without
        // stopping this activity's timer.
        if (existingDialog != null && (existingDialog.isAdded() || existingDialog.isVisible())) {
            AppLogger.log(tag, "Global session expired dialog already showing, ignoring");
            return;
        }

        int stable = BaseActivity.$stable;
        if (!this.activity.isActivityAlive()) {
            AppLogger.log(tag, "Activity not valid, ignoring session expired");
            return;
        }
        // The timer is stopped and expiry is recorded only after both guards pass. The activity
        // that shows the dialog may differ from the one this handler holds.
        SessionTimer.Companion.stopSessionTimer(this.activity);

        AppLogger.markSessionExpired(this.activity, true);
        AppLogger.log("tagSessionExpired", "Session expired - delegating to GlobalSessionManager");

        SessionActivityTracker globalManager2 = companion.getInstance();
        String globalTag = SessionActivityTracker.TAG;
        // The tracker holds the current activity through a Reference, which may be cleared. A null
        // reference or a cleared target falls through to the final log without showing anything.
        Reference activityRef = globalManager2.currentActivityRef;

        Activity currentActivity = null;
        if (activityRef != null) {
            currentActivity = (Activity)activityRef.get();
        }

        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            Fragment existingDialog2 = globalManager2.sessionDialog;
            if (existingDialog2 != null && (existingDialog2.isAdded() || existingDialog2.isVisible())) {
                AppLogger.log(globalTag, "Session expired dialog already showing, ignoring request");
                return;
            }

            if (globalManager2.isRedirecting) {
                AppLogger.log(globalTag, "Session already expired, ignoring duplicate request");
                return;
            }
            // This is set before any show attempt, including the redirect paths, so later requests
            // are dropped even if the dialog never appears. Nothing in this method clears it.
            globalManager2.isRedirecting = true;

            AppLogger.log(globalTag, "Showing session expired dialog on " + currentActivity.getClass().getSimpleName());

            if (currentActivity instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity)currentActivity;
            }

            if (fragmentActivity == null) {
                AppLogger.log(globalTag, "Current activity is not FragmentActivity, cannot show dialog");
                SessionActivityTracker.redirectToLogin(currentActivity);
                return;
            }

            AppLogger.suppressed = false;

            try {
                // The dialog is stored on the tracker before the state check, so sessionDialog is
                // non-null even when the redirect branch runs instead.
                globalManager2.sessionDialog = new DialogSessionExpiredPleaseLogin(new DispatchingCallback(0, globalManager2, currentActivity));
                // When isStateSaved() returns true, the dialog is not shown and the user is sent to login
                // instead.
                if (!fragmentActivity.getSupportFragmentManager().isStateSaved()) {
                    DialogFragment sessionDialog = globalManager2.sessionDialog;
                    if (sessionDialog != null) {
                        // This is the tag under which the dialog is added to the support fragment
                        // manager.
                        sessionDialog.show(fragmentActivity.getSupportFragmentManager(), "GlobalSessionExpiredDialog");
                    }
                } else {
                    AppLogger.log(globalTag, "FragmentManager state saved, redirecting to login directly");
                    SessionActivityTracker.redirectToLogin(currentActivity);
                }
            } catch (Exception e) {
                // Any exception while building or showing the dialog falls back to a direct login
                // redirect, with isRedirecting still set.
                AppLogger.log(globalTag, "Error showing session expired dialog: " + e.getMessage());
                SessionActivityTracker.redirectToLogin(currentActivity);
            }
        } else {
            AppLogger.log(globalTag, "No valid activity to show session expired dialog");
        }

    }
}
