/*
 * Collects device identity into a JSONObject: the device id and FCM token, plus the user id when
 * the user is signed in and a non-empty one is stored, with empty strings for missing id or token.
 */
package app.api

import android.app.Activity
import ii.getDeviceID
import ii.getFcmToken
import ii.getUserIdFromSharedPreference
import ii.isLoggedIn
import org.json.JSONObject

/**
 * Builds a JSON body with the device id, the FCM token and, when signed in, the user id
 */
class DeviceInfo {
    companion object {
        fun buildDeviceInfo(activity: Activity): JSONObject {
            val json = JSONObject()
            // A finishing or destroyed activity yields an empty object.
            if (!activity.isFinishing && !activity.isDestroyed) {
                try {
                    val isLoggedIn = activity.isLoggedIn()
                    val deviceId = activity.getDeviceID() ?: ""
                    val fcmToken = activity.getFcmToken() ?: ""

                    json.put("deviceId", deviceId)
                    json.put("fcmToken", fcmToken)
                    if (isLoggedIn) {
                        val userId = activity.getUserIdFromSharedPreference()
                        if (!userId.isNullOrEmpty()) json.put("userId", userId)
                    }
                } catch (e: Exception) {
                    // Keys put before the failure stay, so the result can be partial.
                    e.printStackTrace()
                }
            }
            return json
        }
    }
}
