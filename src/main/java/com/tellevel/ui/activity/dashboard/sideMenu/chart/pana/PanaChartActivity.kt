/*
 * Shows weekly game results as a fixed-column grid. onCreate reads the game name, chart kind and
 * game id from the intent, then builds the toolbar and a day-name header row. It then starts a
 * red-bracket key fetch and a chart request that waits for that fetch. populateChart needs
 * weekCharts, redBracketKeys and selectedMarket already set; it flattens the weeks into
 * chartItems, marks red-bracket days in live mode, and binds the list to the chart RecyclerView,
 * the find-in-page controller and the empty state. Once onCreate ends, every touch event also
 * passes through ZoomController's detectors.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.chart.pana

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.chat.title.ChartDayNameModel
import com.tellevel.model.home.sideMenu.chart.ChartListModel
import com.tellevel.model.home.sideMenu.chart.ChartWeekModel
import com.tellevel.ui.adapter.home.sideMenu.chart.ChartViewAdapter
import com.tellevel.ui.adapter.home.sideMenu.chart.title.ChartDayNameAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.google.gson.Gson
import app.market.MarketFilter
import app.callbacks2.ActionInvoker
import app.dispatch.DispatchAdapter
import app.format.StringHelper
import app.binding.ActivityPanaChartBinding
import app.chart.search.ChartSearchController
import app.chart.search.ZoomController
import app.recycler.ViewHelpers
import app.ui.empty.EmptyResultHelper
import app.util.date.DateUtils
import app.bid2.GameTypeChecks
import app.pointer.setToolbarTitleText
import app.ui.util.setVisibleIf
import emptystate.EmptyStateType
import loader.LoaderViewImpl
import network.ApiClient
import app.task.MarqueeRunnable
import app.worker.SuspendTask
import ui.home.callbacks.BackPressCallback
import viewbinding.AppLogger
import kotlinx.coroutines.launch
import java.util.Locale

class PanaChartActivity : BaseActivity() {

    private val logTag10 = "tagPanaChart"

    lateinit var binding: ActivityPanaChartBinding

    /**
     * These are the defaults used when the intent lacks the matching extra; chartType is compared
     * case-insensitively with pana and jodi throughout.
     */
    private var gameName = ""
    private var chartType = "pana"
    private var whereGameId = 1
    /**
     * A new adapter is created on each populateChart call and set on rvChart.
     */
    var chartAdapter: ChartViewAdapter? = null
    private var dayNames = ArrayList<ChartDayNameModel>()
    /**
     * Weekly results from the chart response; populateChart reads this list and changes its day
     * models in place (viewType, isRedBracket).
     */
    var weekCharts = ArrayList<ChartWeekModel>()
    /**
     * Flat row list shared by the chart adapter and the find-in-page controller; populateChart
     * replaces it with a new list on each run.
     */
    private var chartItems = ArrayList<ChartListModel>()
    private val apiClient = ApiClient()
    /**
     * In live mode these are matched against the joined oWinningFamily and cWinningFamily of each
     * day.
     */
    var redBracketKeys = ArrayList<String>()
    /**
     * Its dayCount and offset size the header row and the chart grid; onCreate replaces it through
     * findMarket.
     */
    private var selectedMarket: MarketFilter = MarketFilter.ALL_MARKET
    private val emptyStateController = EmptyResultHelper()


    lateinit var findInPageController: ChartSearchController
    /**
     * Stays null until the end of onCreate, so earlier touches skip zoom handling.
     */
    private var touchHelper: ZoomController? = null

    /**
     * Every event goes to both the scale and the gesture detector, whose return values are
     * ignored, so only the normal dispatch decides whether the touch is consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchHelper?.let {
            it.scaleDetector.onTouchEvent(ev)
            it.gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanaChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rootView = binding.main
        BaseThemeActivity.applyWindowInsets(rootView)

        // The hasExtra checks keep the defaults above whenever an extra is absent.
        if (intent.hasExtra("game_name")) {
            gameName = "${intent.getStringExtra("game_name")}"
        }

        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereGameId = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereGameId)
        }

        if (intent.hasExtra("key_which_chart_jodi_pana")) {
            chartType = "${intent.getStringExtra("key_which_chart_jodi_pana")}"
        }

        AppLogger.log(logTag10, gameName)
        AppLogger.log(logTag10, "whereGameId $whereGameId")
        AppLogger.log(logTag10, "whichChartJodiPana $chartType")

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))

        binding.incToolbar.llBack.setOnClickListener {
            finish()
        }

        // Example: gameName Alpha with chartType pana gives Alpha Pana Chart; an empty gameName
        // falls back to the generic charts string.
        val title: String = if (TextUtils.isEmpty(gameName)) {
            getString(R.string.sm_charts)
        } else {
            // Only the first character is uppercased with the default locale and the rest is kept
            // as given, so jodi becomes Jodi.
            val cType = StringHelper.ifBlankUse(chartType, "")
            val titleCase = if (!TextUtils.isEmpty(cType)) {
                "${cType.take(1).uppercase(Locale.getDefault())}${cType.substring(1)}"
            } else {
                chartType
            }
            "$gameName $titleCase Chart"
        }
        // Only when isStatusOne holds does chartType pick the jodi subtitle; every other game id
        // gets the pana subtitle.
        val subtitle = if (GameTypeChecks.isStatusOne(whereGameId)) {
            if (chartType.equals("pana", ignoreCase = true)) getString(R.string.subtitle_pana_chart) else getString(R.string.subtitle_jodi_chart)
        } else {
            getString(R.string.subtitle_pana_chart)
        }
        setToolbarTitleText(binding.incToolbar, title, subtitle)


        // The controller gets the chart RecyclerView now, but its items list is only assigned in
        // populateChart.
        findInPageController = ChartSearchController(
            activity = this,
            binding = binding.incFindInPage,
            searchIcon = binding.ivSearch,
            recyclerView = binding.rvChart,
            chartId = whereGameId,
            whichChartJodiPana = chartType,
            onSearchUpdated = ActionInvoker(this, 3)
        )

        // Shows the progress view and hides llChartData; in the empty case populateChart later
        // hides only the progress view.
        setLoading(true)

        // Reset to an empty list before the fetch job is launched.
        redBracketKeys = ArrayList()
        // populateChart reads redBracketKeys once, so the chart request waits for this fetch.
        val redBracketJob = lifecycleScope.launch { SuspendTask(2, this@PanaChartActivity).execute() }

        dayNames = ArrayList()
        selectedMarket = MarketFilter.findMarket(gameName)
        AppLogger.log(logTag10, "Selected Market Info:-  $selectedMarket")
        // With isStatusOne, pana adds a DATE column, and dayCount adds SAT (6) or SAT and SUN (7),
        // while any other dayCount keeps MON to FRI. Example: pana with dayCount 6 gives 7
        // columns, and jodi with dayCount 5 gives 5. Other game ids get DATE plus all seven days,
        // 8 columns.
        if (GameTypeChecks.isStatusOne(whereGameId)) {
            if (chartType.equals("pana", ignoreCase = true)) {
                dayNames.add(ChartDayNameModel("DATE"))
            }
            dayNames.add(ChartDayNameModel("MON"))
            dayNames.add(ChartDayNameModel("TUE"))
            dayNames.add(ChartDayNameModel("WED"))
            dayNames.add(ChartDayNameModel("THU"))
            dayNames.add(ChartDayNameModel("FRI"))
            when (selectedMarket.dayCount) {
                6 -> {
                    dayNames.add(ChartDayNameModel("SAT"))
                }

                7 -> {
                    dayNames.add(ChartDayNameModel("SAT"))
                    dayNames.add(ChartDayNameModel("SUN"))
                }
            }
        } else {
            dayNames.add(ChartDayNameModel("DATE"))
            dayNames.add(ChartDayNameModel("MON"))
            dayNames.add(ChartDayNameModel("TUE"))
            dayNames.add(ChartDayNameModel("WED"))
            dayNames.add(ChartDayNameModel("THU"))
            dayNames.add(ChartDayNameModel("FRI"))
            dayNames.add(ChartDayNameModel("SAT"))
            dayNames.add(ChartDayNameModel("SUN"))
        }
        if (dayNames.isNotEmpty()) {
            // The column count equals the header count, so each day name gets one fixed cell.
            ViewHelpers.setFixedGridLayout(this, binding.rvChartDayName, dayNames.size)
            binding.rvChartDayName.adapter = ChartDayNameAdapter(
                this,
                whereGameId,
                dayNames,
                { _, _, _ ->

                }
            )
        }
        // The endpoint depends only on whereGameId: isStatusThree uses the jodi path and
        // everything else uses the pana path, whatever chartType is; gameName goes into the path
        // as given.
        var getUrl = "api/get-pana-chart/${this.gameName}"
        if (GameTypeChecks.isStatusThree(whereGameId)) {
            getUrl = "api/get-jodi-chart/${this.gameName}"
        }

        // Emptied before the request so no earlier week data remains.
        weekCharts = ArrayList()
        lifecycleScope.launch {
            redBracketJob.join()
            apiClient.load(
                activity = this@PanaChartActivity,
                endpoint = getUrl,
                dispatchCallback = DispatchAdapter(this@PanaChartActivity, 23)
            )
        }

        binding.includedGoToTopBottom.llGoToTop.setOnClickListener {
            binding.rvChart.scrollToPosition(INITIAL_INDEX)
        }
        binding.includedGoToTopBottom.llGoToBottom.setOnClickListener {
            binding.rvChart.scrollToPosition(chartItems.size - 1)
        }

        // Created last, after the views exist; from this point dispatchTouchEvent feeds gestures
        // to it.
        touchHelper = ZoomController(
            context = this,
            zoomableView = binding.llChartView,
            recyclerView = binding.rvChart
        )

    }

    /**
     * Exactly one of the progress view and the chart data container is visible after each call.
     */
    fun setLoading(show: Boolean) {
        if (show) {
            binding.llProgress.setVisibleIf(true)
            binding.llChartData.setVisibleIf(false)
        } else {
            binding.llProgress.setVisibleIf(false)
            binding.llChartData.setVisibleIf(true)
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0

        /**
         * Builds the chart rows, then binds the adapter, the search items and the empty state. It
         * touches views, so it must run on the main thread.
         */
        fun populateChart(panaChartActivity: PanaChartActivity) {
            // viewType starts at 2, and isPanaSpreadWise starts true only for pana. isStatusTwo
            // forces 3 and isStatusThree forces 4, both with week headers. Example: isStatusOne
            // with jodi keeps viewType 2 and adds no week header rows.
            var viewType = 2
            var isPanaSpreadWise = false
            if (panaChartActivity.chartType.equals("pana", ignoreCase = true)) {
                isPanaSpreadWise = true
            }
            if (GameTypeChecks.isStatusTwo(panaChartActivity.whereGameId)) {
                isPanaSpreadWise = true
                viewType = 3
            } else if (GameTypeChecks.isStatusThree(panaChartActivity.whereGameId)) {
                viewType = 4
                isPanaSpreadWise = true
            }
            // When isStatusOne holds, red-bracket marking is turned on and the grid width is based
            // on the offset.
            val chartLiving = GameTypeChecks.isStatusOne(panaChartActivity.whereGameId)
            val market = panaChartActivity.selectedMarket
            val mainMarketDays = market.dayCount
            val emptyDayCount = market.offset
            panaChartActivity.chartItems = ArrayList()
            // These dates make up each week's cells; result days whose gameDay is not in this list
            // are left out of chartItems.
            val fetchedDate = DateUtils.getRecentDateList(mainMarketDays)
            AppLogger.log("DayNameAll", Gson().toJson(fetchedDate))

            if (chartLiving) {
                // Live Chart
                val redBracketKeySet = panaChartActivity.redBracketKeys.toSet()
                for (week in panaChartActivity.weekCharts) {
                    for (day in week.days) {
                        // Example: oWinningFamily 12 and cWinningFamily 3 give the key 123. The
                        // flag is only ever set to true here, never cleared.
                        val pana = "${day.oWinningFamily}${day.cWinningFamily}"
                        if (redBracketKeySet.contains(pana)) {
                            day.isRedBracket = true
                        }
                    }
                }
            }

            for (i in panaChartActivity.weekCharts.indices) {
                val weekName = panaChartActivity.weekCharts[i].weekRange
                val daysInThisWeek = panaChartActivity.weekCharts[i].days
                // When a gameDay repeats, associateBy keeps the last day with that value.
                val dayMap = daysInThisWeek.associateBy { it.gameDay }

                val perWeekChartList: MutableList<ChartListModel> = mutableListOf()

                // Days without a result get a placeholder entry
                fetchedDate.forEach { date ->
                    val match = dayMap[date]
                    // Matched days are the same objects held in weekCharts, so setting viewType
                    // here also changes weekCharts.
                    if (match != null) {
                        match.viewType = viewType
                        perWeekChartList.add(match)
                    } else {
                        // The placeholder uses star fields and the same viewType, so each week
                        // contributes exactly as many cells as fetchedDate has dates.
                        perWeekChartList.add(
                            ChartListModel("", "", "***", "*", "***", "*", "***", viewType).apply {
                                gameDay = date
                            }
                        )
                    }
                }

                if (isPanaSpreadWise) {
                    // A week-range header row with viewType 1 goes before that week's cells.
                    panaChartActivity.chartItems.add(ChartListModel(gameDay = weekName, viewType = 1))
                }

                // 3️⃣ দিনের আইটেমগুলো যোগ করুন
                panaChartActivity.chartItems.addAll(perWeekChartList)

                AppLogger.log("RemainingChart", "Processed week: $weekName | Total Days: ${perWeekChartList.size}")
            }

            // Serialized after the loops, so the log shows the viewType and isRedBracket changes.
            val backUpOfOriginalChartWeekSpreadWise = Gson().toJson(panaChartActivity.weekCharts)
            AppLogger.log("RemainingChart", backUpOfOriginalChartWeekSpreadWise)

            val jsonForAllChart = Gson().toJson(panaChartActivity.chartItems)
            AppLogger.log("valueAllChart", jsonForAllChart)

            // The grid has 8 columns unless live. Live jodi uses 7 minus offset and live pana uses
            // 8 minus offset; for example, offset 1 gives 6 for jodi and 7 for pana.
            var chartCount = 8
            if (chartLiving) {
                if (panaChartActivity.chartType.equals("jodi", ignoreCase = true)) {
                    chartCount = 7 - emptyDayCount
                } else {
                    chartCount = 8 - emptyDayCount
                }
            }
            AppLogger.log("chartCount", "$chartCount")

            ViewHelpers.setFixedGridLayout(
                panaChartActivity.hostActivity,
                panaChartActivity.binding.rvChart,
                chartCount
            )
            // Each call creates a new adapter that holds the chartItems list itself, not a copy.
            panaChartActivity.chartAdapter =
                ChartViewAdapter(
                    panaChartActivity.hostActivity,
                    panaChartActivity.whereGameId,
                    panaChartActivity.chartType,
                    panaChartActivity.chartItems,
                    { _, _, _ -> }
                )
            panaChartActivity.binding.rvChart.adapter = panaChartActivity.chartAdapter
            // Find-in-page searches the same list instance the adapter shows.
            panaChartActivity.findInPageController.items = panaChartActivity.chartItems

            if (panaChartActivity.chartItems.isNotEmpty()) {
                // Posting defers showing the chart until after the RecyclerView has laid out the new
                // adapter.
                panaChartActivity.binding.rvChart.post(
                    MarqueeRunnable(panaChartActivity, 20)
                )
            }
            // The empty state follows the item count. Its loader calls change no views.
            panaChartActivity.emptyStateController.bindEmptyState(
                activity = panaChartActivity,
                emptyResultUiBinding = panaChartActivity.binding.incEmptyController,
                emptyControllerType = EmptyStateType.CHART_VIEW,
                itemCount = panaChartActivity.chartItems.size,
                loaderView = LoaderViewImpl()
            )
            // With no rows, this method only hides the progress view and leaves llChartData as
            // setLoading(true) left it.
            if (panaChartActivity.chartItems.isEmpty()) {
                panaChartActivity.binding.llProgress.setVisibleIf(false)
                return
            }
        }
    }
}
