package app.game

import android.view.View
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * kind 0 acts as the back button; any other kind opens the game type dialog.
 */
class ActionClickListener(private val activity: SingleDigitBulkActivity,
                          private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> with(activity) {
                        // The bid list is passed as JSON, and the TypeToken keeps the element type
                        // for Gson. The chosen session comes back through SingleDigitBulkCallback
                        // kind 1.
                        showGameTypeDialog(
                            allGameData = allGameData, gameListModel = gameTypeModel, shiftName = gameSession, whereMainGame = whereMainGame,
                            bidSubmitList = Gson().toJson(bidSubmitList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                            onRedBracketClick = SingleDigitBulkCallback(this, 1)
                        )
                    }
        }
    }
}
