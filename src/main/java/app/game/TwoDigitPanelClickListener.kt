/*
 * Maps a click to one of three actions by mode. Mode 0 opens the game type dialog seeded with
 * selectedGameType and the bids as JSON, mode 1 validates and submits the entered bid, and any
 * other value acts as the back button. The dialog's answer returns through TwoDigitPanelCallback
 * in mode 1, which writes selectedGameType, so the next dialog opens with that choice preselected.
 */
package app.game

import android.view.View
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Handles click actions of the two-digit panel screen.
 */
internal class TwoDigitPanelClickListener(
    private val activity: TwoDigitPanelActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.showGameTypeDialog(
                    allGameData = activity.allGameData,
                    gameTypeModel = activity.gameTypeModel,
                    selectedGameType = activity.selectedGameType,
                    whereMainGame = activity.whereMainGame,
                    myBids = Gson().toJson(activity.myBids, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                    callback = TwoDigitPanelCallback(activity, 1)
                )
            }

            // Validation and submission are left entirely to the activity.
            1 -> activity.validateAndSubmit()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
