package app.game

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import listeners.BidRemovalListener
import callbacks.MyBidsCallBack

class HalfSanGamCallback(private val activity: HalfSanGamAGameActivity) : BidRemovalListener, MyBidsCallBack {
    
    /**
     * result is not read. This only selects the first pickup date, and does nothing when there are
     * none.
     */
    override fun onResult(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
        }
    }
    
    override fun onBidRemoved(position: Int, item: BidSubmitGameModel) {
        // An out-of-range position skips the removal, but the bids are still refreshed.
        if (position >= 0 && position < activity.bidList.size) {
            activity.bidList.removeAt(position)
            activity.bidsAdapter?.notifyItemRemoved(position)
            activity.bidsAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.refreshBids()
    }
}
