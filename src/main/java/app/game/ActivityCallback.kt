package app.game

import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity

/** Routes pickup-date results and bid removal back into the Half Sangam B screen. */
class ActivityCallback(private val activity: HalfSanGamBGameActivity) : BidRemovalListener, MyBidsCallBack {

    /** The result is not read; the first stored pickup date becomes the selection, if there is one. */
    override fun onResult(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
        }
    }

    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        // An out-of-range position skips the removal, but the bids are still refreshed.
        if (position >= 0 && position < activity.bids.size) {
            activity.bids.removeAt(position)
            activity.bidsAdapter?.notifyItemRemoved(position)
            activity.bidsAdapter?.notifyItemRangeChanged(position, activity.bids.size - position)
        }
        activity.updateBidsView()
    }
}
