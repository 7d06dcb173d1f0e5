/*
 * Turns the error body of a failed request into either the server's message text or a JSON object,
 * handing the error to handleApiError when the body carries no message.
 */
package app.api

import android.app.Activity
import android.text.TextUtils
import com.androidnetworking.error.ANError
import org.json.JSONObject

class ErrorBodyParser {
    companion object {
        /**
         * Returns the body's message field, or an empty string after calling handleApiError when
         * the body is empty or lacks a message key; a body that is not valid JSON makes JSONObject
         * throw.
         */
        fun parseErrorMessage(activity: Activity, anError: ANError): String {
            var message = ""
            val error = anError.errorBody ?: ""
            if (TextUtils.isEmpty(error)) {
                activity.handleApiError(
                    activity,
                    anError
                )
            } else {
                val errorResponse = JSONObject(error)
                if (errorResponse.has("message")) {
                    message = errorResponse.getString("message")
                } else {
                    activity.handleApiError(
                        activity,
                        anError
                    )
                }
            }
            return message
        }

        /**
         * An empty or null body gives an empty object instead of throwing, which the 403 and 503
         * popups receive.
         */
        fun parseErrorJson(activity: Activity, anError: ANError): JSONObject {
            val error = anError.errorBody ?: ""
            return if (TextUtils.isEmpty(error)) {
                JSONObject()
            } else {
                JSONObject(error)
            }
        }
    }
}
