/*
 * Runs the two-digit panel bid form, where the user types a two-character digit and a points
 * amount, and each entry that passes validation goes to panelMatchCoroutine in lifecycleScope.
 * onCreate reads the intent extras, parses the game models and the extra game id list, and uses
 * BidAmountValidator.isSpecialBidType to pick which game-type layout is shown. It then attaches a
 * range watcher to the points field and loads pickup dates. Queued bids live in myBids, which is
 * the same list instance held by SubGameMyBidsListAdapter. refreshMyBids toggles the list's
 * visibility, updates the summary footer, resets item flags and notifies the adapter.
 * selectedGameType starts as "Close", so the game-type check in validateAndSubmit passes while it
 * holds that value.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import alert.AlertCategory
import alert.AlertType
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.compose.runtime.k2_2
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import app.dialog.click.ActivityTextWatcher
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.bumptech.glide.ViewFileHelpers
import app.binding.TwoDigitPanelBinding
import app.ui.dispatch.BackPressHandler
import app.format.StringHelper
import app.game.panelMatchCoroutine
import app.game.TwoDigitBidCallback
import app.game.TwoDigitPanelCallback
import app.game.TwoDigitPanelClickListener
import app.games.BidGameType
import app.pointer.CommonUtils
import app.recycler.ViewHelpers.UiHelpers
import app.ui.util.notifyItemsChanged
import app.ui.util.setEvenFlags
import app.ui.util.setOnDoneAction
import app.ui.util.setVisibleOrGone
import viewbinding.AppLogger
import app.ui.util.getEditText
import app.ui.util.setupToolbar

/**
 * Activity for handling Two Digit Panel game mode in the gaming application.
 * Extends [BaseGamePlayActivity] to leverage common game play functionality.
 *
 * The activity extracts game configuration from intent extras, manages bids
 * and validates user input.
 */
class TwoDigitPanelActivity : BaseGamePlayActivity() {

    /**
     * Assigned in onCreate; every other method reads it, so none may run before onCreate.
     */
    lateinit var binding: TwoDigitPanelBinding

    var gameName: String = ""

    var allGameData: String = ""

    var subGameData: String = ""

    var gameListModel: HomeGameListModel? = null

    var starLineGameModel: StarLineGameModel? = null

    /**
     * Rebuilt in onCreate as a new list holding whatever parseGameIdValues returns for
     * extraGameIdValues.
     */
    var extraGameIds = ArrayList<Any>()

    var extraGameIdValues: String = ""

    var deviceId: String = ""

    var providerId: String = ""

    var pickupDate: String = ""

    /**
     * Reset to 0 at the start of each validateAndSubmit call and then filled from the points
     * field.
     */
    var points: Int = 0

    var gameType: String = ""

    var selectedGameType: String = ""

    /**
     * Defaults to 1 and decides, through isSpecialBidType, which game-type layout is visible.
     */
    var whereMainGame = 1

    /**
     * Handed to the adapter in onCreate. Reassigning this field afterwards would leave the adapter
     * holding the old list, so change it in place.
     */
    var myBids = ArrayList<BidSubmitGameModel>()

    val bidSubmitHelper = BidSummaryHelper

    val twoDigitHelper = BidAmountValidator

    var myBidsAdapter: SubGameMyBidsListAdapter? = null

    val accountBalanceHelper = AccountBalanceDisplayHelper()

    /**
     * Tells attachBidRangeWatcher which game's point range applies to the points field.
     */
    val panelType = BidGameType.TWO_DIGIT_PANEL

    var isBidInProgress = false

