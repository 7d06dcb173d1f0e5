/*
 * Serves a SingleDoubleTriplePanaActivity as its bid, removal and my-bids callback by writing to
 * the activity's fields. Removing a bid trims bidList, notifies the adapter and calls
 * refreshBidSection. A status change becomes the game session and the picker label. Loaded pickup
 * dates choose the first date and then call fetchDaySession with a new instance of this class and
 * mainGameWhere.
 */
package app.game

import com.androidnetworking.error.ANError
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import app.bid.BidListener
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack

class SingleDoublePanaCallback(private val activity: SingleDoubleTriplePanaActivity) : BidListener,
    BidRemovalListener, MyBidsCallBack {

    /**
     * An invalid position skips the list and adapter steps, but refreshBidSection is still called.
     */
    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.bidList.size) {
            activity.bidList.removeAt(position)
            if (activity.bidsAdapter != null) {
                activity.bidsAdapter?.notifyItemRemoved(position)
                activity.bidsAdapter?.notifyItemRangeChanged(
                    position,
                    activity.bidList.size - position
                )
            }
        }
        activity.refreshBidSection()
    }

    override fun onError(anError: ANError) {

    }

    /**
     * The status string is stored and shown unchanged. SingleDoubleTriplePanaCallback makes the
     * same two writes for non-zero codes.
     */
    override fun onStatusChanged(status: String) {
        activity.gameSession = status
        activity.binding.gameDateTypeChoose.tvPickedGameType.text = status
    }

    /**
     * Nothing runs when pickupDates is empty, and the result argument is never read.
     */
    override fun onPickupDatesLoaded(result: java.util.ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
            activity.fetchDaySession(
                activity.providerId, false,
                SingleDoublePanaCallback(activity), activity.mainGameWhere
            )
        }
    }
}
