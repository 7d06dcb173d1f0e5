package jackpot

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.game2.JackpotGameCallbacks
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.tellevel.ui.adapter.home.jaskpot.JackpotGameSlotAdapter
import app.pointer.CommonUtils

/**
 * A class that implements the Function1 interface to handle clicks on a jackpot game slot.
 *
 * @property mode 0 opens the digit screen for a running game; any other value always shows the provider info.
 * @property game The HomeGameListModel instance representing the game that was clicked.
 * @property adapter The JackpotGameSlotAdapter instance managing the jackpot game slots.
 */
class JackpotGameClickListener private constructor(
    private val mode: Int,
    private val game: HomeGameListModel,
    private val adapter: JackpotGameSlotAdapter
) : Function1<View, Unit> {

    /**
     * The primary constructor is private; argument order picks mode: game first gives 0, adapter
     * first gives 1.
     */
    constructor(game: HomeGameListModel, adapter: JackpotGameSlotAdapter, kind: Int) : this(0, game, adapter)

    constructor(adapter: JackpotGameSlotAdapter, game: HomeGameListModel, kind: Int) : this(1, game, adapter)

    /**
     * Invoked when the given view is clicked.
     *
     * @param view The view that was clicked by the user.
     */
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // A market open for yesterday shows provider info even when the game is running.
                if (game.isMarketOpenForYesterday) {
                    (adapter.callBack as JackpotGameCallbacks).showProviderInfo(game)
                } else if (CommonUtils.isGameRunning(game.status)) {
                    // callBack must be a JackpotGameCallbacks; any other type throws
                    // ClassCastException.
                    val slotCallback = adapter.callBack as JackpotGameCallbacks
                    // The game travels to JackpotDigitActivity as a JSON string under
                    // KEY_ALL_GAME_DATA, with its id under KEY_PROVIDER_ID.
                    val gameData = CommonUtils.toJsonString(game)
                    val fragment = slotCallback.fragment
                    val activity: FragmentActivity = fragment.activityMy
                    val intent = Intent(activity, JackpotDigitActivity::class.java)
                        .putExtra("KEY_PROVIDER_ID", game.Id)
                    fragment.startActivity(intent.putExtra("game_name", "jackpot").putExtra("KEY_ALL_GAME_DATA", gameData))
                } else {
                    (adapter.callBack as JackpotGameCallbacks).showProviderInfo(game)
                }
            }
            else -> {
                (adapter.callBack as JackpotGameCallbacks).showProviderInfo(game)
            }
        }
    }
}
