/*
 * Click handler for the single digit screen: mode 0 acts like the back button, and any other mode
 * opens the game type dialog with the current bids serialized to JSON. The dialog's choice comes
 * back through SingleDigitCallback in mode 1, which updates the screen's session.
 */
package app.game

import android.view.View
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class SingleDigitClickListener(
    private val activity: SingleDigitActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                activity.showGameTypeDialog(
                    allGameData = activity.allGameData,
                    gameTypeModel = activity.gameTypeModel,
                    selectedGameType = activity.gameSession,
                    whereMainGame = activity.whereMainGame,
                    myBids = Gson().toJson(activity.myBids, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                    callback = SingleDigitCallback(activity, 1)
                )
            }
        }
    }
}
