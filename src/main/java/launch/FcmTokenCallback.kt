/*
 * Gets the FCM token with a countdown of retries, then starts the app version check. On failure
 * with retries left, it logs and registers a fresh callback with one fewer retry. At zero it posts
 * "api/app-version-check" anyway, with no token saved. On success it saves and logs the token
 * before the same post. As an accessibility command it instead sets a side sheet state.
 */
package launch

import android.view.View
import app.api.DeviceInfo
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.tellevel.ui.LaunchAppActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import viewbinding.AppLogger

/**
 * activity is untyped: onComplete casts it to LaunchAppActivity and perform to
 * SideSheetBehavior, so the object passed must suit the method that will run.
 */
internal class FcmTokenCallback(
    private val activity: Any,
    private val retries: Int
): OnCompleteListener<String>, AccessibilityViewCommand {
    /**
     * retries is passed straight to setState as the side sheet state value.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (activity as SideSheetBehavior<View?>).setState(retries)
        return true
    }

    override fun onComplete(task: Task<String>) {
        with(activity as LaunchAppActivity) {
            if (!task.isSuccessful) {
                AppLogger.log(tag, "Failed to get FCM token:${task.exception}")
                // Starting from 3, failures re-fetch with 2, 1 and 0. The callback holding 0 then
                // posts the version check, so four fetches are tried in all.
                if (retries > 0) {
                    AppLogger.log(tag, "Retrying FCM token fetch. Retries left: $retries")
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(
                        FcmTokenCallback(activity, retries - 1)
                    )
                } else {
                    // This request is the same one the success path sends, so the version check
                    // runs whether or not a token was obtained.
                    apiClient.postRequest(
                        activity,
                        "api/app-version-check",
                        DeviceInfo.buildDeviceInfo(activity),
                        AppVersionCallback(activity)
                    )
                }
            } else {
                // The token is saved before the request is posted.
                val token = task.result
                AppLogger.saveFcmToken(activity, token)
                AppLogger.log(tag, "FCMToken: $token")
                apiClient.postRequest(
                    activity,
                    "api/app-version-check",
                    DeviceInfo.buildDeviceInfo(activity),
                    AppVersionCallback(activity)
                )
            }
        }

    }
}
