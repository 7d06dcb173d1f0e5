package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.compose.runtime.k2_2
import androidx.lifecycle.lifecycleScope
import alert.AlertCategory
import alert.AlertType
import app.bid.BidSummaryHelper
import app.binding.RedBracketGameBinding
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.RedBracketModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.bumptech.glide.ViewFileHelpers
import app.lookup.RedBracketSets
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import app.ui.util.notifyItemsChanged
import app.ui.util.setEvenFlags
import app.ui.util.setOnDoneAction
import app.ui.util.setVisibleOrGone
import app.format.StringHelper
import game.BidComparator
import app.game.PanelItemClickListener
import app.game.RedBracketClickListener
import app.game.RedBracketGameCallback
import app.game.submitRedBracketBids
import app.games.BidPointResult
import app.games.BidGameType
import kotlinx.coroutines.launch
import app.bid2.GameType
import app.pointer.CommonUtils.Companion.parseHomeGameList
import app.pointer.CommonUtils.Companion.parseStarLineGame
import viewbinding.AppLogger.getAccountId
import app.recycler.ViewHelpers
import app.game.check.SubGameSelector
import suggestion.SuggestionAdapter
import app.pointer.CommonUtils
import com.tellevel.ui.base.BaseActivity
import strings.StringUtils
import app.dialog.click.ActivityTextWatcher
import app.worker.SuspendTask
import java.util.ArrayList
import java.util.Locale

/**
 * Red Bracket game activity.
 */
class RedBracketGameActivity : BaseGamePlayActivity() {

    lateinit var binding: RedBracketGameBinding

    var homeGameModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null

    // Selected Values
    var points = 0

    var myBidsAdapter: SubGameMyBidsListAdapter? = null
    var pointsOnlyMode = false
    var balanceWarningShown = false
    var gameName = ""
    var allGameData = ""
    var subGameData = ""
    var accountId = ""
    var providerId = ""
    var starLineId = ""
    var pickupDate = ""
    var gameType = ""
    var sessionType = ""
    var mainGameSource = 1
    var bidList: ArrayList<BidSubmitGameModel> = ArrayList()
    val bidHelper7 = BidSummaryHelper
    val subGameSelector = SubGameSelector()
    var subGameType = BidGameType.RED_BRACKETS
    val tag = "tagRedBracket"

    /**
     * Helper for unified account balance display
     */
    val balanceDisplayHelper = AccountBalanceDisplayHelper()

    /**
     * Add a new bid to the list or merge with an existing bid ticket that matches both digit and session.
     */
    fun addOrMergeBid(model: BidSubmitGameModel) {
        // Tickets match on digit and session together, so the same digit in another session
        // becomes a separate ticket.
        val existingIndex =
                bidList.indexOfFirst { it.bidDigit == model.bidDigit && it.gameSession == model.gameSession }

        if (existingIndex != -1) {
            // The merged total adds the current `points` field, not `model.amount`; from submitBid
            // both hold the same value. Example: an existing ticket of 50 plus 30 new points
            // validates 80.
            val updatedTotal = bidList[existingIndex].amount + points
            val validation = validateTempAmount(this, updatedTotal.toString(), subGameType)

            // If the merged total fails validation, the existing amount stays unchanged and the
            // new bid is dropped.
            if (validation.code == BidPointResult.BID_POINT_VALID.code) {
                bidList[existingIndex].amount = updatedTotal
            } else {
                // The alert shows once per submit; submitBid clears the flag before each fresh
                // add.
                if (!balanceWarningShown) {
                    balanceWarningShown = true
                    showEnterAmountAlert(validation)
                }
            }
        } else {
            bidList.add(model)
        }
    }

    /** Refresh UI after bids list updates */
    fun refreshBidSection() {
        if (bidList.isNotEmpty()) {
            binding.llBidsTitle.root.visibility = View.VISIBLE
            binding.rvSDTPana.setVisibleOrGone(true)
        } else {
            binding.llBidsTitle.root.visibility = View.GONE
            binding.rvSDTPana.setVisibleOrGone(false)
        }
        bidHelper7.updateBidSummaryViews(this, binding.incGameBidSubmit, bidList)
        // Flags are set after any sort in resetInputs, so they follow the current row order before
        // the adapter is notified.
        bidList.setEvenFlags()
        myBidsAdapter?.notifyItemsChanged(bidList)
    }

    /** Update the visibility of bracket input based on whether points-only mode is active */
    fun updateBracketInputVisibility() {
        // With the bracket input hidden, focus moves to points so typing can continue.
        if (pointsOnlyMode) {
            binding.incGameRedBrackets.digitLayout.visibility = View.GONE
            binding.incGameRedBrackets.etPoints.requestFocus()
        } else {
            binding.incGameRedBrackets.digitLayout.visibility = View.VISIBLE
        }
    }

