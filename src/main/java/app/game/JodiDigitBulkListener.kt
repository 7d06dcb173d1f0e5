/*
 * Keeps a JodiDigitBulkGameActivity's bid list and adapter in step when a bid is removed. Once
 * dates have loaded, it also picks the first pickup date.
 */
package app.game

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack

class JodiDigitBulkListener(private val activity: JodiDigitBulkGameActivity) : BidRemovalListener, MyBidsCallBack {
    /**
     * Positions outside 0 until size are not removed, but refreshBidList still runs. The range
     * notify rebinds the rows that moved up by one.
     */
    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.bidList.size) {
            activity.bidList.removeAt(position)
            activity.bidAdapter?.let {
                it.notifyItemRemoved(position)
                it.notifyItemRangeChanged(position, activity.bidList.size - position)
            }
        }
        activity.refreshBidList()
    }

    /**
     * Reads activity.pickupDates rather than result; an empty list leaves pickupDateModel
     * unchanged.
     */
    override fun onPickupDatesLoaded(result: java.util.ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
        }
    }
}
