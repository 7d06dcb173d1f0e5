/*
 * Reacts to bid removal and bid list results on the group jodi screen by editing the activity's
 * shared myBids list, its adapter and its selected pickup date.
 */
package app.game

import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity

internal class GroupJodiBidListener(
    private val activity: GroupJodiActivity
) : BidRemovalListener, MyBidsCallBack {
    override fun onBidRemoved(position: Int, removed: BidSubmitGameModel?) {
        // Out-of-range positions are skipped, but the summary is still refreshed below.
        if (position >= 0 && position < activity.myBids.size) {
            activity.myBids.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            // Rebinds the rows after the removed one so their positions shift; removing 2 of 5
            // rebinds the 2 rows now at positions 2 and 3.
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.myBids.size - position)
        }
        activity.updateBidSummary()
    }

    override fun onResult(result: ArrayList<*>) {
        // The result list is ignored, and the first stored pickup date becomes the selection.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
        }
    }
}
