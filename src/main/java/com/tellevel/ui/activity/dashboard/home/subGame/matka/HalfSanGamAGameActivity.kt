/*
 * A bid screen where the user picks a three-character pana from autocomplete suggestions, enters
 * one close digit and a point amount, and then launches a bid task on the text "pana-close".
 * onCreate reads the game context from intent extras and parses it into gameListModel and
 * starLineGame. It then wires the input fields, the toolbar and the bid list, and loads pickup
 * dates. validateAndSubmit fills gameTypeName, pickupDate and gameId from that parsed state and
 * from the picked date before it checks any input. refreshBidPanel keeps the bid header, the
 * summary views and the adapter in step with bidEntries, and the adapter holds that same list.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.k2_2
import androidx.lifecycle.GameSuspendTask

import game.ClickAction
import app.game.HalfSanGamCallback
import app.game.PanaTextWatcher
import app.game.PanelItemClickListener
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import app.binding.BidPanelBindingB
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import app.games.BidGameType
import app.format.StringHelper
import app.recycler.ViewHelpers
import app.ui.util.onDoneAction
import app.ui.util.setEvenFlags
import app.ui.util.ViewExtensions.setVisibleOrGone
import app.ui.util.submitList
import pana.PanaRegistry
import strings.StringUtils
import alert.AlertCategory
import alert.AlertType
import adapter.PanaSuggestionAdapter
import app.pointer.CommonUtils.Companion.parseHomeGameList
import app.pointer.CommonUtils.Companion.parseStarLineGame
import viewbinding.AppLogger

import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity

import com.bumptech.glide.ViewFileHelpers

class HalfSanGamAGameActivity : BaseGamePlayActivity() {
    lateinit var binding: BidPanelBindingB

    var gameListModel: HomeGameListModel? = null
    var starLineGame: StarLineGameModel? = null
    /**
     * Reset to 0 at the start of each validateAndSubmit call and set only when the points field
     * has text, so an empty field leaves it at 0.
     */
    var points = 0
    var myBidsAdapter: SubGameMyBidsListAdapter? = null
    /**
     * Cleared by validateAndSubmit just before the pana lookup.
     */
    var submitInProgress = false

    val tag = "tagHalfSanGam"

    var gameName: String = ""

    var allGameData: String = ""
    var subGameData: String = ""
    var loggerKey: String = ""
    var providerId: String = ""
    var gameId: String = ""
    var pickupDate: String = ""
    var gameTypeName: String = ""

    var gameModeName: String = ""
    /**
     * Comes from the KEY_WHERE_MAIN_GAME extra. The default 1 stays when the extra is absent, and
     * in onCreate only the value 3 selects the "Open" mode.
     */
    var whereMainGame = 1

    /**
     * onCreate hands this same list instance to myBidsAdapter, so the adapter and refreshBidPanel
     * work on one list.
     */
    var bidEntries = arrayListOf<com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel>()

    val bidSummaryHelper = BidSummaryHelper

    val bidAmountValidator = BidAmountValidator

    val gameType = BidGameType.HALF_SAN_GAM_A

    val accountBalanceHelper = AccountBalanceDisplayHelper()

    var suggestions = ArrayList<String>()

    /**
     * Sets both the input length filter on the pana field in onCreate and the length compared in
     * validateAndSubmit, so changing it changes both.
     */
    val panaLength = 3

    /**
     * Runs its checks in a fixed order and returns after the first one that fails, showing that
     * check's alert, so the user sees one message at a time. Only a pana found in
     * PanaRegistry.validPanas reaches the launch.
     */
    fun validateAndSubmit() {
        points = 0

        if (gameListModel != null) {
            gameTypeName = StringHelper.ifBlankUse(gameListModel?.type, "")

            if (pickupDateModel != null) {
                pickupDate = pickupDateModel?.date.toString()
            }
        }

        if (starLineGame != null) {
            gameId = starLineGame?.id.orEmpty()
        }

        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        val pana = StringUtils.getAutoCompleteText(binding.incHalfSanGam.etOpenPana)
        val close = StringUtils.getEditTextValue(binding.incHalfSanGam.edtCloseDigit)
        val type = StringUtils.getEditTextValue(binding.incHalfSanGam.edtPoint)

        // Parsing runs before the emptiness checks; an empty field keeps the 0 set at the top, and
        // the later points <= 0 check rejects 0 or negative amounts.
        if (!TextUtils.isEmpty(type)) {
            points = type.toInt()
        }

        if (TextUtils.isEmpty(pickupDate)) {
            showAlert(this, getString(R.string.please_pickup_date))
            return
        }

        // The label "Game Type" is treated the same as an empty mode, so that label counts as no
        // selection.
        if (TextUtils.isEmpty(gameModeName) || TextUtils.equals(
                gameModeName, "Game Type"
            )
        ) {
            showAlert(this, getString(R.string.please_select_game_type))
            return
        }

        if (TextUtils.isEmpty(pana)) {
            showAlert(this, getString(R.string.please_enter_open_pana))
            return
        }

        if (TextUtils.isEmpty(close)) {
            showAlert(this, getString(R.string.please_enter_close_digit))
            return
        }

        if (TextUtils.isEmpty(type)) {
            showAlert(this, getString(R.string.please_enter_points))
            return
        }

        if (points <= 0) {
            showAlert(this, getString(R.string.please_enter_valid_points))
            return
        }

        if (pana.length != panaLength) {
            for (i in pana.indices) {
                if (!Character.isDigit(pana[i])) {
                    showAlert(this, getString(R.string.enter_valid_pana))
                    return
                }
            }
        }

        bidSummaryHelper.getTotalBidAmount(bidEntries)

        submitInProgress = false

        // Example: pana "128" with close digit "5" gives the bid number "128-5". The task runs in
        // lifecycleScope, so it is cancelled when the activity's lifecycle is destroyed.
        if (PanaRegistry.validPanas.contains(pana)) {

            val bidNumber = StringBuilder().append(pana).append("-").append(close)

            lifecycleScope.launch(block = GameSuspendTask(this, bidNumber, 2) as suspend CoroutineScope.() -> Unit)

        } else {

            showAlert(this, getString(R.string.enter_valid_pana))
        }
    }

    /**
     * The header and the list are shown together only when at least one bid exists. The summary
     * views are refreshed in either case, and the flags are set on the entries before the list is
     * passed to the adapter.
     */
    fun refreshBidPanel() {
        if (bidEntries.isNotEmpty()) {
            binding.incMyBidsHeader.root.visibility = View.VISIBLE
            setVisibleOrGone(binding.rvMyBids, true)
        } else {
            binding.incMyBidsHeader.root.visibility = View.GONE
            setVisibleOrGone(binding.rvMyBids, false)
        }
        bidSummaryHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bidEntries)
        bidEntries.setEvenFlags()
        myBidsAdapter?.submitList(bidEntries)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BidPanelBindingB.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.main)
        // The hasExtra guards keep the field defaults when an extra is absent. An extra that is
        // present with a null value becomes the text "null" through toString.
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
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = getIntent().getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }

        // Example: with no KEY_WHERE_MAIN_GAME extra, whereMainGame stays 1 and the mode is
        // "Close"; only 3 gives "Open".
        gameModeName = if (whereMainGame == 3) {
            "Open"
        } else {
            "Close"
        }

        gameListModel = parseHomeGameList(allGameData)
        starLineGame = parseStarLineGame(subGameData)

        loggerKey = AppLogger.getUserId(this).toString()

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 7))

        binding.incToolbar.back.setOnClickListener(ClickAction(this, 0))

        binding.incToolbar.title.text = gameName

        val activity = currentActivity()
        StringUtils.setupGameToolbar(gameListModel?.name, rangeChecker, activity, binding.incToolbar, gameName)

        accountBalanceHelper.showBalance(this@HalfSanGamAGameActivity, binding.incToolbar)

        ViewHelpers.setVerticalLayout(this, binding.rvMyBids)

        suggestions = ArrayList<String>()

        // Suggestions are rebuilt from PanaRegistry each time onCreate runs and back the
        // autocomplete adapter below.
        suggestions.addAll(PanaRegistry.buildPanaList())

        val adapter = PanaSuggestionAdapter(this, suggestions)
        binding.incHalfSanGam.etOpenPana.setAdapter(adapter)
        // A threshold of 1 opens the suggestion dropdown after the first typed character.
        binding.incHalfSanGam.etOpenPana.setThreshold(1)

        // Typing stops at panaLength characters, so the pana field cannot hold more than three.
        binding.incHalfSanGam.etOpenPana.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(panaLength)))

        // The pana field and the close digit field get the same watcher type and differ only by
        // the index passed, 0 and 1.
        binding.incHalfSanGam.etOpenPana.setOnItemClickListener(PanelItemClickListener(this, 0))
        binding.incHalfSanGam.etOpenPana.addTextChangedListener(PanaTextWatcher(this, 0))

        // The close field accepts one character, which becomes the single digit after the dash in
        // the bid number.
        binding.incHalfSanGam.edtCloseDigit.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1)))
        binding.incHalfSanGam.edtCloseDigit.addTextChangedListener(PanaTextWatcher(this, 1))

        attachBidRangeWatcher(binding.incHalfSanGam.edtPoint, gameType)

        loadPickupDates(
            providerId, gameName, HalfSanGamCallback(this)
        )

        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, ActionDispatcher(this, 12))

        binding.incHalfSanGam.incAddMore.rootView.setOnClickListener(ClickAction(this, 1))

        binding.incHalfSanGam.edtPoint.onDoneAction(k2_2(this, 7))

        // The list is created before the adapter, and the adapter receives that same instance.
        // refreshBidPanel then hides the empty header and list when the screen first appears.
        bidEntries = arrayListOf()
        myBidsAdapter = SubGameMyBidsListAdapter(this, bidEntries, HalfSanGamCallback(this))
        binding.rvMyBids.setAdapter(myBidsAdapter)

        refreshBidPanel()

        hideKeyboard(this, binding.incGameBidSubmit.root)
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Every validation message on this screen goes through here with the same alert category
         * and type, so all of them look alike.
         */
        fun showAlert(activity: HalfSanGamAGameActivity, message: String) {
            BaseActivity.showSimpleAlertMessage(
                activity,
                message,
                AlertCategory.GAME_ADD_MORE_BIDS,
                AlertType.ALERT_NOPE
            )
        }
    }
}
