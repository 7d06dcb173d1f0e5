/*
 * Runs the bulk Jodi digit entry screen, where each entry is a two-character digit and a point
 * amount. onCreate reads intent extras, parses the game models, wires the inputs and builds the
 * adapter over bidList. submitBid then checks the entry and either adds its points to an existing
 * bid with the same digit and session or appends a new bid. refreshBidList redraws the empty
 * state, the summary and the adapter from bidList after each change. bidList, points and the
 * session label are fields shared by these methods, so they keep their values from one submission
 * to the next.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import alert.AlertCategory
import alert.AlertType
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import app.bid.BidSummaryHelper
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.bumptech.glide.ViewFileHelpers
import app.binding.JodiDigitBulkGameBinding
import app.ui.util.ListExtensions
import app.ui.util.ViewExtensions
import app.format.StringHelper
import app.games.BidGameType
import app.games.BidPointResult
import app.bid2.GameType
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.ClickHandler
import app.game.GameEditorActionListener
import app.game.JodiDigitBulkListener
import app.pointer.CommonUtils
import app.recycler.ViewHelpers
import viewbinding.AppLogger
import app.util.ViewUtils
import app.dialog.click.ActivityTextWatcher

class JodiDigitBulkGameActivity : BaseGamePlayActivity() {

    lateinit var binding: JodiDigitBulkGameBinding

    var homeGame: HomeGameListModel? = null
    var starLineGame: StarLineGameModel? = null
    var points: Int = 0

    /**
     * Reset at the start of each merge pass and set once a bid with the same digit and session is
     * found. While true the new bid is not appended, even when the summed amount fails validation.
     */
    var consumed = false

    var bidAdapter: SubGameMyBidsListAdapter? = null

    var gameName: String = ""

    var allGameDataJson: String = ""
    var subGameDataJson: String = ""
    var sessionUserId: String = ""


    var gameProviderId: String = ""

    var gameId = ""
    var pickupDate: String = ""
    var gameType: String = ""
    var gameName2: String = ""
    /**
     * Defaults to 1 when the extra is absent. The value picks the session label and is also passed
     * to GameType.fromValue when a bid is built.
     */
    var mainGameSource: Int = 1

    var bidList = ArrayList<BidSubmitGameModel>()
    val bidHelper5: BidSummaryHelper = BidSummaryHelper

    var gameCategory: BidGameType = BidGameType.JODI_DIGIT_BULK

    val balanceHelper = AccountBalanceDisplayHelper()
    val TAG = "tagJodiDigit"

    // ==================================================
    // MAIN CREATE
    // ==================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = JodiDigitBulkGameBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        BaseThemeActivity.applyWindowInsets(binding.rootView)

        // Read intent extras
        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            gameProviderId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameDataJson = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameDataJson = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            mainGameSource = intent.getIntExtra("KEY_WHERE_MAIN_GAME", mainGameSource)
        }

        // The session label is fixed here for the whole screen: 3 gives "Open" and any other
        // value, such as 1 or 2, gives "Close". It is stored on each bid and used when matching
        // bids for a merge.
        gameName2 = if (mainGameSource == 3) "Open" else "Close"

        // Parse data
        homeGame = CommonUtils.parseHomeGameList(allGameDataJson)
        starLineGame = CommonUtils.parseStarLineGame(subGameDataJson)

        // Figure game category from game name
        if (gameName.lowercase() == "Jodi Digit Bulk".lowercase()) {
            gameCategory = BidGameType.JODI_DIGIT_BULK
        }

        // Session user id
        sessionUserId = AppLogger.getUserId(this).toString()

        setupClicks()
        setupUi()
        setupInputFilters()
        setupObservers()

        // Clicks on the submit button go through a throttled listener, so rapid repeated taps are
        // filtered before ActionDispatcher is reached.
        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, ActionDispatcher(this, 14))

        // Initialize list & adapter
        bidList = ArrayList()
        // bidList is replaced just before this line, so the adapter is built over the list that
        // submitBid later changes.
        bidAdapter = SubGameMyBidsListAdapter(this, bidList, JodiDigitBulkListener(this))
        binding.rvSDTPana.adapter = bidAdapter

        // initial UI for bid list and footer
        refreshBidList()
        hideKeyboard(this, binding.incGameBidSubmit.root)
    }

    // ==================================================
    // UI / CLICK SETUP
    // ==================================================

    private fun setupClicks() {
        // The callback is tied to this activity as lifecycle owner, so the dispatcher drops it
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 9))

        binding.incToolbar.back.setOnClickListener(ClickHandler(this, 3))
    }

    private fun setupUi() {
        binding.incToolbar.title.text = gameName
        val activity: Activity = currentActivity()
        ViewUtils.setupToolbar(homeGame?.name, rangeChecker, activity, binding.incToolbar, gameName)
        balanceHelper.updateBalance(this, binding.incToolbar)

        ViewHelpers.setVerticalLayout(this, binding.rvSDTPana)
        attachBidRangeWatcher(binding.incJodiDigitBulkGame.edtPoint, gameCategory)

        // The keyboard action on the points field calls submitBid, which runs the same checks and
        // merge as a normal submission.
        binding.incJodiDigitBulkGame.edtPoint.setOnEditorActionListener(GameEditorActionListener { submitBid() })
    }

    private fun setupInputFilters() {
        // The length filter stops typing past two characters. Shorter input such as "7" can still
        // reach submitBid, which rejects any length other than 2.
        binding.incJodiDigitBulkGame.edtJodiDigit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))

        binding.incJodiDigitBulkGame.edtJodiDigit.addTextChangedListener(
            ActivityTextWatcher(this, 4)
        )
    }

    // ==================================================
    // PICKUP DATES
    // ==================================================

    private fun setupObservers() {
        loadPickupDates(gameProviderId, gameName, JodiDigitBulkListener(this))
    }

    fun showAlert(message: String) {
        showSimpleAlertMessage(
            message = message,
            alertType = AlertType.ALERT_NOPE,
            alertCategory = AlertCategory.GAME_ADD_MORE_BIDS
        )
    }


    // ==================================================
    // BID SUBMITTING LOGIC
    // ==================================================

    fun submitBid() {

        // The game id, the type and the pickup date are only refreshed when homeGame was parsed.
        // Otherwise they keep earlier values, which start as "", so a blank date stops the
        // submission below.
        if (homeGame != null) {
            starLineGame?.let { gameId = it.id.toString() }
            gameType = StringHelper.ifBlankUse(homeGame?.type, "")
            pickupDateModel?.let { pickupDate = it.date.toString() }
        }

        val strJodiDigit = binding.incJodiDigitBulkGame.edtJodiDigit.getText().toString()
        if (!TextUtils.isEmpty(strJodiDigit)) {
            // Throws on non-numeric input
            strJodiDigit.toInt()
        }
        val strAmount = binding.incJodiDigitBulkGame.edtPoint.getText().toString()

        if (!TextUtils.isEmpty(strAmount)) {
            // toInt throws on text that is not a number or is outside the Int range. An empty
            // field leaves points at its previous value, but the empty check further down returns
            // before that value is used.
            points = strAmount.toInt()
        }

        pickupDate = StringHelper.ifBlankUse(pickupDate, "")
        // The checks run in this order: date, session label, empty points, positive points, then
        // digit length. The first failure shows an alert and returns, leaving bidList and both
        // fields unchanged.
        if (TextUtils.isEmpty(pickupDate)) {
            showAlert(getString(R.string.please_pickup_date))
            return
        }

        if (TextUtils.isEmpty(gameName2) || TextUtils.equals(gameName2, "Game Type")) {
            showAlert(getString(R.string.please_select_game_type))
            return
        }

        if (TextUtils.isEmpty(strAmount)) {
            showAlert(getString(R.string.please_enter_points))
            return
        }
        if (points <= 0) {
            showAlert(getString(R.string.please_enter_valid_points))
            return
        }

        if (strJodiDigit.length != 2) {
            showAlert(getString(R.string.please_enter_valid_jodi_digit))
            return
        }

        bidHelper5.getTotalBidAmount(bidList)

        // =====================================================
        // Build new bid
        // =====================================================
        val newBid = BidSubmitGameModel(
            sessionUserId,
            gameProviderId,
            gameId,
            pickupDate,
            points,
            strJodiDigit,
            gameType,
            gameName2,
            GameType.fromValue(mainGameSource).key,
            mainGameSource
        )

        // =====================================================
        // Merge with an existing bid of the same digit and session
        // =====================================================
        consumed = false

        if (bidList.isNotEmpty()) {
            for (i in bidList.indices) {
                val bid = bidList[i]

                // A match needs the same digit and the same session, ignoring case. Example: with
                // "45"/Open at 100 in the list, entering 45 with 50 points tests 150 against the
                // category's range.
                if (bid.bidDigit == strJodiDigit &&
                    bid.gameSession.lowercase() == gameName2.lowercase()) {

                    consumed = true

                    // ---------------- Aggregate validation ----------------
                    val aggregat = bid.amount + points
                    val check = validateTempAmount(this, aggregat.toString(), gameCategory)

                    // A valid sum replaces the stored amount in place. An invalid sum shows the
                    // range alert and leaves the old amount; in both cases the loop stops at the
                    // first match.
                    if (check.status == BidPointResult.BID_POINT_VALID.status) {
                        bidList[i].amount = aggregat
                        break
                    }
                    showEnterAmountAlert(check)
                    break
                }
            }
        }

        if (!consumed)
            bidList.add(newBid)

        // The digit field is cleared after an append, a merge or a rejected merge, while the
        // points field keeps its value for the next digit.
        binding.incJodiDigitBulkGame.edtJodiDigit.setText("")
        refreshBidList()
        bidAdapter?.notifyDataSetChanged()
    }


    // ==================================================
    // BID SUMMARY HELPERS
    // ==================================================

    fun refreshBidList() {
        // 1) Empty state handling
        if (bidList.isEmpty()) {
            // With no bids, the title and the list are both hidden; they are shown again as soon
            // as one bid exists.
            binding.llBidsTitle.root.visibility = View.GONE               // summary title
            ViewExtensions.setVisibleOrGone(binding.rvSDTPana, false)     // whole bid list
        } else {
            binding.llBidsTitle.root.visibility = View.VISIBLE               // summary title
            ViewExtensions.setVisibleOrGone(binding.rvSDTPana, true)
        }

        // 2) Bid summary
        bidHelper5.updateBidSummaryViews(this, binding.incGameBidSubmit, bidList)

        // 3) Set the even flags of the list items
        ListExtensions.setEvenFlags(bidList)

        // 4) Let the adapter update itself
        bidAdapter?.let {
            // oldList is the same list object as bidList, not a snapshot of it.
            val oldList = bidList
            ListExtensions.notifyItemsChanged(it, oldList)
        }
    }
}
