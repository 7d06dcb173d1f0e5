package gamelist

import android.view.View
import app.pointer.CommonUtils
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.adapter.HomeGameListAdapter

/**
 * Clicks on a main-market row. The argument order picks the mode: model first (the row) opens the
 * market's games while it is running and shows its information otherwise; adapter first (the info
 * icon) always shows the information. The int argument (the row position) is not used.
 */
class GameClickHandler private constructor(
    private val mode: Int,
    private val model: HomeGameListModel,
    private val adapter: HomeGameListAdapter
) : (View) -> Unit {

    constructor(model: HomeGameListModel, adapter: HomeGameListAdapter, position: Int) : this(0, model, adapter)

    constructor(adapter: HomeGameListAdapter, model: HomeGameListModel, position: Int) : this(1, model, adapter)

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // A market still open for yesterday shows its information even if it is running.
                if (!model.isMarketOpenForYesterday && CommonUtils.isGameRunning(model.status)) {
                    adapter.callBack.openStarlineGames(model)
                } else {
                    adapter.callBack.showProviderInfo(model)
                }
            }

            else -> adapter.callBack.showProviderInfo(model)
        }
    }
}
