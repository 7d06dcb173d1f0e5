package app.task

import android.widget.TextView
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity

/**
 * Work posted to a view or handler; [kind] selects it and fixes the type of [target].
 * 20: a PanaChartActivity whose chart was just bound; its data is shown and the progress hidden.
 * 25: a TextView; selecting it starts its marquee scroll.
 */
class MarqueeRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> (target as PanaChartActivity).setLoading(false)
            25 -> (target as TextView).isSelected = true
            else -> throw IllegalArgumentException("MarqueeRunnable kind $kind")
        }
    }
}
