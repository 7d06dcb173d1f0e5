/*
 * Acts for an AllInOneGameActivity by editing its fields directly: its bid list and adapter, its
 * selected game type, its input hints and its pickup date. Removing a bid trims the activity's
 * bids list and notifies the adapter before updateBidList runs. A status change stores the new
 * type first and then sets the digit hints from isCloseGame. Loaded pickup dates select the first
 * date and then start fetchDaySession, passing a fresh instance of this class.
 */
package app.game

import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import app.bid.BidListener
import app.bid.BidRemovalListener
import app.mybids.MyBidsCallBack

class AllInOneGameCallback(private val activity: AllInOneGameActivity) : BidListener,
    BidRemovalListener, MyBidsCallBack {

    /**
     * Out-of-range positions (negative, or at or past the size) skip the removal, but
     * updateBidList still runs. The range notify rebinds every row from the removed position to
     * the new end, e.g. removing index 1 of 4 leaves 3 items and rebinds 2 rows starting at 1.
     */
    override fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (position >= 0 && position < activity.bids.size) {
            activity.bids.removeAt(position)
            if (activity.bidsAdapter != null) {
                activity.bidsAdapter?.notifyItemRemoved(position)
                activity.bidsAdapter?.notifyItemRangeChanged(position, activity.bids.size - position)
            }
        }
        activity.updateBidList()
    }

    override fun onError(anError: ANError) {

    }

    /**
     * The status is stored on the activity first and the digit hints then follow isCloseGame; the
     * points hint is set the same way in both cases.
     */
    override fun onStatusChanged(status: String) {
        activity.selectedGameType = status
        if (activity.isCloseGame()) {
            activity.binding.incAllInOne.tilDigit.setHint(activity.getString(R.string.hint_digit_pana))
            activity.binding.incAllInOne.etDigits.setHint(activity.getString(R.string.hint_digit_pana_eg))
        } else {
            activity.binding.incAllInOne.tilDigit.setHint(activity.getString(R.string.hint_digit_pana_jodi))
            activity.binding.incAllInOne.etDigits.setHint(activity.getString(R.string.hint_digit_pana_jodi_eg))
        }
        activity.binding.incAllInOne.etPoints.setHint(activity.getString(R.string.hint_enter_point_eg))
    }

    /**
     * The result argument is not read; the date comes from activity.pickupDates and nothing
     * happens when that list is empty. fetchDaySession receives a new callback built on the same
     * activity, not this instance.
     */
    override fun onPickupDatesLoaded(result: java.util.ArrayList<*>) {
        if (activity.pickupDates.isNotEmpty()) {
            activity.pickupDateModel = activity.pickupDates[0]
            activity.fetchDaySession(
                activity.providerId, false,
                AllInOneGameCallback(activity), activity.whereMainGame
            )
        }
    }
}
