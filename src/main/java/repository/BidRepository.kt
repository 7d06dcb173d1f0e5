package repository

import android.app.Activity
import app.callback.ApiCallback
import network.ApiClient

/** Refreshes the wallet balance after a bid submission (GET api/get-user-balance). */
class BidRepository {
    private val apiClient = ApiClient()

    fun update(activity: Activity, callback: ApiCallback) {
        apiClient.getRequest(activity, "api/get-user-balance", callback)
    }
}
