package app.network

import com.androidnetworking.error.ANError

/** Result of the account sync request: the raw response body, or the error. */
interface ApiResultCallback {
    fun onSyncResult(result: String)
    fun onSyncError(anError: ANError)
}
