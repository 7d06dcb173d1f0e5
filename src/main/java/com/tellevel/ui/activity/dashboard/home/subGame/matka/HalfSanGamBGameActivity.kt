/*
 * A screen for half sangam bids that pairs a single open digit with a three-digit pana and a point
 * amount. onCreate reads the intent extras, parses the game models, wires the inputs, suggestion
 * list and handlers, and binds the bids adapter. submitBid reads the inputs, checks them in a
 * fixed order and, on success, launches a coroutine task with the bid text in "digit-pana" form.
 * updateBidsView shows or hides the bids list and refreshes the summary and adapter. The bids list
 * is shared with the adapter by reference, so it must not be replaced after the adapter is built.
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
import app.game.ActivityCallback
import app.ui.dispatch.ClickHandler
import app.game.PanelItemClickListener
import app.game.TextWatchHandler
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import strings.StringUtils
import com.bumptech.glide.ViewFileHelpers
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.games.BidGameType
import viewbinding.AppLogger
import app.binding.HalfSanGamBGameBinding
import app.pointer.CommonUtils
import app.ui.util.ViewExtensions
import app.ui.util.ListExtensions
import pana.PanaRegistry
import app.format.StringHelper
import app.recycler.ViewHelpers
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import alert.AlertCategory
import alert.AlertType
import adapter.PanaSuggestionAdapter

class HalfSanGamBGameActivity : BaseGamePlayActivity() {

    lateinit var binding: HalfSanGamBGameBinding
    var homeGameModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null
    /**
     * Holds the parsed point amount; submitBid resets it to 0 first, so an empty points field
     * leaves it at 0.
     */
    var points = 0
    var bidsAdapter: SubGameMyBidsListAdapter? = null
    /**
     * submitBid clears this flag just before the pana registry check.
     */
    var isSubmitting = false

    var gameName = ""
    var allGameData = ""
    var subGameData = ""
    var deviceId = ""
    var providerId = ""
    var starLineGameId = ""

    var pickupDate: String = ""
    var gameType = ""
    var session = ""
    /**
     * Defaults to 1; onCreate maps 3 to the "Open" session and any other value to "Close".
     */
    var whereMainGame = 1
    /**
     * onCreate replaces this list before building the adapter, and the adapter keeps that same
     * instance.
     */
    var bids: ArrayList<com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel> = ArrayList()
    private val bidHelper = BidSummaryHelper
    private val bidSummaryHelper = BidAmountValidator
    val gameCategory = BidGameType.HALF_SAN_GAM_B
    private val accountBalanceHelper = AccountBalanceDisplayHelper()
    private var panaSuggestions: ArrayList<Any> = ArrayList()
    /**
     * Used both as the input filter length on the pana field and in submitBid's length check.
     */
    private val maxPanaLength = 3

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun showAlert(activity: HalfSanGamBGameActivity, message: String) {
            com.tellevel.ui.base.BaseActivity.showSimpleAlertMessage(activity, message, AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE)
        }
    }
    private val tag = "tagHalfSanGamB"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HalfSanGamBGameBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        /** ✅ Apply window insets */
        BaseThemeActivity.applyWindowInsets(binding.rootLayout)

        // If an extra exists but is not a String, getStringExtra returns null and toString turns
        // it into the text "null".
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
            whereMainGame =
                intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }
        // For example, KEY_WHERE_MAIN_GAME = 3 gives "Open", while a missing extra keeps 1 and
        // gives "Close".
        session = if (whereMainGame == 3) "Open" else "Close"
        homeGameModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)
        deviceId = AppLogger.getDeviceId(this).toString()

        /** 🔧 BACK PRESSED */
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 8))

        /** 🔧 BACK BUTTON CLICK */
        binding.toolbar.back.setOnClickListener(
            { onBackPressedDispatcher.onBackPressed() }
        )
        /** 🔧  set the toolbar title here */
        binding.toolbar.title.text = gameName
        StringUtils.setupToolbar(
            appName = homeGameModel?.name,
            gameTypeRangeChecker = rangeChecker,
            host = hostActivity,
            toolbar = binding.toolbar,
            gameName = gameName,
        )
        /** 🔧 BALANCE */
        accountBalanceHelper.showBalance(this, binding.toolbar)

        /** 🔧 BIDS LIST */
        ViewHelpers.setVerticalLayout(this, binding.sdtPanaList)
        /** 🔧 PANA SUGGESTIONS SETUP */
        panaSuggestions = ArrayList()

        // The same registry also supplies validPanas, which submitBid uses as the final check on
        // the typed pana.
        val panels = PanaRegistry.panaList()
        panaSuggestions.addAll(panels)

        val suggestionAdapter = PanaSuggestionAdapter(this, this.panaSuggestions)
        binding.incHalfSanGamB.panaAutoComplete.setAdapter(suggestionAdapter)
        // A threshold of 1 starts showing suggestions after the first typed character.
        binding.incHalfSanGamB.panaAutoComplete.threshold = 1
        binding.incHalfSanGamB.panaAutoComplete.filters = arrayOf(InputFilter.LengthFilter(maxPanaLength))
        binding.incHalfSanGamB.panaAutoComplete.setOnItemClickListener(
            PanelItemClickListener(this, 1)
        )

        // Add text watcher
        binding.incHalfSanGamB.panaAutoComplete.addTextChangedListener(
            TextWatchHandler(this, 0)
        )

        /** 🔧 open digit INPUT SETUP */
        binding.incHalfSanGamB.edtOpenDigit.filters = arrayOf(InputFilter.LengthFilter(1))
        // The one-character filter above limits the open digit to a single character before this
        // watcher sees it.
        binding.incHalfSanGamB.edtOpenDigit.addTextChangedListener(
            TextWatchHandler(this, 1)
        )
        /** 🔧 POINTS INPUT SETUP */
        attachBidRangeWatcher(binding.incHalfSanGamB.edtPoint, gameCategory)
        /** 🔧 LOAD PICKUP DATES */
        loadPickupDates(providerId, gameName, ActivityCallback(this))

        /** 🔧 SUBMIT BUTTON CLICK */
        ViewFileHelpers.setThrottledClickListener(
            binding.gameBidSubmit.actionButton,
            ActionDispatcher(this, 13)
        )

        /** 🔧 ADD BUTTON CLICK */
        binding.incHalfSanGamB.addMore.rootView.setOnClickListener(
            { submitBid() }
        )

        ViewExtensions.setOnDoneAction(
            binding.incHalfSanGamB.edtPoint,
            k2_2(this, 8)
        )

        /** 🔧 BINDING BIDS ADAPTER */
        bids = ArrayList()
        // Built after bids is reset, so the adapter and updateBidsView read and change one shared
        // list.
        bidsAdapter = SubGameMyBidsListAdapter(
            activity = this,
            adapterList = bids,
            callBack = ActivityCallback(this)
        )
        binding.sdtPanaList.adapter = bidsAdapter
        // The list starts empty here, so the title and list start hidden.
        updateBidsView()
        hideKeyboard(this, binding.gameBidSubmit.root)


    }


    fun submitBid() {

        // Resets the field so an empty points input does not keep a value from an earlier call.
        points = DEFAULT_INT
        homeGameModel?.let {
            gameType = StringHelper.ifBlankUse(it.type, "")
            pickupDateModel?.let { date ->
                pickupDate = date.date.toString()
            }
        }

        starLineGameModel?.let {
            starLineGameId = it.id
        }
        // pickupDate is only refreshed when both homeGameModel and pickupDateModel are non-null;
        // otherwise it keeps the value from an earlier call.
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")
        /** get all inputs, openPana , openDigit and bid points */
        val openPana =
            StringUtils.getAutoCompleteText(binding.incHalfSanGamB.panaAutoComplete)
        val openDigit =
            StringUtils.getInputText(binding.incHalfSanGamB.edtOpenDigit)
        // This local shadows the field; the text form is checked for emptiness and this.points
        // holds the number.
        val points =
            StringUtils.getInputText(binding.incHalfSanGamB.edtPoint)

        // toInt throws NumberFormatException for text that is not a valid Int, such as
        // "99999999999".
        if (!points.isNullOrEmpty()) {
            this.points = points.toInt()
        }


        /**
         *  checking validation
         *
         * */
        if (TextUtils.isEmpty(pickupDate)) {
            showAlert(this, getString(R.string.please_pickup_date))
            return
        }
        // Rejects an empty session and also the literal "Game Type".
        if (TextUtils.isEmpty(session) || TextUtils.equals(session, "Game Type")) {
            showAlert(this, getString(R.string.please_select_game_type))
            return
        }
        if (TextUtils.isEmpty(openDigit)) {
            showAlert(this, getString(R.string.please_enter_open_digit))
            return
        }
        if (TextUtils.isEmpty(openPana)) {
            showAlert(this, getString(R.string.please_enter_close_pana))
            return
        }
        if (TextUtils.isEmpty(points)) {
            showAlert(this, getString(R.string.please_enter_points))
            return
        }
        if (this.points <= 0) {
            showAlert(this, getString(R.string.please_enter_valid_points))
            return
        }
        // Characters are only checked when the length is not 3. For example, "12" passes this loop
        // and goes on to the registry check. "12a" skips the loop and must then match validPanas.
        if (openPana.length != maxPanaLength) {
            for (char in openPana) {
                if (!char.isDigit()) {
                    showAlert(this, getString(R.string.enter_valid_pana))
                    return
                }
            }
        }
        bidHelper.getTotalBidAmount(bids)

        isSubmitting = false
        // Membership in the registry is the final gate. For example, an open digit of "5" and a
        // pana of "123" produce the text "5-123", which is handed to the launched task.
        if (PanaRegistry.validPanas.contains(openPana)) {
            val formattedBid = StringBuilder().append(openDigit).append("-").append(openPana)
            // Adds the bid in a coroutine
            lifecycleScope.launch(
                block =
                GameSuspendTask(this, formattedBid, 3) as suspend CoroutineScope.() -> Unit
            )
        } else {
            showAlert(this, getString(R.string.enter_valid_pana))
        }

    }


    /**
     * Visibility depends only on whether bids is empty. After that, the summary views are
     * recomputed from the same list and the adapter is notified.
     */
    fun updateBidsView() {


        if (bids.isNotEmpty()) {
            binding.bidsTitle.root.visibility = View.VISIBLE
            ViewExtensions.setVisibleOrGone(binding.sdtPanaList, true)
        } else {
            binding.bidsTitle.root.visibility = View.GONE
            ViewExtensions.setVisibleOrGone(binding.sdtPanaList, false)
        }

        bidHelper.updateBidSummaryViews(
            this,
            binding.gameBidSubmit,
            bids
        )

        // The flags are set before the adapter is notified, so rebound rows read the current
        // values.
        ListExtensions.setEvenFlags(bids)
        bidsAdapter?.let { ListExtensions.notifyItemsChanged(it, bids) }

    }


}
