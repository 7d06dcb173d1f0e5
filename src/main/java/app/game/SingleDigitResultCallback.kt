/*
 * Receives bid results for the single digit screen: a response message becomes the game session,
 * errors are ignored, and a list result starts a day-session fetch. Each fetch gets a fresh
 * instance of this class, so its answer comes back through onResponse.
 */
package app.game

import app.bid.BidListener
import app.bid.BidRemovalListener
import com.androidnetworking.error.ANError
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity

internal class SingleDigitResultCallback(
    private val activity: SingleDigitActivity
) : BidListener, BidRemovalListener {
    override fun onResponse(message: String) {
        activity.updateGameSession(message)
    }

    override fun onError(error: ANError) {
        // No-op.
    }

    /**
     * The result list itself is unused; with no stored pickup dates, nothing is selected or
     * fetched.
     */
    override fun onResult(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            activity.fetchDaySession(
                providerId = activity.providerId,
                shouldReloadData = false,
                callback = SingleDigitResultCallback(activity),
                whereMainGame = activity.whereMainGame
            )
        }
    }
}
