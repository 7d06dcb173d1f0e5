package app.sync

import com.androidnetworking.error.ANError

/** Receives the outcome of the sync request that DispatchAdapter kind 26 forwards. */
interface SyncHandler {
    /** A response that passed validation. */
    fun onSyncSuccess(result: String)

    fun onSyncFailure(anError: ANError)
}
