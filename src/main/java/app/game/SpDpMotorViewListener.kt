package app.game

import app.ui.dispatch.BidActionHandler
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity

/**
 * Mode 0 opens the submit dialog. Any other mode takes value as the chosen game type String.
 */
class SpDpMotorViewListener(
    private val activity: SpDpMotorGameActivity,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> activity.showGameSubmitDialog(
                activity.gameListModel, activity.starLineGameModel!!, activity.bidList,
                activity.mainGameSource, BidActionHandler(activity, 17)
            )
            else -> {
                activity.selectedOption = value as String
                activity.binding.incGameSpDP.tvPickedGameType.text = value
            }
        }
        return Unit
    }
}