    /** Submit a single Red Bracket bid to the list and refresh UI */
    fun submitBid() {
        // Get Selected Values
        homeGameModel?.let { gameType = StringHelper.ifBlankUse(it.type, "") }

        starLineGameModel?.let { starLineId = it.id }
        // Get Selected Date
        pickupDateModel?.let { pickupDate = it.date }

        val digit = StringUtils.textOf(binding.incGameRedBrackets.etRedBracket)
        val pointsStr = binding.incGameRedBrackets.etPoints.text.toString().trim()

        digit.toIntOrNull()
        // Unparsable input becomes -1 so the later `points <= 0` checks reject it along with zero.
        points = pointsStr.toIntOrNull() ?: -1
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        // Validation Logic
        when {
            // Branch order matters: date and session are checked in both modes, then points-only
            // mode returns early, so the bracket checks below apply only in selector mode.
            pickupDate.isEmpty() -> {
                showAlertMessage(this, getString(R.string.please_pickup_date))
                return
            }

            // "Game Type" is treated as an unselected placeholder, the same as an empty session.
            sessionType.isEmpty() || sessionType == "Game Type" -> {
                showAlertMessage(this, getString(R.string.please_select_game_type))
                return
            }

            // point only mode
            pointsOnlyMode -> {
                if (pointsStr.isEmpty()) {
                    showAlertMessage(this, getString(R.string.please_enter_points))
                    return
                }
                if (points <= 0) {
                    showAlertMessage(this, getString(R.string.please_enter_valid_points))
                    return
                }

                // All validations passed, submit via coroutine
                lifecycleScope.launch { submitRedBracketBids() }
                return
            }

            // selector mode
            digit.isEmpty() -> {
                showAlertMessage(this, getString(R.string.please_enter_red_bracket))
                return
            }
            pointsStr.isEmpty() -> {
                showAlertMessage(this, getString(R.string.please_enter_points))
                return
            }
            points <= 0 -> {
                showAlertMessage(this, getString(R.string.please_enter_valid_points))
                return
            }
        }

        // Reset warning flag for fresh validation
        balanceWarningShown = false

        //  Red Bracket Selector Mode
        val allowedFirstDigits = RedBracketSets.firstSet
        val allowedSecondDigits = RedBracketSets.secondSet

        val isValidFirst = digit in allowedFirstDigits
        val isValidSecond = digit in allowedSecondDigits

        // A bracket is accepted if it appears in either set.
        if (!isValidFirst && !isValidSecond) {
            showAlertMessage(this, getString(R.string.enter_valid_red_bracket))
            return
        }

        bidHelper7.getTotalBidAmount(bidList)

        // Add bid to list and refresh UI
        val newBid =
                BidSubmitGameModel(
                        accountId,
                        providerId,
                        starLineId,
                        pickupDate,
                        points,
                        digit,
                        gameType,
                        sessionType,
                        GameType.findGameType(mainGameSource).key,
                        mainGameSource
                )

        // The list is sorted and the views refreshed afterwards by resetInputs, also when a merge
        // was rejected.
        addOrMergeBid(newBid)

        resetInputs()
    }

    /** Reset inputs and refresh dependent UI */
    fun resetInputs() {
        // Keep the bid list sorted
        if (bidList.isNotEmpty() && bidList.size > 1) {
            // Sorting runs only with two or more bids.
            bidList.sortWith(
                    BidComparator()
            )
        }
        // Points are cleared in both modes; the bracket field is cleared only in selector mode,
        // where it is visible.
        binding.incGameRedBrackets.etPoints.setText("")

        if (pointsOnlyMode) {
            binding.incGameRedBrackets.etPoints.requestFocus()
        } else {
            binding.incGameRedBrackets.etRedBracket.setText("")
            binding.incGameRedBrackets.etRedBracket.requestFocus()
        }
        refreshBidSection()
        myBidsAdapter?.notifyDataSetChanged()
    }

