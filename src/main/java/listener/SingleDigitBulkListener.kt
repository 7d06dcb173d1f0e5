package listener

import app.bid.BidRemovalListener
import bulk.BulkCallback
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity

/**
 * Listener of the single digit bulk screen: the digit grid's callback (ClickDispatcher kind 20 reaches the screen
 * through [activity]) and the pickup-date result.
 */
class SingleDigitBulkListener(val activity: SingleDigitBulkActivity) : BulkCallback, BidRemovalListener {

    /** The passed result is ignored; the first entry of the activity's own list becomes the bid date. */
    override fun onPickupDatesLoaded(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
        }
    }
}
