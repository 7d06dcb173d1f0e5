/*
 * Tracks the most recently resumed activity through application lifecycle callbacks and owns the
 * session-expired dialog and the redirect to the login screen. A single instance is shared through
 * getInstance. onActivityResumed sets the weak activity reference, and onActivityDestroyed clears
 * it only for the activity it points to. redirectToLogin starts a new task and closes the caller's
 * task.
 */
package app.session

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.dialog.alert.session.DialogSessionExpiredPleaseLogin
import java.lang.ref.WeakReference
import logs.LogHelper
import viewbinding.AppLogger

class SessionActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        const val TAG = "tagGlobalSession"
        @Volatile
        private var instance: SessionActivityTracker? = null

        fun getInstance(): SessionActivityTracker {
            // Double-checked locking: the volatile field makes a published instance visible to
            // other threads, and the lock makes sure only one instance is created.
            return instance ?: synchronized(this) {
                instance ?: SessionActivityTracker().also { instance = it }
            }
        }


        @JvmStatic
        fun redirectToLogin(activity: Activity) {
            try {
                val intent = Intent(activity, MPinLoginActivity::class.java).apply {
                    // CLEAR_TASK with NEW_TASK makes the login screen the root of a fresh task,
                    // and the activities already in that task are removed.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(intent)
                activity.finishAffinity()
            } catch (e: Exception) {
                LogHelper.logWithPrefix("Error redirecting to login: ", e.message, TAG)
            }
        }

    }

    /**
     * A weak reference, so the tracker does not keep an activity alive after the system destroys
     * it.
     */
    @JvmField var currentActivityRef: WeakReference<Activity>? = null
    @JvmField var isRedirecting = false
    @JvmField var sessionDialog: DialogSessionExpiredPleaseLogin? = null

    fun dismissSessionDialog() {
        try {
            sessionDialog?.dismiss()
        } catch (e: Exception) {
            AppLogger.logDebug(TAG, "Error dismissing session expired dialog: ${e.message}")
        } finally {
            // The field is cleared even if dismiss throws, so a later call never retries the same
            // dialog.
            sessionDialog = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
        AppLogger.logDebug(TAG, "Current activity updated: ${activity.javaClass.simpleName}")

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only if the destroyed activity is the tracked one. If A resumes, then B resumes
        // and A is destroyed, the reference stays on B.
        if (currentActivityRef?.get() == activity) {
            currentActivityRef = null
            AppLogger.logDebug(TAG, "Current activity reference cleared: ${activity.javaClass.simpleName}")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