    /**
     * Lifecycle entry point.
     *
     * The onCreate method initializes the view binding, sets up the toolbar,
     * and prepares all essential components for the Red Bracket game.
     *
     * It also prepares sub-game selectors, bid lists, and data adapters
     * so users can add bids, select digits, and submit entries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. Initialize and bind root layout
        binding = RedBracketGameBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)

        // 2. Extract data from Intent
        intent.run {
            // If an extra exists but is not a String, `toString()` on the null result stores the
            // text "null".
            if (hasExtra("game_name")) gameName = getStringExtra("game_name").toString()
            if (hasExtra("KEY_PROVIDER_ID")) providerId = getStringExtra("KEY_PROVIDER_ID").toString()
            if (hasExtra("KEY_ALL_GAME_DATA")) allGameData = getStringExtra("KEY_ALL_GAME_DATA").toString()
            if (hasExtra("KEY_SUB_GAME_DATA")) subGameData = getStringExtra("KEY_SUB_GAME_DATA").toString()
            // Without the extra, the source keeps its default of 1, which yields the "Close"
            // session below.
            if (hasExtra("KEY_WHERE_MAIN_GAME")) mainGameSource = getIntExtra("KEY_WHERE_MAIN_GAME", mainGameSource)
        }

        // 3. Set default session type from the main game source
        sessionType = if (mainGameSource == 3) "Open" else "Close"
        // 4. Parse model data
        homeGameModel = parseHomeGameList(allGameData)
        starLineGameModel = parseStarLineGame(subGameData)

        // 5. Resolve subgame type
        if (gameName.lowercase(Locale.ROOT)
                        .contains("Red Brackets".lowercase(Locale.ROOT))
        ) {
            subGameType = BidGameType.RED_BRACKETS
        }

        // 6. Account ID setup
        accountId = getAccountId(this).toString()

        // 7. Handle back press using dispatcher
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 13))

        // 8. Toolbar setup
        binding.incToolbar.back.setOnClickListener(RedBracketClickListener(this, 0))
        binding.incToolbar.title.text = gameName
        StringUtils.setupToolbar(
                homeGameModel?.name,
                rangeChecker,
                getHostActivity(),
                binding.incToolbar,
                gameName
        )
        balanceDisplayHelper.bind(this, binding.incToolbar)

        // 9. Points-only mode default off
        pointsOnlyMode = false

        // Initialize Sub Game Selector and show extra instructions for special game types
        binding.incGameRedBrackets.checkBoxGame.tvCheckBoxText.apply {
            subGameSelector.binding = binding.incGameRedBrackets.checkBoxGame
            // Only codes 14 and 15 change the label; any other code keeps the layout's text.
            when (subGameType.code) {

                14 -> {
                    text = getString(R.string.bid_on_all_brackets)
                }

                15 -> {
                    text = getString(R.string.text_add_odd_digit)
                }
            }
        }


        // Apply initial visibility based on points-only mode
        updateBracketInputVisibility()

        // 10. RecyclerView Setup
        ViewHelpers.UiHelpers.setVerticalLayout(this, binding.rvSDTPana)
        // Apply input/filters
        binding.incGameRedBrackets.etRedBracket.filters =
                arrayOf(
                        InputFilter.LengthFilter(2) // max 2 characters
                )
        // Filter bids range according to game-specific limits
        attachBidRangeWatcher(
                binding.incGameRedBrackets.etPoints,
                subGameType
        )
        // 11. Load Pickup Dates
        loadPickupDates(providerId, gameName, RedBracketGameCallback(this))
        // 12. Set Button Click Listeners
        binding.incGameRedBrackets.checkBoxGame.rootLayout.setOnClickListener(RedBracketClickListener(this, 1))
        ViewFileHelpers.setThrottledClickListener(
                binding.incGameBidSubmit.actionButton,
                ActionDispatcher(
                        this@RedBracketGameActivity,
                        16
                )
        )
        binding.incGameRedBrackets.addMore.rootView.setOnClickListener(RedBracketClickListener(this, 2))
        // 13. Bid Input Keyboard Done Action
        binding.incGameRedBrackets.etPoints.setOnDoneAction { k2_2(this, 12)() }

        // 14. Async load of red bracket suggestions
        val gameSessionList = arrayListOf<RedBracketModel>()
        // The task fills the same list instance that is handed to the suggestion adapter below.
        lifecycleScope.launch { SuspendTask(1, gameSessionList).execute() }

        val redBracketSessionAdapter =
                SuggestionAdapter(this, gameSessionList)
        binding.incGameRedBrackets.etRedBracket.setAdapter(redBracketSessionAdapter)
        // Show suggestions after the first typed character
        binding.incGameRedBrackets.etRedBracket.setThreshold(1)
        binding.incGameRedBrackets.etRedBracket.onItemClickListener =
                PanelItemClickListener(this, 3)


        // Watch red bracket input changes
        binding.incGameRedBrackets.etRedBracket.addTextChangedListener(ActivityTextWatcher(this, 7))

        // 15. Bid List and Adapter Setup
        bidList = arrayListOf()
        myBidsAdapter = SubGameMyBidsListAdapter(this, bidList, RedBracketGameCallback(this))
        binding.rvSDTPana.adapter = myBidsAdapter
        // With the list still empty, this hides the bids title and list on first display.
        refreshBidSection()
        // 16. Hide Keyboard
        hideKeyboard(this, binding.incGameBidSubmit.root)
    }

    companion object {
        // Shows a validation alert for this game screen.
        fun showAlertMessage(activity: RedBracketGameActivity, message: String) {
            BaseActivity.showSimpleAlertMessage(activity, message, AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE)
        }
    }
}
