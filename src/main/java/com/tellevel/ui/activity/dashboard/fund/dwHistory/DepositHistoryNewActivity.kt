/*
 * Shows one page of deposit history with pull-to-refresh, a pager and an empty state. onCreate
 * sets up the screen and calls fetchDepositHistory(true), which empties items and requests the
 * current page, handing the response to a HistoryCallback bound to this activity. refreshList
 * rebuilds the adapter from items, stops the spinner and binds the empty state. The model, page
 * and items fields are shared between these steps, and the pager is built only while page is 1.
 */
package com.tellevel.ui.activity.dashboard.fund.dwHistory

import android.os.Bundle
import android.view.View
import app.history.ui.HistoryCallback
import com.tellevel.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModel
import com.tellevel.model.home.bottomMenu.fund.depositHistory.DepositHistoryNewModelData
import com.tellevel.ui.adapter.home.bottomMenu.fund.dwHistory.DepositHistoryAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityDepositHistoryBinding
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import app.ui.fund.BackNavigationClickListener
import app.ui.history.RefreshListener
import app.ui.navigation.ActivityBackHandler
import network.ApiClient
import pagination.PaginationController
import app.ui.dispatch.LambdaDispatcher
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType
import app.callbacks4.MultiCallback
import screen.ScreenCode
import app.pointer.setToolbarTitle

class DepositHistoryNewActivity : BaseActivity() {

    lateinit var binding: ActivityDepositHistoryBinding
    val apiClient = ApiClient()
    var model: DepositHistoryNewModel? = null
    var items = arrayListOf<DepositHistoryNewModelData>()
    val paginationHelper = PaginationController()
    var page = 1
    var lastAction: SwipeRefreshType? = null

    val emptyHelper = EmptyResultHelper()

    /**
     * Replaces items with a new list, so an adapter built earlier keeps the old one; page 3 gives
     * the URL api/get-deposit-history?page=3, and refresh is passed on to the callback.
     */
    fun fetchDepositHistory(refresh: Boolean) {
        items = arrayListOf()
        apiClient.fetch(
            activity = this,
            url = "api/get-deposit-history" + "?page=$page",
            callbacks = HistoryCallback(4, refresh, this)
        )
    }

    fun refreshList() {
        val adapter = DepositHistoryAdapter(
            activity = this,
            adapterList = items
        )
        binding.rvDepositHistory.adapter = adapter
        binding.swipeRefreshLayout.isRefreshing = false

        // Pagination is built on the first page only, so later pages reuse the pager; with no
        // model yet, totalPages is taken as 0.
        if (page == 1) {
            /* Set Pagination */
            paginationHelper.setup(
                this,
                binding.incPagination,
                model?.totalPages ?: 0,
                LambdaDispatcher(this, 26)
            )
        }

        // Receives the item count at call time, so items must already hold the page's data.
        emptyHelper.bindEmptyState(
            this,
            binding.incEmptyController,
            EmptyStateType.DEPOSIT_HISTORY,
            items.size,
            MultiCallback(this, 6)
        )
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositHistoryBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        lastAction = SwipeRefreshType.ACTION_USER_ENTER
        // The toolbar refresh icon is hidden, so reloading is by swipe only.
        binding.incToolbar.ivRefresh.visibility = View.GONE

        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(this, 23)
        )

        binding
            .incToolbar
            .llBack
            .setOnClickListener(
                BackNavigationClickListener(this, 2)
            )

        setToolbarTitle(this, binding.incToolbar, ScreenCode.DEPOSIT_HISTORY)

        ViewHelpers.setVerticalLayout(this, binding.rvDepositHistory)
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 0))
        fetchDepositHistory(true)
    }
}
