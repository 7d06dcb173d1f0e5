package listener

import app.bid.BidListener
import app.bid.BidRemovalListener
import bulk.BulkCallback
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity

/**
 * Listener of the single digit bulk screen: the digit grid's callback (ClickDispatcher kind 20 reaches the screen
 * through [activity]), the pickup-date result and the day-session reply.
 */
class SingleDigitBulkListener(val activity: SingleDigitBulkActivity) : BulkCallback, BidRemovalListener, BidListener {

    /**
     * The passed result is ignored; the first entry of the activity's own list becomes the bid date, then the day
     * session is fetched, its reply coming back here.
     */
    override fun onPickupDatesLoaded(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            activity.fetchDaySession(activity.providerId, false, this, activity.whereMainGame)
        }
    }

    /** The session of the day-session reply becomes the game session. */
    override fun onResponse(message: String) {
        activity.updateGameSession(message)
    }
}
