/*
 * Lets a user build a list of Jodi digit bids, each a two-character digit plus a point amount, for
 * one game and session; submission itself is handed to a throttled action dispatcher. onCreate
 * reads the intent extras, derives the session from whereMainGame and the bid mode from the game
 * name, parses both game models, and wires the listeners and the bids adapter over bidsList.
 * submitBid checks the inputs in a fixed order, then either adds the points to an existing bid
 * with the same digit and session or appends a new bid. It then clears the inputs and calls
 * refreshBidUi, which updates visibility, the summary and the adapter. The adapter holds the same
 * bidsList reference, so after onCreate the list is changed in place and never reassigned.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.k2_2
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import app.dialog.click.ActivityTextWatcher
import game.GameClickListener
import app.game.JodiDigitGameListener
import app.binding.ActivityJodiDigitGameBinding
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import app.bid2.GameType
import app.format.StringHelper
import app.games.BidGameType
import app.games.BidPointResult
import app.pointer.CommonUtils
import app.recycler.MoneyFormatting
import app.recycler.ViewHelpers.UiHelpers
import app.ui.util.ListExtensions.notifyItemsChanged
import app.ui.util.ListExtensions.setEvenFlags
import app.ui.util.ViewExtensions.setOnDoneAction
import app.ui.util.ViewExtensions.setVisibleOrGone
import alert.AlertCategory
import alert.AlertType
import com.bumptech.glide.ViewFileHelpers
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import viewbinding.AppLogger
import strings.StringUtils
import java.util.Locale

class JodiDigitGameActivity : BaseGamePlayActivity() {
    // Binding
    lateinit var binding: ActivityJodiDigitGameBinding

    // Models
    var gameListModel: HomeGameListModel? = null

    /**
     * Parsed from KEY_SUB_GAME_DATA; its id becomes starLineGameId in submitBid, but only when
     * gameListModel is also non-null.
     */
    var starLineGameModel: StarLineGameModel? = null

    // Core Variables
    private var gameName: String = ""
    private var allGameData: String = ""
    private var subGameData: String = ""
    private var userId: String = ""
    private var providerId: String = ""

    // Game Data
    private var starLineGameId: String = ""
    private var pickupDate: String = ""
    private var gameType: String = ""
    private var gameSession: String = ""
    /**
     * Defaults to 1 when the extra is absent. It picks the session in onCreate and is stored on
     * every bid, both raw and through GameType.fromId.
     */
    var whereMainGame = 1

    // Bid Management
    var bidsList = ArrayList<BidSubmitGameModel>()
    private val bidManager = BidSummaryHelper
    val activityTag = "tagJodiDigit"

    // Bid Amount Validation
    private var gameMode = BidGameType.JODI_DIGIT_BULK
    private val bidHelper = BidAmountValidator

    // State
    var bidsAdapter: SubGameMyBidsListAdapter? = null
    /**
     * Holds the parsed point input only during one submitBid call; it is reset to 0 at the start
     * and end of each call.
     */
    private var points = 0
    /**
     * Set afresh on each submission by the duplicate scan in submitBid.
     */
    private var bidExists = false

    private val balanceHelper = AccountBalanceDisplayHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityJodiDigitGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.root)

        // Extract intent data
        if (intent.hasExtra("game_name")) {
            // If the extra is present but null, toString yields the text "null", not a blank name.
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
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra(
                "KEY_WHERE_MAIN_GAME",
                whereMainGame,
            )
        }

        // Set game session based on main game type
        gameSession =
            when (whereMainGame) {
                // Example: KEY_WHERE_MAIN_GAME 3 gives "Open", while an absent extra leaves 1 and
                // gives "Close". Neither value is empty or "Game Type", so the session check in
                // submitBid passes for both.
                3 -> "Open"
                else -> "Close"
            }

        // Parse game data
        gameListModel = CommonUtils.parseHomeGameList(allGameData)
        // Either model may come back null. A null gameListModel makes submitBid skip filling
        // starLineGameId, gameType and pickupDate, so the pickup-date check then fails.
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)

        // Set game mode based on game name
        val lowerGameName = gameName.lowercase(Locale.ROOT)
        // Both sides are lowercased with Locale.ROOT, so "JODI DIGIT" selects JODI_DIGIT. Any name
        // other than these two keeps the bulk default.
        when {
            lowerGameName == "Jodi Digit".lowercase(Locale.ROOT) -> gameMode = BidGameType.JODI_DIGIT
            lowerGameName == "Jodi Digit Bulk".lowercase(Locale.ROOT) -> gameMode = BidGameType.JODI_DIGIT_BULK
        }

        userId = AppLogger.getUserId(this).toString()

        // Setup back press handling
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 10))

        // Setup toolbar
        binding.incToolbar.back.setOnClickListener(
            GameClickListener(
                this,
                1,
            ),
        )
        binding.incToolbar.title.text = gameName
        val activity = currentActivity()
        StringUtils.setupToolbar(gameListModel?.name, rangeChecker, activity, binding.incToolbar, gameName)

        balanceHelper.bindToolbar(this, binding.incToolbar)

        // Initialize views
        bidHelper.setupInputs(binding.incJodiDigitGame)
        UiHelpers.setVerticalLayout(this, binding.rvSDTPana)
        // This must run after gameMode is chosen above, because the watcher receives the mode
        // value at this point.
        attachBidRangeWatcher(this, binding.incJodiDigitGame.edtPoint, gameMode)

        // Setup input fields: a Jodi digit has two characters
        binding.incJodiDigitGame.digitInput.filters =
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(2),
            )
        binding.incJodiDigitGame.digitInput.addTextChangedListener(
            ActivityTextWatcher(
                this,
                5,
            ),
        )

        // Load pickup dates
        loadPickupDates(providerId, gameName, JodiDigitGameListener(this))

        // Setup points input listener
        setOnDoneAction(
            binding.incJodiDigitGame.edtPoint,
            k2_2(this, 9),
        )

        // Setup bid submission
        ViewFileHelpers.setThrottledClickListener(
            binding.incGameBidSubmit.actionButton,
            ActionDispatcher(
                this,
                15,
            ),
        )

        // Setup add bid button
        binding.incJodiDigitGame.incAddMore.rootView.setOnClickListener(
            GameClickListener(
                this,
                0,
            ),
        )

        // Initialize bids adapter
        bidsList = ArrayList()
        // bidsList is replaced just before the adapter is built, so the adapter and the activity
        // share this one list from here on.
        bidsAdapter =
            SubGameMyBidsListAdapter(this, bidsList, JodiDigitGameListener(this))
        binding.rvSDTPana.adapter = bidsAdapter

        // The list is empty at this point, so this call hides the bids title and the recycler and
        // shows an empty summary.
        refreshBidUi()

        hideKeyboard(this, binding.incGameBidSubmit.root)
    }

    // =============================
    // User Interaction Methods
    // =============================

    fun submitBid() {
        // Starts at 0 so that a blank points field is caught by the checks below and no earlier
        // value carries over.
        points = 0

        MoneyFormatting.CurrencyFormat
        // Get basic selections
        if (gameListModel != null) {
            // These fields are copied from the models only when gameListModel exists. Otherwise
            // they keep whatever they held before.
            starLineGameModel?.let { starLineGameId = it.id.toString() }
            gameType = StringHelper.ifBlankUse(gameListModel?.type, "")
            pickupDateModel?.let { pickupDate = it.date.toString() }
        }

        // Get digit and points input
        val digit = StringUtils.trimmedText(binding.incJodiDigitGame.digitInput)
        if (!TextUtils.isEmpty(digit)) digit.toInt()

        val pointsInput = StringUtils.trimmedText(binding.incJodiDigitGame.edtPoint)
        if (!TextUtils.isEmpty(pointsInput)) {
            points = pointsInput.toInt()
        }

        pickupDate = StringHelper.ifBlankUse(pickupDate, "")
        // The checks run in this order: pickup date, session, points present, points positive,
        // digit length. The first failure shows an alert and returns before the list is touched.
        if (TextUtils.isEmpty(pickupDate)) {
            showBidError(this, getString(R.string.please_pickup_date))
            return
        }

        if (TextUtils.isEmpty(gameSession) || TextUtils.equals(
                gameSession,
                "Game Type",
            )
        ) {
            showBidError(this, getString(R.string.please_select_game_type))
            return
        }

        // A blank field is checked apart from the <= 0 test so the user gets the "enter points"
        // message rather than "enter valid points".
        if (TextUtils.isEmpty(pointsInput)) {
            showBidError(this, getString(R.string.please_enter_points))
            return
        }

        if (points <= 0) {
            showBidError(this, getString(R.string.please_enter_valid_points))
            return
        }

        // Example: "7" is rejected and "07" is accepted. The length filter set in onCreate stops
        // more than two characters from being typed.
        if (digit.length != 2) {
            showBidError(
                this,
                getString(R.string.please_enter_valid_jodi_digit),
            )
            return
        }
        bidManager.getTotalBidAmount(bidsList)

        // Create new bid model
        val newBid =
            BidSubmitGameModel(
                userId,
                providerId,
                starLineGameId,
                pickupDate,
                points,
                digit,
                gameType,
                gameSession,
                GameType.fromId(whereMainGame).key,
                whereMainGame,
            )

        // Check if bid already exists
        bidExists = false
        // A match needs the same digit and the same session, compared case-insensitively. The loop
        // breaks at the first match, so at most one entry changes. Example: an existing "45"/Close
        // bid of 100 plus a new 50 gives 150, which is checked against gameMode. If valid the
        // amount becomes 150; otherwise an alert shows and the amount stays 100. Either way newBid
        // is not added.
        for (i in bidsList.indices) {
            val existingBid = bidsList[i]
            if (existingBid.bidDigit == digit &&
                existingBid.gameSession.lowercase(Locale.ROOT)
                    .equals(gameSession.lowercase(Locale.ROOT))
            ) {
                bidExists = true
                val newTotal = existingBid.amount + points

                val pointValidationResult = validateTempAmount(this, newTotal.toString(), gameMode)
                if (pointValidationResult.code == BidPointResult.BID_POINT_VALID.code) {
                    bidsList[i].amount = newTotal
                } else {
                    showEnterAmountAlert(pointValidationResult)
                }
                break
            }
        }

        // newBid is built before the scan but added only when no existing entry matched.
        if (!bidExists) {
            bidsList.add(newBid)
        }

        // Clear input fields
        binding.incJodiDigitGame.digitInput.setText("")
        // The inputs are cleared even when a merged amount was rejected, and focus returns to the
        // digit field for the next entry.
        binding.incJodiDigitGame.edtPoint.setText("")
        points = 0
        binding.incJodiDigitGame.digitInput.requestFocus()

        // Update UI
        refreshBidUi()
        // This follows refreshBidUi, which has already notified the changed items, so every row is
        // redrawn.
        bidsAdapter?.notifyDataSetChanged()
    }

    /**
     * Called after each change to bidsList and once in onCreate. It keeps the title and list
     * visibility, the summary views and the adapter in step with the list.
     */
    fun refreshBidUi() {
        if (bidsList.isNotEmpty()) {
            binding.llBidsTitle.root.visibility = View.VISIBLE
            setVisibleOrGone(binding.rvSDTPana, true)
        } else {
            binding.llBidsTitle.root.visibility = View.GONE
            setVisibleOrGone(binding.rvSDTPana, false)
        }

        bidManager.updateBidSummaryViews(this, binding.incGameBidSubmit, bidsList)
        // Recomputed over the whole list before the adapter is notified, so rebound rows see the
        // current flags.
        setEvenFlags(bidsList)
        bidsAdapter?.let { notifyItemsChanged(it, bidsList) }
    }

    companion object {
        /**
         * Every validation failure in submitBid goes through here with the same alert category and
         * type, so only the message differs.
         */
        fun showBidError(
            activity: JodiDigitGameActivity,
            message: String,
        ) {
            activity.showSimpleAlertMessage(
                message = message,
                alertCategory = AlertCategory.GAME_ADD_MORE_BIDS,
                alertType = AlertType.ALERT_NOPE,
            )
        }
    }
}
