/*
 * Loads jackpot games for a JackpotDigitActivity in two steps. onResult takes the first pickup
 * date, empties pendingBids and requests the provider's games, passing a fresh instance of this
 * class as the callback. That instance's onSuccess then fills pendingBids from the response and
 * sets pendingNumber to the first game's id. onFinish hides the progress indicator, and onError
 * passes the failure to ErrorHandler.
 */
package app.ui.dispatch

import app.bid.BidRemovalListener
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameResponse
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.google.gson.Gson
import java.util.ArrayList

class JackpotLoadCallback(val activity: JackpotDigitActivity) : BidRemovalListener, ApiCallback {

    override fun onFinish() {
        ToastUtils.hideProgress(activity)
    }

    override fun onResult(result: ArrayList<*>) {
        activity.run {
            if (pickupDates.isNotEmpty()) {
                pickupDateModel = pickupDates[0] as PickupDateModel
            }
            // The list is replaced before the request, so onSuccess appends to a fresh list rather
            // than to earlier results.
            pendingBids = arrayListOf()
            requestHelper.execute(this, "api/get-all-games/jackpot/$providerId", null, null, JackpotLoadCallback(this), 60)
        }
    }

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
    }

    override fun onStart() {}

    override fun onSuccess(result: String) {
        val response = Gson().fromJson(result, StarLineGameResponse::class.java)
        // When status is not 1, nothing is added, and pendingNumber keeps its previous value if
        // the list stays empty.
        if (response.status == 1) {
            activity.pendingBids.addAll(response.gameIdValues)
        }
        if (activity.pendingBids.isNotEmpty()) {
            activity.pendingNumber = (activity.pendingBids[0] as GameIdValues).id
        }
    }

}
