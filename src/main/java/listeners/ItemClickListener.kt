package listeners

import android.view.View
import app.bid2.GameType
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.adapter.home.sideMenu.chart.ChartProviderNameListAdapter

/**
 * Tap on a chart block of a provider row (0 jodi, 1 pana): hands the row's model, its position and the chart
 * type of that block to the adapter's listener.
 */
class ItemClickListener(
    private val adapter: ChartProviderNameListAdapter,
    private val model: HomeGameListModel,
    private val position: Int,
    private val block: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.invoke(model, position, if (block == 0) GameType.GAME_JODI_CHART else GameType.GAME_PANA_CHART)
    }
}
