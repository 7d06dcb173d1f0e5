/*
 * Shows the user's UPI history list, with a pull-to-refresh and an empty state. onCreate sets up
 * the toolbar, back handling, vertical layout and swipe listener, clears historyItems and starts a
 * load through FetchUserDataPresenter with a HistoryCallback. The companion populateHistory then
 * draws whatever historyItems holds at that moment. It attaches a new adapter, stops the refresh
 * spinner and binds the empty state to the item count. It also turns the "click here" part of the
 * empty-state text into a bold, tappable link. Swipe refresh and resultLauncher both report to
 * UnifiedHistoryListener instances built around this activity.
 */
package com.tellevel.ui.activity.dashboard.fund.unified

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ActivityUnifiedHistoryBinding
import app.callbacks4.MultiCallback
import app.history.ui.HistoryCallback
import app.pointer.setToolbarTitle
import app.recycler.ViewHelpers
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import app.ui.fund.ActivityLinkSpan
import app.ui.fund.BackNavigationClickListener
import app.ui.navigation.ActivityBackHandler
import screen.ScreenCode
import refresh.SwipeRefreshType
import app.unified.upi.UpiCallback
import app.unified.upi.UnifiedHistoryListener
import com.tellevel.presenter.helper.userData.FetchUserDataPresenter
import com.tellevel.R
import com.tellevel.model.auth.UnifiedModel
import com.tellevel.ui.adapter.home.bottomMenu.fund.unified.UnifiedHistoryAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity

class UnifiedHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityUnifiedHistoryBinding
    /**
     * Set to ACTION_USER_ENTER in onCreate before the first load starts.
     */
    var userAction: SwipeRefreshType? = null
    val helper = FetchUserDataPresenter()
    /**
     * Adapters wrap the list object this holds when populateHistory runs, so assigning a new list
     * later is not seen by an existing adapter.
     */
    var historyItems: ArrayList<UnifiedModel> = arrayListOf()
    val emptyHelper = EmptyResultHelper()
    val tag = "tagUnified"

    companion object {
        /**
         * Each call builds a new adapter instead of notifying the old one, so it can be called
         * again after every load.
         */
        fun populateHistory(activity: UnifiedHistoryActivity) {
            // attach adapter
            activity.binding.historyList.adapter = UnifiedHistoryAdapter(
                activity.getHostActivity(),
                activity.historyItems,
                UpiCallback(activity)
            )

            // Clears the spinner whether the load came from a pull or from opening the screen.
            activity.binding.swipeRefresh.isRefreshing = false

            // bind empty state
            activity.emptyHelper.bindEmptyState(
                activity.getHostActivity(),
                activity.binding.emptyController,
                EmptyStateType.UNIFIED_HISTORY,
                activity.historyItems.size,
                MultiCallback(activity, 7)
            )

            val clickHereText = activity.getString(R.string.click_here_text)
            val clickableText = activity.getString(R.string.add_unified_clickable_text, clickHereText)

            // If click_here_text is "click here" and the formatted text is "To add, click here",
            // start is 8 and end is 18. If a translation drops the phrase, indexOf gives -1.
            val start = clickableText.indexOf(clickHereText)
            val end = start + clickHereText.length

            val spannable = SpannableString(clickableText)
            val linkSpan = ActivityLinkSpan(activity, 1)
            // When the phrase is missing, the spans are skipped and the text shows as plain,
            // unclickable text.
            if (start >= 0 && end <= clickableText.length) {
                spannable.setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            with(activity.binding.emptyController.tvClickHereAction) {
                text = spannable
                // LinkMovementMethod lets taps reach the link span, and the transparent highlight
                // hides the tap flash.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

        } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnifiedHistoryBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.containerLayout)

        binding.toolbar.ivRefresh.visibility = View.GONE

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 26))
        binding.toolbar.llBack.setOnClickListener(BackNavigationClickListener(this, 4))
        setToolbarTitle(this, binding.toolbar, ScreenCode.UPI_HISTORY)
        userAction = SwipeRefreshType.ACTION_USER_ENTER
        ViewHelpers.setVerticalLayout(getHostActivity(), binding.historyList)
        binding.swipeRefresh.setOnRefreshListener(UnifiedHistoryListener(this))
        // Starts from an empty list, so each load fills a fresh list.
        historyItems = arrayListOf()
        helper.load(this, HistoryCallback(5, true, this))
    }

    /**
     * Registered as a property so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        UnifiedHistoryListener(this)
    )
}
