/*
 * For a JodiDigitGameActivity, removes a bid by position and refreshes the list, and sets the
 * pickup date to the first loaded one. Unlike the all-in-one and pana callbacks, no day session is
 * fetched after the date is set.
 */
package app.game

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack

class JodiDigitGameListener(private val activity: JodiDigitGameActivity) : BidRemovalListener,
    MyBidsCallBack {

    /**
     * A valid index notifies the adapter, if present, of the removed row and of every row after
     * it. For example, 5 items minus index 2 leaves 4 and rebinds 2 rows. refreshBidUi runs even
     * when the index is invalid.
     */
    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.bidsList.size) {
            activity.bidsList.removeAt(position)
            if (activity.bidsAdapter != null) {
                activity.bidsAdapter?.notifyItemRemoved(position)
                activity.bidsAdapter?.notifyItemRangeChanged(
                    position,
                    activity.bidsList.size - position
                )
            }
        }
        activity.refreshBidUi()
    }

    /**
     * Only the activity's pickupDates are read; if there are none, pickupDateModel keeps its
     * previous value.
     */
    override fun onPickupDatesLoaded(result: java.util.ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
        }
    }
}
