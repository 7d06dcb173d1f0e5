/*
 * Handles one socket payload on a BasePopUsActivity, chosen by kind: 0 is maintenance, 1 is a user
 * disconnect, and any other value is a ban. Each branch logs the raw message, then parses it as
 * JSON only when it is non-empty. JSONObject throws JSONException on malformed text, and nothing
 * here catches it.
 */
package app.callbacks4

import android.text.TextUtils
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BasePopUsActivity
import org.json.JSONObject
import viewbinding.AppLogger

class PopUsEventRunnable(
    val activity: BasePopUsActivity,
    val message: String,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                activity.logSocketMessage("under_maintenance:->\n$message")
                if (!TextUtils.isEmpty(message)) {
                    val data = JSONObject(message)
                    // A payload without isEnable counts as disabled, which closes any maintenance
                    // dialog.
                    val enabled = if (data.has("isEnable")) {
                        data.getBoolean("isEnable")
                    } else {
                        false
                    }
                    if (enabled) {
                        activity.showUnderMaintains(data)
                    } else {
                        activity.dismissDialogSafe(activity.underMaintainsDialog)
                        activity.underMaintainsDialog = null
                        activity.underMaintainsShown = false
                    }
                }
            }

            1 -> {
                activity.logSocketMessage("userDisconnect:->\n$message")
                if (!TextUtils.isEmpty(message)) {
                    val data = JSONObject(message)
                    // The user ids are compared ignoring case, so "Ab1" matches "ab1". A missing
                    // userId becomes "", which matches only an empty current id.
                    val currentUserId = AppLogger.getUserId(activity).toString()
                    val socketUserId = if (data.has("userId")) data.getString("userId") else ""
                    val socketMessage = if (data.has("message")) data.getString("message") else ""

                    if (!currentUserId.equals(socketUserId, ignoreCase = true)) {
                        // Events for other users are ignored.
                        return
                    }

                    // The alert is shown only while activityPopUs is alive and is a BaseActivity.
                    if (!activity.activityPopUs.isFinishing &&
                        !activity.activityPopUs.isDestroyed &&
                        activity.activityPopUs is BaseActivity
                    ) {
                        activity.showUnauthorizedAlert(socketMessage)
                    }
                }
            }

            else -> {
                activity.logSocketMessage("user_banned:->\n$message")
                if (!TextUtils.isEmpty(message)) {
                    val data = JSONObject(message)
                    // The whole parsed object is handed over, so the activity reads its fields
                    // itself.
                    activity.showAccountBlocked(data)
                }
            }
        }
    }
}
