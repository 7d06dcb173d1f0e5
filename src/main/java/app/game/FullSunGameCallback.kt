/*
 * Passes bid-list and pickup-date events back into a FullSunGamActivity by changing its bidList,
 * adapter and pickupDateModel directly. A removal drops the item and tells the adapter which rows
 * shifted, then asks the activity to redraw its bid section.
 */
package app.game

import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity

class FullSunGameCallback(
    val activity: FullSunGamActivity
) : BidRemovalListener, MyBidsCallBack {

    override fun onBidRemoved(index: Int, bid: BidSubmitGameModel?) {
        // An out-of-range index skips the removal, but updateBidsView still runs.
        if (index >= 0 && index < activity.bidList.size) {
            activity.bidList.removeAt(index)
            activity.myBidsAdapter?.notifyItemRemoved(index)
            // Rows after the removed one move up by one. For example, removing index 2 from five
            // bids leaves four, so the count is 4 - 2 = 2 and rows 2 and 3 rebind with their new
            // positions.
            activity.myBidsAdapter?.notifyItemRangeChanged(index, activity.bidList.size - index)
        }
        activity.updateBidsView()
    }

    override fun onPickupDatesLoaded(dates: ArrayList<*>) {
        // Only the first entry of activity.pickupDates becomes the default, and the dates argument
        // is not read. An empty list leaves pickupDateModel as it was.
        if (!activity.pickupDates.isEmpty()) {
            val firstDate = activity.pickupDates.get(0)
            activity.pickupDateModel = firstDate
        }
    }
}
