/*
 * Click handler for the triple pana screen. Its mode mapping is the reverse of the single digit
 * listener: mode 0 opens the game type dialog with bidSubmitList serialized to JSON, and any other
 * mode acts as the back button. The chosen type returns through TriplePanaCallback in mode 1.
 */
package app.game

import android.view.View
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class TriplePanaSubmitClickListener(
    private val activity: TriplePanaGameActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.showGameTypeDialog(
                    allGameData = activity.allGameData,
                    gameTypeModel = activity.gameTypeModel,
                    selectedGameType = activity.gameSession,
                    whereMainGame = activity.whereMainGame,
                    myBids = Gson().toJson(activity.bidSubmitList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                    callback = TriplePanaCallback(activity, 1)
                )
            }

            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
