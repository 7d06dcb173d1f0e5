/*
 * Shows the user's bank accounts in a list with pull-to-refresh and an empty state whose "click
 * here" phrase is a bold link. onCreate inflates the layout, wires back handling, the toolbar and
 * the swipe listener, clears items and sends a request through apiClient with a HistoryCallback
 * bound to this activity. setupViews builds a fresh adapter over whatever list items holds at that
 * moment, stops the refresh spinner and binds the empty state with the list's size. It therefore
 * has to run after items is filled and after onCreate has set binding.
 */
package com.tellevel.ui.activity.dashboard.fund.bank

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import com.tellevel.presenter.helper.userData.FetchUserDataPresenter
import app.history.ui.HistoryCallback
import com.tellevel.R
import com.tellevel.model.auth.BankAccountsModel
import com.tellevel.ui.adapter.home.bottomMenu.fund.bank.BankHistoryAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityBankHistoryBinding
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.fund.ActivityLinkSpan
import app.ui.fund.BackNavigationClickListener
import app.ui.fund.BankHistoryRefreshListener
import app.callback.CallbackDispatcher
import app.ui.navigation.ActivityBackHandler
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType
import screen.ScreenCode
import status.StatusHelper
import app.pointer.setToolbarTitle

class BankHistoryActivity : BaseActivity() {

    /**
     * Set in onCreate; touching it earlier, for example by calling setupViews first, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBankHistoryBinding
    val apiClient = FetchUserDataPresenter()
    var items = arrayListOf<BankAccountsModel>()
    val emptyHelper = EmptyResultHelper()

    /**
     * Null until onCreate marks the first load as ACTION_USER_ENTER.
     */
    var lastAction: SwipeRefreshType? = null

    val tag = "tagAddBank"

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires; results go to a BankHistoryRefreshListener, the same type that handles swipe
     * refresh.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BankHistoryRefreshListener(this)
    )

    fun setupViews() {
        val adapter = BankHistoryAdapter(
            getHostActivity(),
            items,
            6,
            StatusHelper(9)
        )
        binding.bankList.adapter = adapter
        binding.swipeRefresh.isRefreshing = false

        emptyHelper.bindEmptyState(
            getHostActivity(),
            binding.emptyController,
            EmptyStateType.BANK_HISTORY,
            items.size,
            CallbackDispatcher(this, 28)
        )

        // Make the "click here" part of the empty-state text clickable and bold.
        val addBankCliclableText = getString(
            R.string.add_bank_clickable_text,
            getString(R.string.click_here_text)
        )
        // indexOf gives -1 when the phrase is absent; if it starts at index 4 with length 10, the
        // spans cover 4 up to 14, end exclusive.
        val startIndex = addBankCliclableText.indexOf(getString(R.string.click_here_text))
        val endIndex = startIndex + getString(R.string.click_here_text).length
        val spannableString = SpannableString(addBankCliclableText)
        val clickableSpan = ActivityLinkSpan(this, 0)

        // Both spans are skipped when the phrase isn't found, leaving plain text.
        if (startIndex >= 0 && endIndex <= addBankCliclableText.length) {
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.emptyController.tvClickHereAction.apply {
            text = spannableString
            // LinkMovementMethod lets clickable spans receive taps, and the transparent highlight
            // hides the pressed background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBankHistoryBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)

        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(this, 22)
        )

        binding
            .toolbar
            .llBack
            .setOnClickListener(
                BackNavigationClickListener(this, 0)
            )

        setToolbarTitle(this, binding.toolbar, ScreenCode.BANK_HISTORY)

        lastAction = SwipeRefreshType.ACTION_USER_ENTER

        ViewHelpers.setVerticalLayout(getHostActivity(), binding.bankList)
        binding.swipeRefresh.setOnRefreshListener(BankHistoryRefreshListener(this))
        items = arrayListOf()

        apiClient.request(
            this,
            HistoryCallback(3, true, this)
        )
    }
}
