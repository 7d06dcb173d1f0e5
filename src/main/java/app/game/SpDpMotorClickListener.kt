/*
 * Dispatches the SP/DP motor screen's clicks by the action number fixed at construction; the
 * game-type dialog receives the current bids serialized as JSON and reports the chosen type back
 * through SpDpMotorViewListener mode 1.
 */
package app.game

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity

/** action 0 goes back, 1 opens the game-type dialog, and any other value submits the bid. */
class SpDpMotorClickListener(
    private val activity: SpDpMotorGameActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Mode 1 stores the picked type in selectedOption, which the next opening of this
            // dialog passes back as the current choice.
            1 -> activity.showGameTypeDialog(
                allGameData = activity.allGameData,
                gameTypeModel = activity.gameTypeModel,
                selectedGameType = activity.selectedOption,
                whereMainGame = activity.mainGameSource,
                myBids = Gson().toJson(activity.bidList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                callback = SpDpMotorViewListener(activity, 1)
            )
            else -> activity.submitBid()
        }
    }
}
