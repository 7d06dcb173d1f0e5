/*
 * Schedules a session-expired callback on the main thread for when the stored session timestamp
 * plus a fixed delay runs out. A single instance is shared through getInstance, which also records
 * the activity whose preferences are read. startSessionTimer cancels any pending task, checks the
 * session state flag and the timestamp, then posts the task with the delay from getRemainingTime
 * or calls the handler at once. stopSessionTimer cancels the pending task without removing the
 * instance.
 */
package app.session

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.callbacks4.SessionExpiredHandler
import viewbinding.AppLogger

class SessionTimer {
    var handler: Handler? = null
    var timeoutTask: Runnable? = null

    companion object{
        private const val TAG = "tagSessionExpired"
        /**
         * 200000 ms, which is 200 seconds after the stored timestamp.
         */
        private const val SESSION_EXPIRY_DELAY_MS = 200000

        @Volatile
        private var instance: SessionTimer? = null
        /**
         * Shared across calls. Each getInstance call overwrites it with the latest activity, and
         * both timer methods read it.
         */
        var currentActivity: Activity? = null

        fun getInstance(activity: Activity): SessionTimer {
            val timer = instance ?: synchronized(this) {
                instance ?: SessionTimer().also { instance = it }
            }
            val previousName = currentActivity?.javaClass?.simpleName ?: "null"
            currentActivity = activity
            AppLogger.logDebug("SessionExpiredManager",
                "Activity reference updated: $previousName → ${activity.javaClass.simpleName}")
            return timer
        }

        /** Cancels the pending expiry check, so no dialog follows once the session has ended. */
        fun stopSessionTimer(activity: Activity) {
            AppLogger.logDebug(TAG, "Stopping session timer for ${activity.javaClass.simpleName}")
            // Does nothing when no instance exists yet. The activity argument is used only in the
            // log line.
            instance?.run {
                timeoutTask?.let { handler?.removeCallbacks(it) }
                handler = null
                timeoutTask = null
            }
        }


    }


     fun startSessionTimer(sessionExpiredListener: SessionExpiredHandler) {
        // Cancel existing timeout if active
        timeoutTask?.let { handler?.removeCallbacks(it) }
        // Clears every pending message on the old handler as well, then drops both references so a
        // fresh handler is made.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        timeoutTask = null
        val activity = currentActivity
        var flag: Int
        // Without an activity, the flag is 0, and nothing is scheduled. A stored timestamp that is
        // missing reads as 1.
        var timeStampManageSessionExpired: Long = 0
        if (activity != null) {
            flag = AppLogger.getSessionState(activity)
            timeStampManageSessionExpired =
                AppLogger.getPreferences(activity).getLong("time_stamp_manage_session_expired", 1)
        }else{
            flag= 0
        }
        val currentTime = System.currentTimeMillis()
        val expirationTime =
            timeStampManageSessionExpired + SESSION_EXPIRY_DELAY_MS

        // Only a state flag above 1 starts the timer. Any other flag leaves the timer cancelled
        // and does not call the listener.
        if(flag>1) {
             if (currentTime < expirationTime) {
                AppLogger.logDebug(TAG, "The timestamp is valid.")
                handler = Handler(Looper.getMainLooper())
                // Define the Runnable
                timeoutTask = Runnable {
                    sessionExpiredListener.showSessionExpiredDialog()
                }
                // Start the timer
                val taskDelay = getRemainingTime()
                AppLogger.logDebug(TAG, "Starting session timer with delay: $taskDelay ms")
                timeoutTask?.let { runnable ->
                    handler?.postDelayed(runnable, taskDelay.toLong())
                }
            } else {
                AppLogger.logDebug(TAG, "Session already expired")
               // Runs synchronously on the caller's thread instead of being posted.
               sessionExpiredListener.showSessionExpiredDialog()
            }
        }
    }

    fun getRemainingTime(): Int {
        val activity = currentActivity
        var flag: Int
        // With no activity, the timestamp stays 0, so expiry is 200000 ms after the epoch, which
        // is already past, and 0 is returned.
        var timeStampManageSessionExpired: Long = 0
        if (activity != null) {
            flag = AppLogger.getSessionState(activity)
            timeStampManageSessionExpired =
                AppLogger.getPreferences(activity).getLong("time_stamp_manage_session_expired", 1)
        }else{
            flag= 0
        }
        val currentTime = System.currentTimeMillis()
        val expirationTime =
            timeStampManageSessionExpired + SESSION_EXPIRY_DELAY_MS
        AppLogger.logDebug(TAG, "currentTime.${currentTime} expirationTime.${expirationTime}")

        // Returns the time left until expiry, or 0 once expired or when the state is 1 or lower.
        if (currentTime < expirationTime) {
            AppLogger.logDebug(TAG, "New Timer set.")
            return if(flag>1)
                (expirationTime - currentTime).toInt()
            else
                0
        } else {
            AppLogger.logDebug(TAG, "The timestamp has expired.")
            // Handle the case where the timestamp has expired
            return 0
        }
    }
}
