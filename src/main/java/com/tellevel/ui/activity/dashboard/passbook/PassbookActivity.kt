/*
 * Shows the user's passbook history one page at a time. onCreate builds the screen, hides the list
 * container and title, wires the back, toolbar and swipe-refresh handlers, then requests the first
 * page through fetchPassbookHistory. The request hands this activity to a HistoryCallback.
 * updateViews turns passbookModel and passbookItems into the list, pagination bar and empty state;
 * both fields are assigned outside this class before it runs.
 */
package com.tellevel.ui.activity.dashboard.passbook

import android.os.Bundle
import android.view.View
import app.history.ui.HistoryCallback
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.ClickHandler
import app.ui.dispatch.LambdaDispatcher
import app.callbacks.CallbackDispatcher
import pagination.PaginationController
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import app.dispatch.DispatchAdapter
import network.ApiClient
import app.pointer.setToolbarTitle
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType
import screen.ScreenCode
import app.binding.ActivityPassbookBinding
import com.tellevel.model.home.bottomMenu.PassbookHistory
import com.tellevel.model.home.bottomMenu.PassbookModel
import com.tellevel.ui.adapter.home.bottomMenu.PassbookAdapter
import menu.PassbookCallback
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity

class PassbookActivity : BaseActivity() {

    var passbookModel: PassbookModel? = null
    /**
     * Replaced with a new empty list on every fetch, so it holds only what was filled in since the
     * last request.
     */
    var passbookItems: ArrayList<PassbookHistory> = ArrayList()
    lateinit var passbookBinding: ActivityPassbookBinding
    val paginationHelper = PaginationController()
    val requestHelper = ApiClient()
    /**
     * Starts at 1 and goes into the page query. Pagination is set up only while it equals 1.
     */
    var currentPage: Int = 1
    val emptyStateHelper = EmptyResultHelper()
    lateinit var userAction:SwipeRefreshType
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passbookBinding = ActivityPassbookBinding.inflate(layoutInflater)
        setContentView(passbookBinding.root)
        BaseThemeActivity.applyWindowInsets(passbookBinding.root)
        // Marks this load as the one made on entering the screen rather than one made by a swipe.
        userAction = SwipeRefreshType.ACTION_USER_ENTER
        passbookBinding.llPassBook.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 24))
        setToolbarTitle(this, passbookBinding.incToolbar, ScreenCode.PASSBOOK)
        passbookBinding.incToolbar.llBack.setOnClickListener(ClickHandler(this, 9))
        ViewHelpers.setVerticalLayout(this, passbookBinding.rvPassbook)
        passbookBinding.llPassbookTitle.visibility = View.GONE
        passbookBinding.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 13))
        // The first load passes true so a loader is shown. A swipe refresh goes through the
        // dispatcher registered above.
        fetchPassbookHistory(true)
    }
    fun fetchPassbookHistory(isLoaderRequired: Boolean) {
        // Cleared before the request goes out, so rows from the previous page are gone even if the
        // response never arrives.
        passbookItems = ArrayList()
        // The page size is fixed at 10. For example, currentPage 3 gives "?page=3&limit=10".
        val urlWithQuery = "?page=$currentPage&limit=10"

        val fullUrl = "api/get-passbook-history$urlWithQuery"
        val callback = HistoryCallback(
            1,
            isLoaderRequired,
            this
        )
        requestHelper.get(this, fullUrl,null,null, callback)
    }

    fun updateViews() {
        val adapter = PassbookAdapter(
            this,
            passbookItems,
            object : PassbookCallback {}
        )
        // A new adapter is built on each update rather than changing the old one.
        passbookBinding.rvPassbook.adapter = adapter
        passbookBinding.swipeRefreshLayout.isRefreshing = false
        if (passbookItems.isNotEmpty()) {
            passbookBinding.llPassbookTitle.visibility = View.VISIBLE
        } else {
            passbookBinding.llPassbookTitle.visibility = View.GONE
        }
        // Pagination is built only on the first page, so moving to later pages does not rebuild
        // it. If passbookModel is null, the total page count falls back to 0.
        if (currentPage == 1) {
            val total = passbookModel?.totalPages ?: 0
            val totalRecords = passbookItems.size
            paginationHelper.setup(
                this,
                passbookBinding.incPagination,
                total,
                LambdaDispatcher(this, 8))
        }
        // With zero items, the passbook empty state is shown.
        emptyStateHelper.bindEmptyState(this,passbookBinding.incEmptyController, EmptyStateType.PASSBOOK, passbookItems.size,
            DispatchAdapter(this, 19))
    }

}
