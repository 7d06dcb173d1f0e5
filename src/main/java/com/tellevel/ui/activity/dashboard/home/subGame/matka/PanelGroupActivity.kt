/*
 * Runs the panel group bid screen: the user enters a three-digit pana and a point amount, and the
 * bids are collected in bidList and shown in a RecyclerView. onCreate reads the game data extras,
 * parses them into models and game id values, and wires the session picker, submit dialog,
 * add-more button and a pana autocomplete built from PanaData.panelGroups. validateAndSubmit
 * checks the inputs in a fixed order and shows the first failing alert; if every check passes it
 * launches PanelGroupInputTask with this activity. addBid merges a new bid into an existing one or
 * appends it, and refreshBidView redraws the summary and the list. binding is lateinit, so
 * onCreate must run before any other method here.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import alert.AlertCategory
import alert.AlertType
import adapter.PanaSuggestionAdapter
import app.bid.BidSummaryHelper
import app.bid2.GameTypeChecks
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.PanelGroupModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import app.ui.util.setOnClick
import com.google.gson.Gson
import app.binding.ActivityPanelGroupBinding
import app.ui.dispatch.BackPressHandler
import app.ui.util.getAutoCompleteText
import app.ui.util.getEditTextValue
import app.ui.util.setupToolbarTitle
import app.format.StringHelper
import app.game.PanelGroupInputTask
import app.game.PanelGroupListener
import app.games.BidGameType
import app.games.BidPointResult
import kotlinx.coroutines.launch
import app.bid2.GameType
import app.data.PanaData
import app.pointer.CommonUtils
import app.recycler.ViewHelpers
import app.ui.util.ListExtensions
import app.ui.util.setOnDoneAction
import app.ui.util.setVisibleOrGone
import viewbinding.AppLogger

class PanelGroupActivity() : BaseGamePlayActivity() {

    lateinit var binding: ActivityPanelGroupBinding
    /**
     * Once addBid sets this to true, later rejected amounts show no alert; nothing in this file
     * sets it back to false.
     */
    var errorShown = false

    private var pickupDate: String = ""
    private var gameName: String = ""
    var providerId: String = ""
    private var userId: String = ""

    var gameId: String = ""
    var gameType: String = ""
    /**
     * Set to 0 at the start of each validateAndSubmit, then filled from the point input; addBid
     * uses it as the amount of every new bid model.
     */
    private var points: Int = 0
    private var gameSession: String = ""
    /**
     * Defaults to 1 unless KEY_WHERE_MAIN_GAME is given; it picks the GameType title, the section
     * or line layout, and is passed to the session picker and the submit dialog.
     */
    var mainGameId: Int = 1

    var bidsAdapter: SubGameMyBidsListAdapter? = null
    var bidList: ArrayList<BidSubmitGameModel> = ArrayList()
    val bidSubmitHelper = BidSummaryHelper
    val logTag8 = "tagPenalGroup"

    private val gameCategory = BidGameType.PANEL_GROUP

    private var allGameData: String = ""
    private var subGameData8: String = ""
    private var homeGameListModel: HomeGameListModel? = null
    private var starLineGameModel: StarLineGameModel? = null
    private val gameTypeChecks = GameTypeChecks
    private var gameIdValues: ArrayList<GameIdValues> = ArrayList()
    private var gameIdValuesJson: String = ""
    /**
     * onCreate fills these by exact name match against gameIdValues; each stays empty when no
     * entry has that name.
     */
    var singlePanaId: String = ""
    var doublePanaId: String = ""
    var triplePanaId: String = ""
    private val balanceDisplayHelper = AccountBalanceDisplayHelper()
    private var panelGroupList: ArrayList<PanelGroupModel> = ArrayList()

    companion object {
        // Any points value at or below this is rejected as invalid in validateAndSubmit.
        const val UNSET_VALUE = 0

        /** Adds one bid for the pana under the given game id (see [addBid]). */
        fun addBidToList(activity: PanelGroupActivity, gameId: String, pana: String) = activity.addBid(gameId, pana)
    }

    /** Adds a bid for the digit, or raises the amount of an existing bid with the same digit and session. */
    fun addBid(bidDigit: String, session: String) {
        val model = BidSubmitGameModel(
            userId,
            providerId,
            bidDigit,
            pickupDate,
            points,
            session,
            gameSession,
            gameType,
            GameType.fromId(mainGameId).title,
            mainGameId
        )
        // An existing bid counts as a duplicate when both bidDigit and gameSession match the new
        // model.
        val index = bidList.indexOfFirst {
            it.bidDigit == model.bidDigit && it.gameSession == model.gameSession
        }
        // On a duplicate, the summed amount is checked for PANEL_GROUP; for example, an existing
        // 50 plus a new 30 checks 80. If valid, the existing entry is raised in place; if not, the
        // list stays unchanged.
        if (index != -1) {
            val total = model.amount + bidList[index].amount
            val result = validateTempAmount(this, total.toString(), gameCategory)
            if (result == BidPointResult.BID_POINT_VALID) {
                bidList[index].amount = total
                return
            }
            // Only the first rejected amount is reported
            if (!errorShown) {
                errorShown = true
                showEnterAmountAlert(result)
            }
            return
        }
        // A bid with no match is appended; addBid does not refresh the view itself.
        bidList.add(model)
    }

    private fun showAlert(message: String) {
        showSimpleAlertMessage(
            message = message,
            alertCategory = AlertCategory.GAME_ADD_MORE_BIDS,
            alertType = AlertType.ALERT_NOPE
        )
    }

    /** Opens the session picker; the chosen session becomes [gameType] and is shown on the picker. */
    fun showGameTypeOptionBottomSheet(whereMainGame: Int) =
        showGameTypeDialog(allGameData, gameTypeModel, gameType, whereMainGame, Gson().toJson(bidList)) { session ->
            gameType = session as String
            // Shows the picked session on the picker row so it matches the gameType value that
            // validation checks.
            binding.incPanelGroup.pickedGameTypeText.text = gameType
        }

    /** Validates inputs and submits the bid. */
    fun validateAndSubmit() {
        // Reset so that a blank point input leaves 0 instead of reusing the last amount.
        points = 0
        with(binding.incPanelGroup) {
            // gameId, gameSession and pickupDate are only refreshed from the parsed models when
            // the home game model was parsed.
            if (homeGameListModel != null) {
                starLineGameModel?.let { gameId = it.id.toString() }
                gameSession = StringHelper.ifBlankUse(homeGameListModel?.type, "")
                pickupDateModel?.let { pickupDate = it.date.toString() }
            }
            val panelNumber = panaAutoComplete.getAutoCompleteText()
            // This local String shadows the Int field, which is why the field is set through
            // this@PanelGroupActivity.
            val points = pointInput.getEditTextValue()
            if (!TextUtils.isEmpty(points)) {
                this@PanelGroupActivity.points = points.toInt()
            }
            pickupDate = StringHelper.ifBlankUse(pickupDate, "")
            // The branches are tried in order and only the first failure is shown; for example,
            // with a date set and gameType still "Game Type", the user sees the select-game-type
            // alert.
            when {
                TextUtils.isEmpty(pickupDate) -> {
                    showAlert(getString(R.string.please_pickup_date))
                }

                // The literal "Game Type" counts as no session chosen.
                TextUtils.isEmpty(gameType) || TextUtils.equals(gameType, "Game Type") -> {
                    showAlert(getString(R.string.please_select_game_type))
                }

                TextUtils.isEmpty(points) -> {
                    showAlert(getString(R.string.please_enter_points))
                }

                this@PanelGroupActivity.points <= UNSET_VALUE -> {
                    showAlert(getString(R.string.please_enter_valid_points))
                }

                // The input must be exactly three characters, all digits; "12a" fails the digit
                // test and "12" fails the length test.
                !(panelNumber.all { it.isDigit() } &&
                        panelNumber.length in 3..3) -> {
                    showAlert(getString(R.string.panel_group_motor))
                }

                // The number must appear in at least one group of PanaData.panelGroups.
                !PanaData.panelGroups.values.flatten().contains(panelNumber) -> {
                    showAlert(getString(R.string.panel_group_motor))
                }

                else -> {
                    // Running the task in lifecycleScope cancels it when the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        PanelGroupInputTask(panelNumber, this@PanelGroupActivity).run()
                    }
                }
            }
        }
    }

    /**
     * Shows the bids title and list only when bids exist, updates the summary through
     * BidSummaryHelper, then resets the even flags and notifies the adapter; onCreate calls it
     * with an empty list, so both views start hidden.
     */
    fun refreshBidView() {
        // ---- Views visibility as per bids ----
        if (bidList.isNotEmpty()) {
            binding.llBidsTitle.root.visibility = View.VISIBLE
            binding.rvSDTPana.setVisibleOrGone(true)
        } else {
            binding.llBidsTitle.root.visibility = View.GONE
            binding.rvSDTPana.setVisibleOrGone(false)
        }

        // ---- Update UI using helper ----
        bidSubmitHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bidList)

        // ---- Refresh adapter ----
        ListExtensions.setEvenFlags(bidList)
        // The adapter is null until onCreate creates it; until then the notify step is skipped.
        bidsAdapter?.let { ListExtensions.notifyItemsChanged(it, bidList) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanelGroupBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        applyWindowInsets(binding.rootView)

        // The default session "Close" passes the game type check until the picker replaces it.
        this.gameType = "Close"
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
            subGameData8 = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_EXTRA_GAME_ID_VALUES")) {
            gameIdValuesJson = intent.getStringExtra("KEY_EXTRA_GAME_ID_VALUES").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            // When the extra is absent, the default of 1 is kept.
            mainGameId = intent.getIntExtra("KEY_WHERE_MAIN_GAME", mainGameId)
        }
        homeGameListModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData8)
        gameIdValues = ArrayList()
        gameIdValues.addAll(CommonUtils.parseGameIdValues(gameIdValuesJson))

        if (gameIdValues.isNotEmpty()) {
            singlePanaId = gameIdValues.firstOrNull { it.name == "Single Pana" }?.id ?: ""
            doublePanaId = gameIdValues.firstOrNull { it.name == "Double Pana" }?.id ?: ""
            triplePanaId = gameIdValues.firstOrNull { it.name == "Triple Pana" }?.id ?: ""
        }
        userId = AppLogger.getUserId(this@PanelGroupActivity).toString()

        // System back presses go through BackPressHandler with code 12, while the toolbar back
        // arrow just finishes the activity.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 12))

        binding.incToolbar.back.setOnClickListener {
            finish()
        }

        //set viewTitle to game name
        binding.incToolbar.title.text = this.gameName
        setupToolbarTitle(homeGameListModel?.name, rangeChecker, hostActivity, binding.incToolbar, gameName)

        balanceDisplayHelper.attach(this, binding.incToolbar)

        // Exactly one of the two game type layouts is visible, depending on whether mainGameId is
        // a section game.
        if (gameTypeChecks.isSectionGame(mainGameId)) {
            binding.incPanelGroup.gameTypeSectionLayout.visibility = View.VISIBLE
            binding.incPanelGroup.gameTypeLineLayout.visibility = View.GONE
        } else {
            binding.incPanelGroup.gameTypeLineLayout.visibility = View.VISIBLE
            binding.incPanelGroup.gameTypeSectionLayout.visibility = View.GONE
        }

        // Initializing RecyclerView
        ViewHelpers.setVerticalLayout(this, binding.rvSDTPana)

        // Binds the point-range watcher to the PANEL_GROUP category, the same category addBid uses
        // to check merged amounts.
        attachBidRangeWatcher(binding.incPanelGroup.pointInput, gameCategory)
        loadPickupDates(providerId, gameName, PanelGroupListener(this))
        // Handlers

        binding.incPanelGroup.gameTypeLayout.setOnClickListener {
            showGameTypeOptionBottomSheet(mainGameId)
        }

        // The submit button is throttle-clicked and opens the submit dialog (its answer goes to
        // BidActionHandler kind 11). Add more and the keyboard done action validate and add bids.
        binding.incGameBidSubmit.actionButton.setOnClick {
            // The dialog only opens when the star line model was parsed; otherwise the click does
            // nothing.
            starLineGameModel?.let { showGameSubmitDialog(homeGameListModel, it, bidList, mainGameId, app.ui.dispatch.BidActionHandler(this, 11)) }
        }

        // The add-more button and the keyboard done action both go through the same validation.
        binding.incPanelGroup.addMore.rootView.setOnClickListener { validateAndSubmit() }

        binding.incPanelGroup.pointInput.setOnDoneAction { validateAndSubmit() }

        // ------------------------------------------
        // ---- Panel number autocomplete setup ----
        // ------------------------------------------
        panelGroupList = ArrayList()
        // Suggestions are every number from all panel groups, flattened into one list and each
        // marked false.
        val panelNumbers = PanaData.panelGroups.values.flatten()
        val array = panelNumbers.map { PanelGroupModel(it, false) }
        panelGroupList.addAll(array)
        val panelGroupAdapter = PanaSuggestionAdapter(this, panelGroupList)
        AppLogger.log(logTag8, panelGroupList.size.toString())

        binding.incPanelGroup.panaAutoComplete.setAdapter(panelGroupAdapter)

        // Suggestions appear after two characters, and the three-character cap matches the exact
        // length that validation requires.
        binding.incPanelGroup.panaAutoComplete.threshold = 2
        binding.incPanelGroup.panaAutoComplete.filters =
            arrayOf(InputFilter.LengthFilter(3)) // Limits text length to 3
        // Handle item click
        binding.incPanelGroup.panaAutoComplete.setOnItemClickListener { _, _, _, _ ->
            binding.incPanelGroup.pointInput.requestFocus()
        }
        binding.incPanelGroup.panaAutoComplete.doAfterTextChanged {
            it?.let {
                // Focus moves to the points field as soon as three characters are typed, the same
                // as when a suggestion is picked.
                if (it.length == 3) {
                    binding.incPanelGroup.pointInput.requestFocus()
                }
            }
        }

        // bidList is given a fresh list and the adapter is created from it, with a
        // PanelGroupListener for this activity.
        bidList = ArrayList()
        bidsAdapter = SubGameMyBidsListAdapter(this, bidList, PanelGroupListener(this))
        binding.rvSDTPana.adapter = bidsAdapter
        // ---- Initially hide views ----
        refreshBidView()
        hideKeyboard(this, binding.incGameBidSubmit.root)
    }
}
