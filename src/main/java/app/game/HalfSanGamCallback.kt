/*
 * Handles two events of the half sangam A screen: when pickup dates load it selects the first one,
 * and when a bid row is removed it drops it from the list, updates the adapter and redraws the bid
 * panel.
 */
package app.game

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack

class HalfSanGamCallback(private val activity: HalfSanGamAGameActivity) : BidRemovalListener, MyBidsCallBack {
    
    override fun onResult(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
        }
    }
    
    override fun onBidRemoved(position: Int, item: BidSubmitGameModel?) {
        // An out-of-range position skips the removal but still refreshes the panel.
        if (position >= 0 && position < activity.bidEntries.size) {
            activity.bidEntries.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            // Rebinds the rows that shifted up; e.g. removing row 2 of 5 leaves 4, so rows 2 and 3
            // are rebound.
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.bidEntries.size - position)
        }
        activity.refreshBidPanel()
    }
}
