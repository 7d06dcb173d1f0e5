package app.game

import android.view.View
import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity

/**
 * star picks the role. With 0 it is the submit button's click: the bids go to the submit dialog (submit
 * actions through handler case 2). With any other value it receives the session chosen in the game type
 * dialog, which must be a String.
 */
class ChoicePanaSpDpCallback(
    private val activity: ChoicePanaSpDpActivity,
    private val star: Int
) : View.OnClickListener, (Any?) -> Any? {

    override fun onClick(v: View?) {
        invoke(v)
    }

    override fun invoke(data: Any?): Any? {
        when (star) {
            0 -> activity.showGameSubmitDialog(
                activity.homeGameModel, activity.starLineGameModel!!,
                activity.bidList, activity.mainGameSource, BidActionHandler(activity, 2)
            )

            else -> activity.gameSession = data as String
        }
        return Unit
    }
}
