/*
 * Keeps the SP/DP motor screen's bid list and its adapter in step when a bid is removed, and sets
 * the bid date from the screen's own pickup list, not the passed result.
 */
package app.game

import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity

/** Pickup dates and bid removal of the SP/DP motor screen. */
class SpDpMotorCallback(
    val activity: SpDpMotorGameActivity
) : BidRemovalListener, MyBidsCallBack {

    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.bidList.size) {
            activity.bidList.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            // Later rows shift up one place; removing position 1 of 4 bids leaves 3, so the 2 rows
            // from position 1 are rebound.
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.refreshBidList()
    }

    override fun onPickupDatesLoaded(result: ArrayList<*>) {
        // An empty pickupDates list leaves the current date unchanged.
        if (!activity.pickupDates.isEmpty()) {
            activity.pickupDateModel = activity.pickupDates.get(0)
        }
    }
}
