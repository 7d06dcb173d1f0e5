/*
 * Handles the two-digit panel screen's events: loaded pickup dates, a removed bid row and a picked
 * game type. When dates arrive, the first becomes the selection and the day's sessions are fetched
 * with a new instance of this callback as listener. onError does nothing.
 */
package app.game

import com.androidnetworking.error.ANError
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import app.bid.BidListener
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack

class TwoDigitBidCallback(private val activity: TwoDigitPanelActivity) : BidRemovalListener, MyBidsCallBack, BidListener {

    override fun onResult(result: ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0] as PickupDateModel
            activity.fetchDaySession(activity.providerId, false,
                    TwoDigitBidCallback(activity), whereMainGame = activity.whereMainGame)
        }
    }

    override fun onBidRemoved(position: Int, item: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.myBids.size) {
            activity.myBids.removeAt(position)
            activity.myBidsAdapter?.notifyItemRemoved(position)
            // Rebinds the rows after the removed one so their positions match the shorter list.
            activity.myBidsAdapter?.notifyItemRangeChanged(position, activity.myBids.size - position)
        }
        activity.refreshMyBids()
    }

    override fun onError(anError: ANError) {}
    
    override fun onPanaSet(gameType: String) {
        // Stores the picked type and also shows it on the screen.
        activity.selectedGameType = gameType
        activity.binding.incGameTwoDigit.tvPickedGameType.setText(gameType)
    }
}
