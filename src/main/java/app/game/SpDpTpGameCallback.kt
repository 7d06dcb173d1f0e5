/*
 * Receives game-type, error, bid-removal and pickup-date events for SpDpTpGameActivity. Choosing a
 * game type stores the name and shows it in the status text. Removing a bid updates the list and
 * adapter, then calls refreshBidList. Once pickup dates load, the first becomes the
 * pickupDateModel and the day session is fetched.
 */
package app.game

import app.bid.BidListener
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack
import com.androidnetworking.error.ANError
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity

class SpDpTpGameCallback(
    val activity: SpDpTpGameActivity
) : BidListener, BidRemovalListener, MyBidsCallBack {

    override fun onGameTypeSelected(gameTypeName: String) {
        activity.selectedGameType = gameTypeName
        activity.binding.incSpDpTp.statusText.text = gameTypeName
    }

    /**
     * Errors are ignored here; nothing is shown or changed.
     */
    override fun onError(anError: ANError) {
    }

    override fun onBidRemoved(index: Int, bid: BidSubmitGameModel?) {
        // A bad index skips the removal, but refreshBidList still runs.
        if (index >= 0 && index < activity.bidList.size) {
            activity.bidList.removeAt(index)
            activity.bidsAdapter?.notifyItemRemoved(index)
            activity.bidsAdapter?.notifyItemRangeChanged(index, activity.bidList.size - index)
        }

        activity.refreshBidList()
    }

    override fun onPickupDatesLoaded(dates: ArrayList<*>) {

        if (!activity.pickupDates.isEmpty()) {
            activity.pickupDateModel = activity.pickupDates.get(0)

            // This runs only when a date exists, so the session is fetched only after
            // pickupDateModel is set. A new SpDpTpGameCallback on the same activity receives the
            // results.
            activity.fetchDaySession(
                activity.providerId,
                false,
                SpDpTpGameCallback(activity),
                activity.whereMainGame
            )
        }
    }
}
