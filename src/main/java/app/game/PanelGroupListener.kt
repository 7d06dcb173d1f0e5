/*
 * Handles callbacks for the panel group screen. It stores the picked game type, removes a bid by
 * its position in the list, and starts the day session fetch once pickup dates are loaded.
 * onBidError has an empty body.
 */
package app.game

import app.mybids.MyBidsCallBack
import app.bid.BidListener
import app.bid.BidRemovalListener
import com.androidnetworking.error.ANError
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity

class PanelGroupListener(private val activity: PanelGroupActivity) :
    BidListener, BidRemovalListener, MyBidsCallBack {

    override fun setRemarks(challengeGame: String) {
        activity.gameType = challengeGame
        activity.binding.incPanelGroup.pickedGameTypeText.text = challengeGame
    }

    override fun onBidError(anError: ANError) {
    }

    override fun removeBidAt(position: Int, bid: BidSubmitGameModel) {
        activity.bidList.takeIf {
            // A position outside the list skips the removal, but refreshBidView below still runs.
            position in it.indices
        }?.let {
            activity.bidList.removeAt(position)
            activity.bidsAdapter?.notifyItemRemoved(position)
            // The items after the removed one are rebound so their positions shift. With 5 bids
            // left after removing index 2, items 2 to 4 are rebound.
            activity.bidsAdapter?.notifyItemRangeChanged(position, activity.bidList.size - position)
        }
        activity.refreshBidView()
    }

    override fun onPickupDatesLoaded(result: ArrayList<*>) {
        // activity.pickupDates is read here rather than result. Its first entry becomes the
        // selected date, and a new listener is passed for the session fetch.
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            activity.fetchDaySession(
                activity.providerId,
                false,
                PanelGroupListener(activity),
                activity.mainGameId
            )
        }
    }
}
