package app.game

import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity

/** Routes pickup-date results and bid removal back into the choice pana screen. */
class ChoicePanaSpDpListener(private val activity: ChoicePanaSpDpActivity) : BidRemovalListener, MyBidsCallBack {

    /** The result is not read; the first stored pickup date becomes the selection, if there is one. */
    override fun onResult(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
        }
    }

    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        // An out-of-range position skips the removal, but the bids are still refreshed.
        if (position >= 0 && position < activity.bidList.size) {
            activity.bidList.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.updateBidView()
    }
}
