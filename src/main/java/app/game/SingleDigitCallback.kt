/*
 * Callback for the single digit screen: mode 0 opens the submit dialog over the current bids, and
 * any other mode applies a chosen game session string.
 */
package app.game

import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity

internal class SingleDigitCallback(
    private val activity: SingleDigitActivity,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The incoming value is ignored here, and the double-bang throws if
                // starLineGameModel is still unset.
                activity.showGameSubmitDialog(
                    allGameData = activity.homeGameListModel,
                    starLineGameModel = activity.starLineGameModel!!,
                    myBids = activity.myBids,
                    whereMainGame = activity.whereMainGame,
                    callback = BidActionHandler(activity, 13)
                )
            }

            else -> activity.updateGameSession(value as String)
        }
        // Both branches yield Unit.
        return Unit
    }
}
