/*
 * Handles bid removal and pickup-date loading for a RedBracketGameActivity. A valid index removes
 * that bid and notifies the adapter, then refreshBidSection redraws. Loaded dates set the first of
 * activity.pickupDates as the pickupDateModel.
 */
package app.game

import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity

class RedBracketGameCallback(
    val activity: RedBracketGameActivity
) : BidRemovalListener, MyBidsCallBack {

    override fun onBidRemoved(index: Int, bid: BidSubmitGameModel?) {
        // An invalid index skips the removal, yet refreshBidSection still runs.
        if (index >= 0 && index < activity.bidList.size) {
            activity.bidList.removeAt(index)
            activity.myBidsAdapter?.notifyItemRemoved(index)
            activity.myBidsAdapter?.notifyItemRangeChanged(index, activity.bidList.size - index)
        }
        activity.refreshBidSection()
    }

    override fun onPickupDatesLoaded(dates: ArrayList<*>) {
        // An empty list leaves pickupDateModel unchanged.
        if (!activity.pickupDates.isEmpty()) {
            activity.pickupDateModel = activity.pickupDates.get(0)
        }
    }
}
