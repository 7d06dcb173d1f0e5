/*
 * Routes a click on a game-play screen by the kind fixed at construction: go back, submit the
 * typed pana bid, or open the game type dialog. The dialog receives the screen's current bids
 * serialized to JSON.
 */
package app.game

import android.view.View
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * kind 0 acts as the back button; kind 2 (pana screen) adds the typed bid; any other kind opens the
 * game type dialog.
 */
class ActionClickListener(private val activity: BaseGamePlayActivity,
                          private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Kind 2 needs a SingleDoubleTriplePanaActivity; the unchecked cast throws on any
            // other screen.
            2 -> (activity as SingleDoubleTriplePanaActivity).submitBid()
            else -> if (activity is SingleDoubleTriplePanaActivity) with(activity) {
                        // The TypeToken makes Gson serialize the list as BidSubmitGameModel items;
                        // the picked game type comes back as a String for a kind-1
                        // SingleDoubleTriplePanaCallback.
                        showGameTypeDialog(allGameData, gameTypeModel, gameSession, mainGameWhere,
                            Gson().toJson(bidList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                            { SingleDoubleTriplePanaCallback(this, 1).invoke(it as String) })
                    } else with(activity as SingleDigitBulkActivity) {
                        // Any non-pana screen is cast to SingleDigitBulkActivity, whose kind-1
                        // callback applies the picked session name.
                        showGameTypeDialog(
                            allGameData = allGameData, gameTypeModel = gameTypeModel, selectedGameType = gameSession, whereMainGame = whereMainGame,
                            myBids = Gson().toJson(bidSubmitList, object : TypeToken<ArrayList<BidSubmitGameModel>>() {}.type),
                            callback = SingleDigitBulkCallback(this, 1)
                        )
                    }
        }
    }
}
