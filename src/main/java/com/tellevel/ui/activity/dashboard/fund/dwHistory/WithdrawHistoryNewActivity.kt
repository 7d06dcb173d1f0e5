/*
 * Shows one page of fund requests filtered to type debit, with pull-to-refresh, a pager and an
 * empty state. onCreate sets up the screen and calls fetchWithdrawHistory, which empties items and
 * requests the current page with a WithdrawHistoryPresenter bound to this activity. refreshList
 * rebuilds the adapter from items, stops the spinner, builds the pager while page is 1 and binds
 * the empty state.
 */
package com.tellevel.ui.activity.dashboard.fund.dwHistory

import android.os.Bundle
import android.view.View
import com.tellevel.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryNewModel
import com.tellevel.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryNewModelData
import com.tellevel.ui.adapter.home.bottomMenu.fund.dwHistory.WithdrawHistoryAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityWithdrawHistoryBinding
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import app.ui.fund.BackNavigationClickListener
import app.ui.history.RefreshListener
import app.ui.history.WithdrawHistoryPresenter
import app.ui.navigation.ActivityBackHandler
import network.ApiClient
import pagination.PaginationController
import app.ui.dispatch.LambdaDispatcher
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType
import screen.ScreenCode
import app.pointer.setToolbarTitle

class WithdrawHistoryNewActivity : BaseActivity() {
    lateinit var binding: ActivityWithdrawHistoryBinding
    val apiClient = ApiClient()
    var model: WithdrawHistoryNewModel? = null
    var items = arrayListOf<WithdrawHistoryNewModelData>()
    /**
     * Holds pager state across pages; it is set up once, when page 1 is shown.
     */
    val paginationHelper = PaginationController()
    var page = 1
    var lastAction: SwipeRefreshType? = null

    val emptyHelper = EmptyResultHelper()

    /**
     * Unlike the deposit screen there is no refresh flag; page 2 gives
     * api/get-fund-request?page=2&type=debit.
     */
    fun fetchWithdrawHistory() {
        items = arrayListOf()
        apiClient.fetch(
            activity = this,
            url = "api/get-fund-request" + "?page=$page&type=debit",
            callbacks = WithdrawHistoryPresenter(
                this
            )
        )
    }

    /**
     * The fetch, the adapter and the empty state each get their own WithdrawHistoryPresenter, so
     * they share no instance.
     */
    fun refreshList() {
        val adapter = WithdrawHistoryAdapter(
            activity = this,
            adapterList = items,
            callBack = WithdrawHistoryPresenter(
                this
            )
        )

        binding.rvWithdrawHistory.adapter = adapter
        binding.swipeRefreshLayout.isRefreshing = false

        // Only the first page builds the pager; a null model counts as 0 total pages.
        if (page == 1) {
            /* Set Pagination */
            paginationHelper.setup(
                this,
                binding.incPagination,
                model?.totalPages ?: 0,
                LambdaDispatcher(this, 27)
            )
        }
        // Uses the item count at call time, so refreshList must follow loading items.
        emptyHelper.bindEmptyState(
            this,
            binding.incEmptyController,
            EmptyStateType.WITHDRAW_HISTORY,
            items.size,
            WithdrawHistoryPresenter(
                this
            )
        )
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.main)
        lastAction = SwipeRefreshType.ACTION_USER_ENTER
        // The toolbar refresh icon is hidden, so swipe is the only reload gesture on this screen.
        binding.incToolbar.ivRefresh.visibility = View.GONE

        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(this, 24)
        )

        binding
            .incToolbar
            .llBack
            .setOnClickListener(
                BackNavigationClickListener(this, 3)
            )

        setToolbarTitle(this, binding.incToolbar, ScreenCode.WITHDRAW_HISTORY)

        ViewHelpers.setVerticalLayout(this, binding.rvWithdrawHistory)
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 1))
        fetchWithdrawHistory()
    }
}
