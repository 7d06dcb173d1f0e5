/*
 * Shows three chart pages in a swipeable pager, kept in step with a horizontal strip of game-type
 * tabs. Tapping a tab jumps the pager to the same position. Swiping the pager marks that tab as
 * selected and scrolls the strip to it. The tab order and the page order share one index, so both
 * lists must stay in the same order.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.chart

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityChartsBinding
import app.market.ChartGameType
import app.pointer.setToolbarTitle
import app.recycler.ViewHelpers
import screen.ScreenCode
import com.tellevel.model.home.mainGame.ChartTypesOfGameModel
import com.tellevel.ui.adapter.ChartTypesOfGameAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.fragment.chart.FragmentChartMarket
import com.intuit.sdp.R

class ChartsActivity : BaseActivity() {

    lateinit var binding: ActivityChartsBinding
    private lateinit var adapter: ChartTypesOfGameAdapter
    private var chartTypes = ArrayList<ChartTypesOfGameModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val root = binding.root
        BaseThemeActivity.applyWindowInsets(root)


        // Back Button Click
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackScreen()
            }
        })
        // to back screen
        binding.toolbar.llBack.setOnClickListener { onBackScreen() }
        setToolbarTitle(this, binding.toolbar, ScreenCode.CHART)


        // viewpager setUp  ( init and Left right margin )
        val pagerAdapter = ChartPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // Adds a fixed gap between adjacent pages, taken from a scalable sdp dimension so it stays
        // consistent across screen densities.
        val offsetPx = resources.getDimensionPixelOffset(R.dimen._25sdp)
        binding.viewPager.setPageTransformer(MarginPageTransformer(offsetPx))



        // RecyclerView ChartTypesOfGame  [Market  StarLine  Jackpot] setUPData & OnPageChangeCallback
        chartTypes = arrayListOf()
        // Only the first tab starts selected, because the pager opens on page 0. Position n here
        // maps to page n in ChartPagerAdapter.
        chartTypes.add(ChartTypesOfGameModel(ChartGameType.CHART_MARKET, true))
        chartTypes.add(ChartTypesOfGameModel(ChartGameType.CHART_STAR_LINE, false))
        chartTypes.add(ChartTypesOfGameModel(ChartGameType.CHART_JACKPOT, false))

        ViewHelpers.setHorizontalLayout(this, binding.rvTypesOfGame)


        // open Select Market Type
        adapter = ChartTypesOfGameAdapter(this, chartTypes) { _, position ->
            binding.viewPager.setCurrentItem(position as Int, false) // switch page without animation
        }
        binding.rvTypesOfGame.adapter = adapter
        
        
        // Handles the reverse direction: a swipe updates the tab highlight and brings the matching
        // tab into view.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.updateSelection(position)
                binding.rvTypesOfGame.smoothScrollToPosition(position)
            }
        })

    }


    private class ChartPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * The three pages are built once, when the adapter is constructed, with arguments 1, 2 and
         * 3. createFragment returns the entry at that index, and the item count is the size of
         * this list.
         */
        private val fragments = listOf(
                FragmentChartMarket.newInstance(1),
                FragmentChartMarket.newInstance(2),
                FragmentChartMarket.newInstance(3)
            )


        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }

}
