/*
 * Packs three callbacks into one Function1, chosen by kind. Kind 0 takes a game type name and
 * shows it. Kind 1 is a click that opens the submit dialog for the current bid list. Any other
 * kind takes a list of GameSpDpTpDigitModel and makes it the current selection.
 */
package app.game

import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity

class SpDpTpLambdaHandler(
    val activity: SpDpTpGameActivity,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs a String argument; anything else throws ClassCastException.
                val gameTypeName = arg as String
                activity.selectedGameType = gameTypeName
                activity.binding.incSpDpTp.statusText.text = gameTypeName
                return kotlin.Unit
            }
            1 -> {
                // starLineGameModel must be set before this click arrives, or the !! below throws
                // NullPointerException.
                val view = arg as android.view.View?
                activity.showGameSubmitDialog(
                    activity.gameListModel,
                    activity.starLineGameModel!!,
                    activity.bidList,
                    activity.whereMainGame,
                    BidActionHandler(activity, 18)
                )
                return kotlin.Unit
            }
            else -> {
                val list = arg as java.util.ArrayList<com.tellevel.model.home.sugGame.GameSpDpTpDigitModel>
                // Copying into a fresh list keeps later changes to the caller's list out of
                // selectedDigits.
                activity.selectedDigits = java.util.ArrayList()
                activity.selectedDigits.addAll(list)
                activity.updateDigitsText()
                return kotlin.Unit
            }
        }
    }
}
