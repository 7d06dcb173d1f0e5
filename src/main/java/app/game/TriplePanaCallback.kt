/*
 * Callback for the triple pana screen: mode 0 opens the submit dialog over bidSubmitList, and any
 * other mode applies a chosen game session string.
 */
package app.game

import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity

internal class TriplePanaCallback(
    private val activity: TriplePanaGameActivity,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The incoming value is ignored here, and starLineGameModel must already be set or
                // the double-bang throws.
                activity.showGameSubmitDialog(
                    allGameData = activity.gameListModel,
                    starLineGameModel = activity.starLineGameModel!!,
                    myBids = activity.bidSubmitList,
                    whereMainGame = activity.whereMainGame,
                    callback = BidActionHandler(activity, 19)
                )
            }

            else -> activity.updateGameSession(value as String)
        }
        // Both branches yield Unit.
        return Unit
    }
}