    /**
     * Initializes the activity, sets up view binding, extracts game data from intent,
     * and sets up views and listeners.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TwoDigitPanelBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        // Set before the extras are read, so the game-type check in validateAndSubmit passes from
        // the start.
        selectedGameType = "Close"
        // Extract data from intent
        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        // If the extra is present but holds null, toString stores the text "null" instead of
        // keeping the empty default.
        if (intent.hasExtra("KEY_EXTRA_GAME_ID_VALUES")) {
            extraGameIdValues = intent.getStringExtra("KEY_EXTRA_GAME_ID_VALUES").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }
        gameListModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)
        extraGameIds = ArrayList<Any>().apply { addAll(CommonUtils.parseGameIdValues(extraGameIdValues)) }
        deviceId = AppLogger.getDeviceId(this).toString()

        onBackPressedDispatcher.addCallback(
            this@TwoDigitPanelActivity,
            BackPressHandler(this, 21)
        )

        setClickListeners()

        binding.incToolbar.title.text = gameName
        val activity: Activity = currentActivity()
        setupToolbar(gameListModel?.name, rangeChecker, activity, binding.incToolbar, gameName)
        accountBalanceHelper.setupWalletDisplay(
            hostActivity = this,
            searchLayoutBinding = binding.incToolbar
        )
        currentActivity()
        binding.incGameTwoDigit.apply {
            // Exactly one of the two game-type layouts is visible: the single line when the type
            // is special, otherwise the full section.
            val specialBidType = twoDigitHelper.isSpecialBidType(whereMainGame)
            if (specialBidType) {
                llGameTypeLine.visibility = View.VISIBLE
                llGameTypeSection.visibility = View.GONE
            } else {
                llGameTypeSection.visibility = View.VISIBLE
                llGameTypeLine.visibility = View.GONE
            }
        }

        UiHelpers.setVerticalLayout(this, binding.rvSDTPana)
        // Caps input at two characters. The check in validateAndSubmit also requires exactly two
        // digits, so "5" is rejected and "05" is accepted.
        binding.incGameTwoDigit.edtDigit.filters = arrayOf(InputFilter.LengthFilter(2))

        binding.incGameTwoDigit.edtDigit.addTextChangedListener(
            ActivityTextWatcher(this, 10)
        )

        setupBidRangePoints()
        // Pickup dates for this provider and game are delivered to the given callback, and
        // validateAndSubmit later reads the chosen date from pickupDateModel.
        loadPickupDates(
            providerId,
            gameName,
            TwoDigitBidCallback(this)
        )

        binding.incGameTwoDigit.llGameType.setOnClickListener(
            TwoDigitPanelClickListener(this, 0)
        )

        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, TwoDigitPanelCallback(this, 0))

        // The "add more" row and the game-type row share one listener class, told apart by the
        // second argument.
        binding.incGameTwoDigit.incAddMore.rootView.setOnClickListener(
            TwoDigitPanelClickListener(this, 1)
        )

        binding.incGameTwoDigit.edtPoint.setOnDoneAction(k2_2(this, 16))

        // Created before the adapter so the adapter and refreshMyBids work on the same empty list.
        myBids = ArrayList()
        myBidsAdapter = SubGameMyBidsListAdapter(
            this,
            myBids,
            TwoDigitBidCallback(this)
        )
        binding.rvSDTPana.adapter = myBidsAdapter
        // With no bids yet, this hides the title and the list and shows an empty summary.
        refreshMyBids()
        hideKeyboard(hostActivity = this, currentFocus = binding.incGameBidSubmit.root)
    }

    private fun setupBidRangePoints() {
        attachBidRangeWatcher(
            edtPoint = binding.incGameTwoDigit.edtPoint,
            gameType = panelType
        )
    }

    private fun setClickListeners() {
        binding.incToolbar.back.setOnClickListener(
            TwoDigitPanelClickListener(this, 2)
        )
    }

    /**
     * Validates user input and submits bid.
     * Performs checks for:
     * - Pickup date is selected
     * - Game type is selected
     * - Non-empty, positive points
     * - Valid two-digit number
     */
    fun validateAndSubmit() {
        // Cleared so that an empty points field leaves 0 rather than the previous attempt's value.
        points = 0
        gameListModel?.let {
            starLineGameModel?.id
            gameType = StringHelper.ifBlankUse(it.type, "")
            // pickupDate changes only when both gameListModel and pickupDateModel are non-null;
            // otherwise it keeps its earlier value, and an empty one triggers the date alert
            // below.
            pickupDateModel?.let { model ->
                pickupDate = model.date.toString()
            }
        }

        val digit = binding.incGameTwoDigit.edtDigit.getEditText()
        var digitInt: Int? = null
        if (digit.isNotEmpty()) {
            digitInt = digit.toIntOrNull()
        }

        val pointsText = binding.incGameTwoDigit.edtPoint.getEditText()
        if (pointsText.isNotEmpty()) {
            points = pointsText.toInt()
        }
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        // The date check comes first, so a missing date is reported before any other problem.
        if (pickupDate.isEmpty()) {
            showAlert(this, getString(R.string.please_pickup_date))
            return
        }

        when {
            // Checks run in order: game type, empty points, non-positive points, then the digit.
            // For example, points "0" with digit "12" shows the invalid-points alert, and the
            // digit is never checked.
            selectedGameType.isNotEmpty() && selectedGameType != "Game Type" -> {
                when {
                    pointsText.isEmpty() -> {
                        showAlert(this, getString(R.string.please_enter_points))
                    }

                    points <= 0 -> {
                        showAlert(this, getString(R.string.please_enter_valid_points))
                    }

                    // Launched in lifecycleScope, so the coroutine is cancelled if the activity is
                    // destroyed.
                    digit.length == 2 && digit.all { it.isDigit() } -> {
                        lifecycleScope.launch { panelMatchCoroutine(digit, this@TwoDigitPanelActivity) }
                    }

                    else -> {
                        showAlert(this, getString(R.string.please_enter_valid_two_digit))
                    }
                }
            }

            else -> showAlert(this, getString(R.string.please_select_game_type))
        }
    }

    /**
     * Refreshes and displays bid details,
     * updating the recycler view and flags.
     */
    fun refreshMyBids() {
        // The title and list are shown only when at least one bid exists.
        if (myBids.isNotEmpty()) {
            binding.llBidsTitle.root.visibility = View.VISIBLE
            binding.rvSDTPana.setVisibleOrGone(true)
        } else {
            binding.llBidsTitle.root.visibility = View.GONE
            binding.rvSDTPana.setVisibleOrGone(false)
        }
        bidSubmitHelper.updateBidSummaryViews(
            activity = this@TwoDigitPanelActivity,
            binding = binding.incGameBidSubmit,
            bidSubmitGameArraylist = myBids
        )
        // Flags are reset before the adapter is notified, so rebound rows see the updated values.
        myBids.setEvenFlags()

        myBidsAdapter?.apply {
            notifyItemsChanged(list = myBids)
        }
    }

    companion object {
        const val NO_FLAG = 0

        /**
         * Shows an alert dialog with the specified message.
         * Used to provide validation feedback to the user.
         *
         * @param msg The message to display in the alert dialog.
         */
        @JvmStatic
        fun showAlert(activity: TwoDigitPanelActivity, msg: String) {
            // Every validation message in validateAndSubmit comes through here with the same
            // category and alert type, so the alerts differ only in text.
            com.tellevel.ui.base.BaseActivity.showSimpleAlertMessage(
                activity, alertMessage = msg,
                alertMessageType = AlertCategory.GAME_ADD_MORE_BIDS,
                alertType = AlertType.ALERT_NOPE
            )
        }
    }

}
