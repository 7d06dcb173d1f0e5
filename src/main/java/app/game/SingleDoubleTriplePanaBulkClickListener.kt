/*
 * Click handler for a SingleDoubleTriplePanaBulkActivity. A star value of 0 goes back, and any
 * other value opens the game-type dialog.
 */
package app.game

import android.view.View
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SingleDoubleTriplePanaBulkClickListener(
    private val activity: SingleDoubleTriplePanaBulkActivity,
    private val star: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (star) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // The dialog receives allGameData, gameTypeModel, lastGameName, mainGameSource and
                // the bidSubmissions JSON in that order. A SingleDoubleTriplePanaBulkCallback
                // built with code 1 is passed with them.
                val gameType = activity.allGameData
                val position = activity.gameTypeModel
                val winAmount = activity.lastGameName
                val lastPoint = activity.mainGameSource
                val session = activity.bidSubmissions
                // Bids serialized as a JSON array for submission.
                val myAdapter: String =
                    Gson().toJson(session, object : TypeToken<ArrayList<Any>>() {}.type)
                activity.showGameTypeDialog(
                    gameType, position, winAmount, lastPoint, myAdapter,
                    SingleDoubleTriplePanaBulkCallback(activity, 1)
                )
            }
        }
    }
}
