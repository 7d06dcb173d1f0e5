package com.tellevel.ui.activity.dashboard.sideMenu.chart

import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.Screens
import com.tellevel.SignedIn
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.DailySJChartActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.fragment.chart.FragmentChartMarket
import org.junit.Assert.assertNotEquals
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
        Screens.until(charts) { charts.supportFragmentManager.fragments.filterIsInstance<FragmentChartMarket>().size > tab }
        return charts.supportFragmentManager.fragments.filterIsInstance<FragmentChartMarket>().first { it.where == tab + 1 }
            .requireView().findViewById(R.id.rvProviderName)
    }

    @Test
    fun marketJodiChartIsSearched() {
        val chart = Screens.next(PanaChartActivity::class.java) { Screens.clickRow(providers(0), 0, R.id.llJodiChart) }
        Screens.until(chart) { chart.findInPageController.items.isNotEmpty() }
        chart.binding.ivSearch.performClick()
        val search = chart.findInPageController
        search.binding.etSearchQuery.setText(search.items.first().oWinningFamily)
        assertNotEquals("0/0", search.binding.tvMatchCount.text.toString())
    }

    @Test
    fun dailyStarlineChart() {
        val chart = Screens.next(DailySJChartActivity::class.java) { Screens.clickRow(providers(1), 0, R.id.llPanaChart) }
        Screens.until(chart) { (chart.binding.rvChart.adapter?.itemCount ?: 0) > 0 }
    }
}
