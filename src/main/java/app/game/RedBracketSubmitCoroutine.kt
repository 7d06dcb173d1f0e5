/*
 * Turns every red bracket into a bid. The combined bracket sets from RedBracketSets are built on
 * the IO dispatcher. Each one then becomes a BidSubmitGameModel with the activity's current
 * account, provider, date, points and session, and is passed to addOrMergeBid. The inputs are
 * reset afterwards.
 */
package app.game

import app.bid2.GameType
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RedBracketGameActivity.submitRedBracketBids() {
    val pointList = withContext(Dispatchers.IO) {
        app.lookup.RedBracketSets.let {
            // Every red bracket, full ones first, each bid with the entered points.
            ArrayList(it.firstSet + it.secondSet)
        }
    }

    // The total is computed here but not used.
    bidHelper7!!.getTotalBidAmount(bidList)

    // Cleared before any bid is added, so this submission starts with no warning recorded.
    balanceWarningShown = false

    if (!pointList.isEmpty()) {
        for (i in 0..<pointList.size) {
            addOrMergeBid(
                BidSubmitGameModel(
                    accountId, providerId, starLineId, pickupDate, points,
                    pointList.get(i), gameType, sessionType,
                    GameType.findGameType(mainGameSource).key, mainGameSource
                )
            )
        }
    } else {
        // Reached only when both bracket sets are empty.
        RedBracketGameActivity.showAlertMessage(this, getString(R.string.enter_valid_red_bracket))
    }

    // The inputs are reset whether bids were added or the alert was shown.
    resetInputs()
}
