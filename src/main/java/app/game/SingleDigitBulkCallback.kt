/*
 * Serves the single digit bulk screen, and the kind decides how the argument is read. Kind 0 takes
 * a clicked View and opens the submit dialog for the current bids, handing the result to a kind-14
 * BidActionHandler; any other kind takes a session name and applies it.
 */
package app.game

import android.view.View
import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity

class SingleDigitBulkCallback(private val activity: SingleDigitBulkActivity,
                              private val kind: Int) : (Any?) -> Unit {
    
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                with(activity) {
                    // starLineGameModel must already be set; the !! throws otherwise.
                    showGameSubmitDialog(
                            allGameData = homeGameListModel, starLineGameModel = starLineGameModel!!,
                            myBids = bidSubmitList, whereMainGame = whereMainGame, callback = BidActionHandler(this, 14))
                }
            }
            else -> {
                val gameSessionName = p1 as String
                activity.updateGameSession(gameSessionName)
            }
        }
    }
}
