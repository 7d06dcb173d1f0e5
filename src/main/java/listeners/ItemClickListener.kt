package listeners

import android.view.View
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.adapter.home.sideMenu.chart.ChartProviderNameListAdapter

/**
 * Tap on a chart block of a provider row: hands the row's model, its position and the block (0 jodi, 1 pana) to
 * the adapter's listener.
 */
class ItemClickListener(
    private val adapter: ChartProviderNameListAdapter,
    private val model: HomeGameListModel,
    private val position: Int,
    private val block: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.invoke(model, position, block)
    }
}
