package app.game

import android.view.View
import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity

/**
 * star picks the role. With 0 the argument is the submit View and the bids go to the submit
 * dialog. With any other value it is the session String picked in the game type dialog.
 */
class SingleDoubleTriplePanaBulkCallback(
    private val activity: SingleDoubleTriplePanaBulkActivity,
    private val star: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (star) {
            0 -> {
                data as View
                // starLineGame!! throws if it is still unset. Submit actions go through handler
                // code 16.
                activity.showGameSubmitDialog(
                    activity.gameListModel, activity.starLineGame!!,
                    activity.bidSubmissions, activity.mainGameSource, BidActionHandler(activity, 16)
                )
            }

            else -> {
                // The picked session is what the dialog gets back as the current choice and what
                // new bids carry.
                val gameType = data as String
                activity.lastGameName = gameType
                activity.marketSession = gameType
                activity.binding.gameSpDpTpBulk.tvPickedGameType.text = gameType
            }
        }
    }
}
