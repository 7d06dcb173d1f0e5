/*
 * A one-argument function where star decides how data is read. A star of 0 expects a View and
 * opens the submit dialog for the current bids. Any other value expects a String and makes it the
 * chosen game session.
 */
package app.game

import android.view.View
import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity

class SingleDoubleTriplePanaCallback(
    private val activity: SingleDoubleTriplePanaActivity,
    private val star: Int
) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        when (star) {
            0 -> {
                // The cast throws ClassCastException if data is not a View. starLineModel must be
                // set before this runs, because the !! throws on null.
                val btnSubmit = data as View
                activity.showGameSubmitDialog(
                    activity.gameListModel7, activity.starLineModel!!,
                    activity.bidList, activity.mainGameWhere, BidActionHandler(activity, 15)
                )
            }

            else -> {
                // A non-String value throws ClassCastException here.
                val gameType = data as String
                activity.gameSession = gameType
                activity.binding.gameDateTypeChoose.tvPickedGameType.text = gameType
            }
        }
    }
}
