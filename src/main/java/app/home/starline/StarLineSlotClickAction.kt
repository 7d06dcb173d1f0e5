/*
 * Click action for a starline slot in the home list; through the adapter's StarlineGameCallbacks
 * it either opens the slot's games or shows provider info. Which public constructor was called
 * chooses the behaviour. Mode 0 opens StarLineGamesActivity only when the market is not flagged
 * open for yesterday and the status counts as running; otherwise it shows provider info. Mode 1
 * always shows provider info.
 */
package app.home.starline

import android.content.Intent
import android.view.View

import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.adapter.home.starLine.StarLineGameSlotAdapter

import app.game2.StarlineGameCallbacks

import app.pointer.CommonUtils

class StarLineSlotClickAction private constructor(
    private val mode: Int,
    private val model: HomeGameListModel,
    private val adapter: StarLineGameSlotAdapter
) : (View) -> Unit {

    // The int argument is ignored; the argument order picks the action.
    constructor(model: HomeGameListModel, adapter: StarLineGameSlotAdapter, mode: Int) : this(0, model, adapter)

    constructor(adapter: StarLineGameSlotAdapter, model: HomeGameListModel, mode: Int) : this(1, model, adapter)

    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                // The yesterday flag is checked first, so it takes priority even when the status
                // counts as running.
                if (model.isMarketOpenForYesterday) {
                    (adapter.callBack as StarlineGameCallbacks).showProviderInfo(model)
                } else {
                    if (CommonUtils.isGameRunning(model.status)) {
                        (adapter.callBack as StarlineGameCallbacks).run {
                            val data2 = CommonUtils.toJsonString(model)
                            // Passes the provider id, the whole model as JSON and KEY_WHERE_GAME
                            // 2, using the fragment's activity as the context.
                            fragment.startActivity(
                                Intent(fragment.activityMy, StarLineGamesActivity::class.java)
                                    .putExtra("KEY_PROVIDER_ID", model.Id)
                                    .putExtra("KEY_ALL_GAME_DATA", data2)
                                    .putExtra("KEY_WHERE_GAME", 2)
                            )
                        }
                    } else {
                        (adapter.callBack as StarlineGameCallbacks).showProviderInfo(model)
                    }
                }
            }

            else -> {
                (adapter.callBack as StarlineGameCallbacks).showProviderInfo(model)
            }
        }
    }
}
