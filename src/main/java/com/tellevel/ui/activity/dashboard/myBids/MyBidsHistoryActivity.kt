/*
 * Shows the user's paged bid history for one market, chosen by the menu key passed in the intent.
 * onCreate turns that key into menuId and providerType, wires the toolbar, filter button,
 * swipe-refresh and back handling, and clears the filters. It then calls fetchMyBidsHistory, which
 * posts the current filters, page and a limit of 10, with BidsHistoryHost as the callback. The
 * companion functions take the activity as an argument and read its public fields (the filter
 * lists, page, myBidsModel and bidHistoryList) to redraw the list, pagination, empty state and
 * filter icon.
 */
package com.tellevel.ui.activity.dashboard.myBids

import android.os.Bundle
import refresh.SwipeRefreshType
import app.history.BidsHistoryHost
import viewbinding.AppLogger
import app.callbacks.CallbackDispatcher
import app.binding.ActivityMyBidsHistoryBinding
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.ClickHandler
import app.ui.dispatch.LambdaDispatcher
import app.ui.dispatch.NoOpListener
import app.ui.empty.EmptyResultHelper
import app.bid2.GameType
import network.ApiClient
import pagination.PaginationController
import app.recycler.ViewHelpers
import screen.ScreenCode
import emptystate.EmptyStateType
import app.pointer.CommonUtils.Companion.parseMyBidsMenu
import app.pointer.setToolbarTitle
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.bottomMenu.myBids.Docs
import com.tellevel.model.home.bottomMenu.myBids.MyBidsModel
import com.tellevel.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.tellevel.ui.adapter.home.bottomMenu.myBids.MyBidsHistoryAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.myBids.DialogMyBidHistoryFilter
import com.bumptech.glide.ViewFileHelpers
import org.json.JSONArray
import org.json.JSONObject

class MyBidsHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityMyBidsHistoryBinding
    /**
     * Stays 0 unless the intent's menu key parses to a menu; 0 or any value other than 1, 2 or 3
     * keeps the main-market screen code.
     */
    var menuId = DEFAULT_VALUE
    var myBidsModel: MyBidsModel? = null
    var filterDialog: DialogMyBidHistoryFilter?=null
    var bidHistoryList = ArrayList<Docs>()
    lateinit var analyticsAction: SwipeRefreshType
    private val paginationHelper = PaginationController()
    private var menuKey = ""
    var providerType = ""
    private val apiClient = ApiClient()
    /**
     * A 1-based page sent with each request. refreshBidList resets it to 1 when the list is empty,
     * and it rebuilds pagination only on page 1.
     */
    var page = 1
    private val emptyViewHelper = EmptyResultHelper()
    /**
     * The filter lists hold untyped entries. fetchMyBidsHistory casts session and status entries
     * to MyBidsHistoryFilterModel and provider entries to HomeGameListModel, so any other type in
     * them throws ClassCastException while the request is built.
     */
    var gameSessionFilters = ArrayList<Any>()
    var bidStatusFilters = ArrayList<Any>()
    var providerFilters = ArrayList<Any>()
    var providerList = ArrayList<Any>()

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBidsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.root)

        analyticsAction = SwipeRefreshType.ACTION_USER_ENTER

        if (intent.hasExtra("KEY_MY_BIDS_MENU")) {
            menuKey = intent.getStringExtra("KEY_MY_BIDS_MENU").toString()
        }

        val menu = parseMyBidsMenu(menuKey)
        // Fallback kept by the elvis below when GameType.fromMenuId returns null or its value is
        // null.
        providerType = "game"

        if (menu != null) {
            menuId = menu.menuId
        }
        providerType = GameType.fromMenuId(menuId)?.value?.toString() ?: providerType

        onBackPressedDispatcher.addCallback(
            this,
            BackPressHandler(this, 22)
        )

        // Example: menuId 2 picks STAR_LINE_BID_HISTORY, while menuId 0 (no menu) matches no
        // branch and keeps MAIN_MARKET_BID_HISTORY.
        var screenCode = ScreenCode.MAIN_MARKET_BID_HISTORY
        when(menuId){
            1 -> screenCode = ScreenCode.MAIN_MARKET_BID_HISTORY
            2 -> screenCode = ScreenCode.STAR_LINE_BID_HISTORY
            3 -> screenCode = ScreenCode.JACK_POT_BID_HISTORY
        }
        setToolbarTitle(this, binding.toolbar, screenCode)

        binding.toolbar.llBack.setOnClickListener(
            ClickHandler(this, 4)
        )

        ViewFileHelpers.setThrottledClickListener(binding.llFilter, ActionDispatcher(this, 20))
        ViewHelpers.setVerticalLayout(this, binding.rvMyBidsHistory)

        bidHistoryList = ArrayList()
        providerList = ArrayList<Any>()
        //fetch provider from cache
        val cacheList = AppLogger.getGameList(this, providerType)

        // The home data for this providerType is requested only when nothing is cached for it; a
        // non-empty cache skips the network call.
        if (cacheList.isEmpty()) {
            apiClient.fetchData(getHostActivity(), "api/get-home-data/$providerType", null, null, BidsHistoryHost(this, 1), 60)
        }

        // Resetting before the first fetch means the first request carries empty providerId,
        // gameSession and bidStatus arrays.
        resetFilters()

        binding.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 1))

        fetchMyBidsHistory()
    }
    //endregion onCreate

    fun fetchMyBidsHistory() {
        bidHistoryList = ArrayList()
        val sessionArray = JSONArray()
        val statusArray = JSONArray()
        val providerIds = JSONArray()

        //region add game session filters list if available
        if (gameSessionFilters.isNotEmpty()) {
            for (bid in gameSessionFilters) {
                bid as MyBidsHistoryFilterModel
                // Game types are sent lowercased, so a filter whose gameType is "Open" goes out as
                // "open".
                sessionArray.put(bid.gameType.lowercase())
            }
        }
        //endregion

        //region add bidStatus filter list if available
        if (bidStatusFilters.isNotEmpty()) {
            for (bid in bidStatusFilters) {
                bid as MyBidsHistoryFilterModel
                // Status filters reuse the gameType field of MyBidsHistoryFilterModel as the
                // status value, lowercased the same way.
                statusArray.put(bid.gameType.lowercase())
            }
        }
        //endregion

        //region add provider filter list if available
        if (providerFilters.isNotEmpty()) {
            for (provider in providerFilters) {
                provider as HomeGameListModel
                // Providers are identified in the request by their Id.
                providerIds.put(provider.Id)
            }
        }
        //endregion

        val params = JSONObject().apply {
            put("providerType", providerType)
            put("providerId", providerIds)
            put("gameSession", sessionArray)
            put("bidStatus", statusArray)
            put("page", page)
            // The page size is fixed at 10, and page is read from the field at call time, so it
            // must be set before this method runs.
            put("limit", 10)
        }
        // The response goes to BidsHistoryHost with code 0, which differs from code 1 used for the
        // home-data request and code 3 used for the empty state.
        apiClient.postData(this, "api/get-bid-history", params, BidsHistoryHost(this, 0))
    }

    //region resetFilter
    fun resetFilters() {
        // New lists replace the old ones. The filter icon is not touched here, so updateFilterIcon
        // has to run for the icon to show the cleared state.
        gameSessionFilters = ArrayList()
        bidStatusFilters = ArrayList()
        providerFilters = ArrayList()
    }
    //endregion resetFilter

    companion object {
        const val DEFAULT_VALUE = 0

        //region updateFilterIcon
        fun updateFilterIcon(activity: MyBidsHistoryActivity) {
            // Shows ic_filter only when all three lists are empty; a single entry in any of them
            // switches the icon to ic_filter_apply.
            if (activity.gameSessionFilters.isEmpty() && activity.bidStatusFilters.isEmpty() && activity.providerFilters.isEmpty()) {
                activity.binding.ivFilter.setImageResource(R.drawable.ic_filter)
            } else {
                activity.binding.ivFilter.setImageResource(R.drawable.ic_filter_apply)
            }
        }
        //endregion updateFilterIcon

        //region refreshBidList
        fun refreshBidList(activity: MyBidsHistoryActivity) {
            // A new adapter is built on every call from the current bidHistoryList and menuId.
            val adapter = MyBidsHistoryAdapter(activity, activity.menuId, activity.bidHistoryList, NoOpListener(26))
            activity.binding.rvMyBidsHistory.adapter = adapter
            // An empty result forces page back to 1, so the pagination block below runs again.
            if (activity.bidHistoryList.isEmpty()) {
                activity.page = 1
            }

            if (activity.page == 1) {
                // totalPages falls back to 0 when no model has loaded yet. Later pages skip this
                // block and keep the existing pagination control.
                activity.paginationHelper.setup(activity, activity.binding.pagination, activity.myBidsModel?.totalPages?:0, LambdaDispatcher(activity, 5))
            }

            // Stops the swipe-refresh spinner whatever the result was.
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.emptyViewHelper.bindEmptyState(
                activity,
                activity.binding.emptyController,
                EmptyStateType.GAME_BID_HISTORY,
                activity.bidHistoryList.size,
                BidsHistoryHost(activity, 3)
            )
        }
        //endregion refreshBidList
    }
}
