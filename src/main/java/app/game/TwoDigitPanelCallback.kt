/*
 * Callback for the two-digit panel screen: mode 0 opens the submit dialog over myBids, and any
 * other mode records a chosen game type.
 */
package app.game

import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity

internal class TwoDigitPanelCallback(
    private val activity: TwoDigitPanelActivity,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The double-bang throws if starLineGameModel is still unset when submitting.
                activity.showGameSubmitDialog(
                    allGameData = activity.gameListModel,
                    starLineGameModel = activity.starLineGameModel!!,
                    myBids = activity.myBids,
                    whereMainGame = activity.whereMainGame,
                    callback = BidActionHandler(activity, 20)
                )
            }

            else -> {
                // The value goes into selectedGameType and the label instead of a session update;
                // the click listener later passes it back as the dialog's current choice.
                val gameType = value as String
                activity.selectedGameType = gameType
                activity.binding.incGameTwoDigit.tvPickedGameType.text = gameType
            }
        }
        return Unit
    }
}
