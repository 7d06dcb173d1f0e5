package app.api

import org.json.JSONException
import org.json.JSONObject

/** Checks that a raw response body is a JSON object before it is logged and handed on. */
class ResponseValidator {

    fun isValid(result: String?): Boolean {
        if (result.isNullOrBlank()) return false
        return try {
            JSONObject(result)
            true
        } catch (e: JSONException) {
            false
        }
    }
}
