/*
 * Shows a starline or jackpot chart for one market, with a pinch-zoom layout and an in-page
 * search. Setup runs in two chained requests. The first loads the game list, whose names become
 * column headers. Its callback then requests the pana or jodi chart for the provider. That
 * callback flattens the rows into one grid whose column count equals the header count. While both
 * requests are pending, a progress view hides the chart. Every touch on the screen also passes
 * through the zoom controller's detectors.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.chart.pana

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import app.binding.DailySjchartBinding
import app.bid2.GameType
import app.chart.ChartResponseCallback
import app.chart.search.ChartSearchController
import app.chart.search.ZoomController
import app.market.MarketFilter
import network.ApiClient
import app.pointer.setToolbarTitleText
import app.recycler.ViewHelpers
import app.ui.empty.EmptyResultHelper
import loader.LoaderViewImpl
import emptystate.EmptyStateType
import app.ui.util.setVisible
import app.util.date.DateUtils
import com.tellevel.R
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.chat.title.ChartDayNameModel
import com.tellevel.model.home.bottomMenu.home.DashboardGameModel
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.sideMenu.chart.ChartListModel
import com.tellevel.model.home.sideMenu.chart.daily.ChartSJModel
import com.tellevel.ui.adapter.home.sideMenu.chart.ChartViewSJAdapter
import com.tellevel.ui.adapter.home.sideMenu.chart.title.ChartSJDayNameAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import viewbinding.AppLogger

class DailySJChartActivity : BaseActivity() {
    lateinit var binding: DailySjchartBinding

    private val logTag9 = "tagPanaChart"
    private var providerName = ""
    /**
     * Used when the extra is absent. It goes to the search controller and the chart adapter.
     */
    private var chartType = "pana"
    /**
     * Defaults to 1. The GameType checks on this id choose the title, both endpoints and the cell
     * view type.
     */
    private var whereGameId = 1

    private var dayNames = ArrayList<ChartDayNameModel>()
    private var chartModels = ArrayList<ChartSJModel>()
    private var chartItems = ArrayList<ChartListModel>()
    private val apiClient = ApiClient()
    private var market = MarketFilter.ALL_MARKET

    // helper
    lateinit var chartAdapter: ChartViewSJAdapter
    lateinit var findInPage : ChartSearchController
    private var gameList = ArrayList<HomeGameListModel>()
    private val emptyStateHelper = EmptyResultHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DailySjchartBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        val root = binding.rootView
        BaseThemeActivity.applyWindowInsets(root)

        // The string template makes the field non-null; if the extra exists but holds no string,
        // it becomes the text "null".
        if (intent.hasExtra("game_name")) providerName = "${
            intent.getStringExtra(
                "game_name"
            )
        }"
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) whereGameId =
            intent.getIntExtra(
                "KEY_WHERE_MAIN_GAME", whereGameId
            )
        if (intent.hasExtra("key_which_chart_jodi_pana")) chartType = "${
            intent.getStringExtra(
                "key_which_chart_jodi_pana"
            )
        }"


        AppLogger.log(logTag9, providerName)
        AppLogger.log(logTag9, "whereGameId $whereGameId")
        AppLogger.log(logTag9, "whichChartJodiPana $chartType")


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackScreen()
            }
        })
        binding.toolbar.llBack.setOnClickListener { onBackScreen() }

        var title = getString(R.string.all_starline_chart)
        // Starts from the starline title and switches to the jackpot title only when isStatusThree
        // holds.
        if (GameType.isStatusThree(whereGameId)) title =
            getString(R.string.all_jackpot_chart)
        val subTitle = getString(R.string.subtitle_all_pana_chart)


        setToolbarTitleText(binding.toolbar, title, subTitle)


        // The search callback may fire before the chart response arrives, so it refreshes the
        // adapter only once chartAdapter has been assigned.
        findInPage = ChartSearchController(
            this,
            binding.findInPage,
            binding.ivSearch,
            binding.rvChart,
            whereGameId,
            chartType
        ) { _, _, _ ->
            if (::chartAdapter.isInitialized) chartAdapter.notifyDataSetChanged()
        }


        // Shows progress and hides the chart area until items arrive in updateChartList.
        toggleEmptyView(true)
        dayNames = ArrayList()
        market = MarketFilter.findMarket(providerName)
        AppLogger.log(logTag9, "Selected Market Info:-  $market")
        gameList = ArrayList()
        // The starline endpoint is used only for isStatusTwo. Every other id, including the
        // default 1, uses the jackpot endpoint.
        val action = if (GameType.isStatusTwo(whereGameId))
            "api/get-home-data/starline"
        else
            "api/get-home-data/jackpot"

        apiClient.request(
            this,
            action,
            action,
            null,
            object : ChartResponseCallback {
                override fun onSuccess(response: String) {
                    gameList.clear()
                    // A null model or list leaves gameList empty, but fetchGameList is still
                    // called, so the chart request runs even when there are no headers.
                    Gson().fromJson(response, DashboardGameModel::class.java)?.gameList?.let { gameList.addAll(it) }
                    fetchGameList()
                }
            }
        )


        binding.goToTopBottom.llGoToTop.setOnClickListener { binding.llChartView.requestFocus() }
        binding.goToTopBottom.llGoToBottom.setOnClickListener { binding.rvChart.requestFocus() }

        gestureHelper = ZoomController(this, binding.llChartView, binding.rvChart)
    }


    fun fetchGameList() {
        val size = gameList.size
        for (i in 0 until size) {
            // Each space becomes a line break so the header wraps word by word; "Star One" becomes
            // "Star\nOne".
            val displayName = gameList[i].name.orEmpty().replace(" ", "\n")
            dayNames.add(ChartDayNameModel(displayName))
        }

        // The header grid is laid out only when there is at least one name, with one column per
        // name.
        if (dayNames.isNotEmpty()) {
            ViewHelpers.setFixedGridLayout(this, binding.rvChartDayName, dayNames.size)
            val adapter = ChartSJDayNameAdapter(this, whereGameId, dayNames) { _, _, _ -> }
            binding.rvChartDayName.adapter = adapter
        }


        // The jodi chart is used for isStatusThree and the pana chart otherwise. The provider name
        // forms the last path segment.
        val apiUrl = if (GameType.isStatusThree(whereGameId))
            "api/get-jodi-chart/$providerName"
        else
            "api/get-pana-chart/$providerName"

        chartModels = arrayListOf()
        apiClient.request(
            this,
            apiUrl,
            callback = object : ChartResponseCallback {
                override fun onSuccess(response: String) {
                    // TypeToken keeps the generic List type at runtime so Gson can build
                    // ChartSJModel elements.
                    val type = object : TypeToken<ResponseObjectWrapper<List<ChartSJModel>>>() {}.type
                    val wrapper: ResponseObjectWrapper<List<ChartSJModel>>? = Gson().fromJson(response, type)
                    chartModels.clear()
                    wrapper?.data?.let { chartModels.addAll(it) }

                    updateChartList()
                }
            }
        )
    }


    private fun updateChartList() {
        // view type of the chart cells
        val viewType = when {
            GameType.isStatusTwo(whereGameId) -> 3
            GameType.isStatusThree(whereGameId) -> 4
            else -> 2
        }

        val dayName = market.code

        chartItems = ArrayList()
        // The recent-date list is only serialized for logging here.
        val array = DateUtils.getRecentDateList(dayName)
        val headerResultDate = Gson().toJson(array)
        AppLogger.log(
            "DayNameAll", headerResultDate

        )

        // Each model's data is appended in order into one flat list. The grid then fills it row by
        // row across the columns.
        for (i in chartModels.indices) {
            val consultationList = chartModels[i].data
            val days = ArrayList<ChartListModel>()
            for (model in consultationList) {
                model.viewType = viewType
                days.add(model)
            }

            chartItems.addAll(days)
        }


        // Columns match the header count so each cell sits under its game name. For example, 5
        // names and 15 items give 3 rows; with no names, one column is used.
        var chartCount = if (dayNames.isNotEmpty()) dayNames.size else 1
        AppLogger.log("chartCount", chartCount.toString())

        ViewHelpers.setFixedGridLayout(
            hostActivity(),
            binding.rvChart, chartCount
        )

        chartAdapter = ChartViewSJAdapter(
            hostActivity(),
            whereGameId,
            chartType,
            chartItems
        ) { _, _, _ ->
            AppLogger.log("click", "cbaItem")
        }
        binding.rvChart.adapter = chartAdapter
        // Search works on the same list instance the adapter shows.
        findInPage.items = chartItems

        // Posting waits until the RecyclerView has taken the new adapter before swapping progress
        // for the chart. With no items, this step is skipped.
        if (chartItems.isNotEmpty()) {
            binding.rvChart.post { toggleEmptyView(false) }
        }

        // The empty-state view gets the item count; on zero items, the progress view is also
        // hidden just below.
        emptyStateHelper.bindEmptyState(
            this,
            binding.emptyController,
            EmptyStateType.CHART_VIEW,
            chartItems.size,
            LoaderViewImpl()
        )


        // Hide loading after updating
        if (chartItems.isEmpty()) binding.llProgress.setVisible(false)
    }

    /**
     * true shows progress and hides the chart container; false does the reverse.
     */
    private fun toggleEmptyView(show : Boolean){
        if (show){
            binding.llProgress.setVisible(true)
            binding.llChartData.setVisible(false)
        }else{
            binding.llProgress.setVisible(false)
            binding.llChartData.setVisible(true)
        }
    }



    /**
     * Pinch and gesture detectors see each event before normal dispatch, so zoom works even over
     * child views that consume touches. Until onCreate ends, gestureHelper is null and this step
     * is skipped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {



        gestureHelper?.let {
            it.scaleDetector.onTouchEvent(ev)
            it.gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)



    }


    /**
     * Assigned at the end of onCreate.
     */
    private var gestureHelper: ZoomController? = null

}
