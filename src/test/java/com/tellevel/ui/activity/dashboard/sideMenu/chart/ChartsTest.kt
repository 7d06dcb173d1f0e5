/*
 * Opens the charts screen once per test from the side menu, switches the market-type tabs and taps
 * provider rows to open chart screens. providers ties a tab to the FragmentChartMarket whose where
 * equals tab + 1, so tabs 0, 1 and 2 map to where 1, 2 and 3, and it returns that fragment's
 * provider list. The chart tests then wait for rows or search items loaded from the server, and
 * the zoom test feeds a two-finger pinch built from raw MotionEvents.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.chart

import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.Screens
import com.tellevel.SignedIn
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.fragment.chart.FragmentChartMarket
import android.view.MotionEvent
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F1: charts from the side menu: a market's jodi chart searched, and the daily starline chart. */
@RunWith(RobolectricTestRunner::class)
class ChartsTest {
    private val charts by lazy {
        val menu = SignedIn.dashboard(Screens.newPhone()).binding.includedSideMenu
        Screens.next(ChartsActivity::class.java) { menu.llCharts.performClick() }
    }

    private fun providers(tab: Int): RecyclerView {
        Screens.clickRow(charts.findViewById(R.id.rvTypesOfGame), tab, R.id.llMainGameType)
        // The fragment for the newly chosen tab is attached later, so the wait comes before the
        // lookup; first would throw if no fragment matched.
        Screens.until(charts) { charts.supportFragmentManager.fragments.filterIsInstance<FragmentChartMarket>().any { it.where == tab + 1 } }
        return charts.supportFragmentManager.fragments.filterIsInstance<FragmentChartMarket>().first { it.where == tab + 1 }
            .requireView().findViewById(R.id.rvProviderName)
    }

    @Test
    fun marketJodiChartIsSearched() {
        val chart = Screens.next(PanaChartActivity::class.java) { Screens.clickRow(providers(0), 0, R.id.llJodiChart) }
        Screens.until(chart) { chart.findInPageController.items.isNotEmpty() }
        chart.binding.ivSearch.performClick()
        val search = chart.findInPageController
        // The search uses a value taken from the first loaded item, so at least one match is
        // expected and the counter must move off 0/0.
        search.binding.etSearchQuery.setText(search.items.first().oWinningFamily)
        assertNotEquals("0/0", search.binding.tvMatchCount.text.toString())
    }

    @Test
    fun dailyStarlineChart() {
        val chart = Screens.next(DailySJChartActivity::class.java) { Screens.clickRow(providers(1), 0, R.id.llPanaChart) }
        Screens.until(chart) { (chart.binding.rvChart.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun starlineAndJackpotProviderCharts() {
        for (tab in 1..2) {
            // Tab 1 opens the pana chart of row 1 and tab 2 opens the jodi chart of row 1; both
            // land on PanaChartActivity.
            val chart = Screens.next(PanaChartActivity::class.java) { Screens.clickRow(providers(tab), 1, if (tab == 1) R.id.llPanaChart else R.id.llJodiChart) }
            Screens.until(chart) { chart.findInPageController.items.isNotEmpty() }
        }
    }

    @Test
    fun dailyJackpotChartZooms() {
        val chart = Screens.next(DailySJChartActivity::class.java) { Screens.clickRow(providers(2), 0, R.id.llJodiChart) }
        Screens.until(chart) { (chart.binding.rvChart.adapter?.itemCount ?: 0) > 0 }
        // The fingers spread from 100 to 300 pixels apart, which must leave the chart view scaled
        // above 1.
        pinch(chart, 100f, 300f)
        assertTrue(chart.binding.llChartView.scaleX > 1f)
    }

    /** Two fingers moving apart from [from] to [to] pixels, as dispatched to the screen. */
    private fun pinch(screen: android.app.Activity, from: Float, to: Float) {
        // The pointers have ids 0 and 1, both are fingers, and every event shares them.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Puts the two fingers on y = 400, span apart and centred on x = 400; for example, span
        // 100 gives x values of 350 and 450.
        fun at(span: Float) = Array(2) { MotionEvent.PointerCoords().apply { x = 400f + (if (it == 0) -span else span) / 2; y = 400f } }
        // The arguments are downTime 0, eventTime t, the action and a pointer count n. The rest
        // are zero meta and button state, precision 1, and zero device id, edge flags, source and
        // flags.
        fun event(t: Long, action: Int, span: Float, n: Int = 2) = MotionEvent.obtain(0, t, action, n, props, at(span), 0, 0, 1f, 1f, 0, 0, 0, 0)
        // The gesture starts with only the first finger down, so n = 1.
        screen.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, from, 1))
        // The second finger joins as pointer index 1, encoded in the action's pointer-index bits.
        screen.dispatchTouchEvent(event(10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from))
        // Five moves, at 30 to 110 ms, widen the span by 40 each time: 140, 180, 220, 260 and then
        // 300.
        for (i in 1..5) screen.dispatchTouchEvent(event(10L + 20 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5))
    }
}
