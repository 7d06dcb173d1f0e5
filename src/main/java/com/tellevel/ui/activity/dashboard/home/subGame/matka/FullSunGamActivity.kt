/*
 * The activity takes an open pana, a close pana and a point amount, checks them, and starts a
 * submission task for the pair. onCreate reads intent extras, parses the game models and wires
 * both pana fields to suggestions from PanaRegistry. It then attaches the listeners, builds the
 * bid list adapter and requests pickup dates. validateAndSubmit rejects the first missing or bad
 * input with an alert, and launches GameSuspendTask only when both panas pass the format and
 * registry checks. updateBidsView must run after bidList changes so that visibility, summary and
 * adapter stay in step.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.compose.runtime.k2_2
import androidx.lifecycle.lifecycleScope

import listeners.FullSunClickListener
import app.game.FullSunGameCallback
import app.game.FullSunPanelItemClickListener
import app.game.FullSunTextWatcher

import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler

import app.format.StringHelper
import app.games.BidGameType
import app.recycler.ViewHelpers
import app.ui.util.notifyItemsChanged
import app.ui.util.setEvenFlags
import app.ui.util.setOnDoneAction
import app.ui.util.setVisibleOrGone

import app.binding.FullSunGamBinding

import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper

import app.ui.util.plainTextOf
import app.ui.util.setupToolbar
import app.ui.util.textOf

import com.bumptech.glide.ViewFileHelpers

import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity

import adapter.PanaSuggestionAdapter

import pana.PanaRegistry

import app.pointer.CommonUtils.Companion.parseHomeGameList
import app.pointer.CommonUtils.Companion.parseStarLineGame

import viewbinding.AppLogger
import androidx.lifecycle.GameSuspendTask

import alert.AlertCategory
import alert.AlertType

import kotlinx.coroutines.launch

class FullSunGamActivity : BaseGamePlayActivity() {
    /**
     * Assigned in onCreate, so any method that touches views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FullSunGamBinding

    var homeGameModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null
    /**
     * Reset to 0 at the start of each validateAndSubmit call, and set from the point field only
     * when that field is non-empty.
     */
    var points: Int = 0
    var myBidsAdapter: SubGameMyBidsListAdapter? = null

    var isSubmitting: Boolean = false

    val tag = "tagFullSanGam"
    var gameName = "";
    var allGameData = ""
    var subGameData4 = ""
    var userId = ""
    var providerId : String = ""
    var starLineGameId : String = ""
    var pickupDate : String = ""
    var gameType : String = ""
    var sessionType : String = ""
    /**
     * Defaults to 1, and the intent extra can override it; onCreate maps 3 to the "Open" session
     * and any other value to "Close".
     */
    var whereMainGame : Int = 1
    var bidList: ArrayList<BidSubmitGameModel> = ArrayList()

     val bidHelper4 = BidSummaryHelper
     val bulkHelper = BidAmountValidator
      val gameCategory = BidGameType.FULL_SAN_GAM
      val accountBalanceHelper3 = AccountBalanceDisplayHelper()

    // pana suggestion fields
    val maxDigits = 3
    var panaSuggestions = ArrayList<String>()

    /**
     * Shows the bids title and list only when bidList has entries, then refreshes the summary
     * views and notifies the adapter; if the adapter is still null, the notify step is skipped.
     */
    fun updateBidsView() {
        if (bidList.isNotEmpty()) {
            binding.bidsTitle.root.visibility = View.VISIBLE
            binding.recyclerView.setVisibleOrGone(true)
        } else {
            binding.bidsTitle.root.visibility = View.GONE
            binding.recyclerView.setVisibleOrGone(false)
        }
        bidHelper4.updateBidSummaryViews(this, binding.gameBidSubmit, bidList)
        bidList.setEvenFlags()
        myBidsAdapter?.notifyItemsChanged(bidList)
    }

    /**
     * Normal submit
     */
    fun validateAndSubmit() {

        points = 0

        homeGameModel?.let {
            gameType = StringHelper.ifBlankUse(it.type,"")
            // pickupDateModel is read only when homeGameModel is present; otherwise pickupDate
            // keeps its previous value.
            pickupDateModel?.let { model ->
                pickupDate = model.date.toString()
            }
        }
        starLineGameModel?.let {
         starLineGameId = it.id
        }

        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        // This local shadows the field, so below, "points" is the raw text and "this.points" is
        // the parsed number.
        val points = binding.incFullSanGam.point.textOf()
        val openPana = binding.incFullSanGam.openPana.plainTextOf()
        val closePana = binding.incFullSanGam.closePana.plainTextOf()

        if (points.isNotEmpty()) {
            this.points = points.toInt()
        }

        if (pickupDate.isEmpty()) {
            showAlert(this, getString(R.string.please_pickup_date))
            return
        }

        // ✅ Session validation
        if (sessionType.isEmpty() || sessionType == "Game Type") {
            showAlert(this, getString(R.string.please_select_game_type))
            return
        }

        if (openPana.isEmpty()) {
            showAlert(this, getString(R.string.please_enter_open_pana))
            return
        }

        if (closePana.isEmpty()) {
            showAlert(this, getString(R.string.please_enter_close_pana))
            return
        }

        if (points.isEmpty()) {
            showAlert(this, getString(R.string.please_enter_points))
            return
        }

        if (this.points <= 0) {
            showAlert(this, getString(R.string.please_enter_valid_points))
            return
        }

        // Digit validation
        val openPanaCorrect = openPana.length == maxDigits && openPana.all { it.isDigit() }

        val closePanaCorrect = closePana.length == maxDigits && closePana.all { it.isDigit() }

        // Pana registry validation
        val validPanas = PanaRegistry.validPanas
        // Registry membership is computed up front but only consulted after both format checks
        // pass.
        val openPanaValid = validPanas.contains(openPana)
        val closePanaValid = validPanas.contains(closePana)

        // Format errors take precedence: with open "12" and close "999", only the open field is
        // flagged, even if "999" is not in the registry.
        if (openPanaCorrect && closePanaCorrect) {
            if (openPanaValid && closePanaValid) {
                isSubmitting = false

                // For open "128" and close "370", this gives "128-370".
                val gameIdSelect = "$openPana-$closePana"

                bidHelper4.getTotalBidAmount(bidList)
                // Running in lifecycleScope ties the task to this activity, so it is cancelled
                // when the activity is destroyed.
                lifecycleScope.launch {
                    GameSuspendTask(this@FullSunGamActivity, StringBuilder(gameIdSelect), 1).invoke(this)
                }



                return
            } else {
                if (!openPanaValid) showOpenPanaError()
                if (!closePanaValid) showClosePanaError()
                showAlert(this, getString(R.string.enter_valid_pana))
                return
            }
        } else {
            if (!openPanaCorrect) showOpenPanaError()
            if (!closePanaCorrect) showClosePanaError()
            showAlert(this, getString(R.string.enter_valid_pana))
            return
        }
    }

    fun showClosePanaError() {
        binding.incFullSanGam.closePana.error = getString(R.string.enter_valid_pana)
    }

    fun showOpenPanaError() {
        binding.incFullSanGam.openPana.error = getString(R.string.enter_valid_pana)
    }



    /**
     * The order matters: binding is inflated before any view is used, extras are read before the
     * models are parsed, and bidList is replaced before the adapter wraps it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FullSunGamBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        applyWindowInsets(binding.rootView)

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
            subGameData4 = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }

        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }

        // sessionType is derived only here, so validateAndSubmit's session check fails only if
        // this value is changed elsewhere.
        if (whereMainGame == 3) {
            sessionType = "Open"
        } else {
            sessionType = "Close"
        }



        // Both models come from the JSON-like strings passed in the intent; empty defaults are
        // used when the extras are absent.
        homeGameModel = parseHomeGameList(allGameData)
        starLineGameModel = parseStarLineGame(subGameData4)

        userId = AppLogger.getUserId(this).toString()

        // The back callback is registered with this activity as lifecycle owner, so it is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 5))

        binding.toolbar.back.setOnClickListener(FullSunClickListener(this, 0))

        binding.toolbar.title.text = gameName

        val activity: Activity = hostActivity()
        (homeGameModel?.name).setupToolbar(
            rangeChecker,
            activity,
            binding.toolbar,
            gameName
        )
        accountBalanceHelper3.bindToolbar(
            lifecycleOwner = this,
            toolbar = binding.toolbar
        )

        ViewHelpers.setVerticalLayout(this, binding.recyclerView)


        // Initialize adapter for pana suggestions from centralized registry
        panaSuggestions = ArrayList()
        // Both pana adapters receive this same suggestion list, filled from PanaRegistry.list().
        val panasList = PanaRegistry.list()
        panaSuggestions.addAll(panasList)
        val openAdapter = PanaSuggestionAdapter(this, panaSuggestions)
        binding.incFullSanGam.openPana.setAdapter(openAdapter)
        // A threshold of 1 opens the suggestion dropdown after the first typed character.
        binding.incFullSanGam.openPana.threshold = 1
        // The length filter stops typing beyond maxDigits, so over-long input never reaches the
        // length check.
        binding.incFullSanGam.openPana.filters = arrayOf(InputFilter.LengthFilter(maxDigits))
        // The open field passes 1 and the close field passes 0 to both its item-click listener and
        // its text watcher; keep these codes paired.
        binding.incFullSanGam.openPana.onItemClickListener = FullSunPanelItemClickListener(this, 1)

        binding.incFullSanGam.openPana.addTextChangedListener(FullSunTextWatcher(this, 1))

        val closeAdapter = PanaSuggestionAdapter(this, panaSuggestions)
        binding.incFullSanGam.closePana.setAdapter(closeAdapter)
        binding.incFullSanGam.closePana.threshold = 1
        binding.incFullSanGam.closePana.filters = arrayOf(InputFilter.LengthFilter(maxDigits))
        binding.incFullSanGam.closePana.onItemClickListener =
            FullSunPanelItemClickListener(this, 0)

        binding.incFullSanGam.closePana.addTextChangedListener(FullSunTextWatcher(this, 0))

        binding.incFullSanGam.point.attachBidRangeWatcher(gameCategory)

        // The pickup dates load asynchronously through the callback, so pickupDateModel may still
        // be unset when the user first taps submit.
        loadPickupDates(providerId, gameName, FullSunGameCallback(activity =  this@FullSunGamActivity))

        // The submit button uses a throttled listener, which limits rapid repeated taps from
        // reaching the dispatcher.
        ViewFileHelpers.setThrottledClickListener(binding.gameBidSubmit.actionButton, ActionDispatcher(this@FullSunGamActivity, 10))
        binding.incFullSanGam.addMore.rootView.setOnClickListener(FullSunClickListener(this@FullSunGamActivity, 1 ))

        binding.incFullSanGam.point.setOnDoneAction(k2_2(this@FullSunGamActivity, 5))
        // RecyclerView
        bidList = ArrayList()
        myBidsAdapter = SubGameMyBidsListAdapter(this, bidList,  FullSunGameCallback(activity =  this@FullSunGamActivity))
        binding.recyclerView.adapter = myBidsAdapter

        // bidList is empty at this point, so this first call hides the title and the list.
        updateBidsView()

       hideKeyboard(this@FullSunGamActivity, this@FullSunGamActivity, binding.gameBidSubmit.root)
    }

    companion object {
        const val ZERO = 0
        /**
         * All validation alerts share one alert category and type, so only the message text
         * differs between them.
         */
        fun showAlert(activity: FullSunGamActivity, message: String) {
            activity.showSimpleAlertMessage(
                message = message,
                AlertCategory.GAME_ADD_MORE_BIDS,
                AlertType.ALERT_NOPE
            )
        }
    }

}
