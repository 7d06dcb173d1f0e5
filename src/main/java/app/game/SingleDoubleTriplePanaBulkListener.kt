package app.game

import app.bid.BidRemovalListener
import callback.BidActionCallBack
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity

/**
 * Listener of the single/double/triple pana bulk screen: the bid list's callback (ClickDispatcher kind 8 reaches
 * the screen through [activity] to remove a bid) and the pickup-date result.
 */
class SingleDoubleTriplePanaBulkListener(val activity: SingleDoubleTriplePanaBulkActivity) : BidActionCallBack,
    BidRemovalListener {

    /** The passed result is ignored; the first entry of the activity's own list becomes the bid date. */
    override fun onPickupDatesLoaded(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
        }
    }
}
