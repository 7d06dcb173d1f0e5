package gamelist

import android.view.View
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.adapter.HomeGameListAdapter

/**
 * The play button of a main-market row: a market closed for today, or still open for yesterday,
 * shows its information; any other opens its games. The row position is not used.
 */
class BidsClickHandler(
    private val isClosed: Boolean,
    private val isOpenForYesterday: Boolean,
    private val adapter: HomeGameListAdapter,
    private val model: HomeGameListModel,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (isClosed || isOpenForYesterday) {
            adapter.callBack.showProviderInfo(model)
        } else {
            adapter.callBack.openStarlineGames(model)
        }
    }
}
