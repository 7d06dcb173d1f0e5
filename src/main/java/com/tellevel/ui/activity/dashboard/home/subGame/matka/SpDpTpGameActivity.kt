/*
 * Runs the SP/DP/TP bid screen, where the user picks a game type, points, SP/DP/TP checkboxes and
 * digits, and the entered bids build up in a list shown below the form. onCreate reads the intent
 * extras and parses them into the game models and the three pana ids. It then wires every control
 * to SpDpTpClickListener or the other handler objects, and binds bidList to the adapter. addBid
 * merges new bids into bidList, and refreshBidList then syncs the title, the recycler and the
 * summary views with it. validateAndSubmit checks the form fields in a fixed order and only then
 * launches submitSpDpTpBids in lifecycleScope.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import alert.AlertCategory
import alert.AlertType
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.k2_2
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import app.game.check.CheckBoxGroupHelper
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.GameSpDpTpDigitModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.bumptech.glide.ViewFileHelpers
import app.binding.SpDpTpGameBinding
import app.game.SpDpTpClickListener
import app.game.SpDpTpGameCallback
import app.game.SpDpTpLambdaHandler
import app.game.submitSpDpTpBids
import app.games.BidGameType
import app.ui.dispatch.BackPressHandler
import app.pointer.CommonUtils.Companion.parseGameIdValues
import app.pointer.CommonUtils.Companion.parseHomeGameList
import app.pointer.CommonUtils.Companion.parseStarLineGame
import app.recycler.ViewHelpers
import viewbinding.AppLogger
import app.format.StringHelper
import app.bid2.GameType
import app.ui.util.setupToolbar
import app.ui.util.textOf
import app.ui.util.notifyItemsChanged
import app.ui.util.setEvenFlags
import app.ui.util.setOnDoneAction
import app.ui.util.setVisibleOrGone

class SpDpTpGameActivity : BaseGamePlayActivity() {

    /**
     * Passed to attachBidRangeWatcher and validateTempAmount so both check amounts against the
     * SP_DP_TP bid type.
     */
    val gameType2 = BidGameType.SP_DP_TP
    val balanceHelper = AccountBalanceDisplayHelper()
    val checkBoxHelper = CheckBoxGroupHelper()
    lateinit var binding: SpDpTpGameBinding
    var bidsAdapter: SubGameMyBidsListAdapter? = null

    /**
     * Holds the bids shown in rvSDTPana; onCreate gives this instance to the adapter, and addBid
     * and refreshBidList work on it.
     */
    var bidList = ArrayList<BidSubmitGameModel>()
    val bidDigitHelper = BidSummaryHelper
    val sessionHelper = BidAmountValidator
    /**
     * Digits the user picked; updateDigitsText joins their panaNo values, and validateAndSubmit
     * rejects an empty list.
     */
    var selectedDigits = ArrayList<GameSpDpTpDigitModel>()
    var gameName = ""
    var providerId = ""
    var gameType = ""
    var selectedGameType = ""
    var pickupDate = ""
    var gameListModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null
    var gameIdValues: ArrayList<GameIdValues> = arrayListOf()
    var points = 0
    var extraGameIdValues: String = ""
    /**
     * Defaults to 1 when the intent has no KEY_WHERE_MAIN_GAME; it picks the special or regular
     * input view and is stored on each bid.
     */
    var whereMainGame: Int = 1
    var spChecked = false
    var dpChecked = false
    var tpChecked = false
    var singlePanaId: String = ""
    var doublePanaId: String = ""
    var triplePanaId: String = ""

    var subGameData: String = ""
    var allGameData: String = ""
    var userId: String = ""
    /**
     * Once set by a failed merge in addBid, later failures return without showing another alert.
     */
    var bidPointDialogShown = false

    fun validateAndSubmit() {
        // Reset first so a value from an earlier attempt cannot carry over when the field is
        // empty.
        points = 0
        gameListModel?.let {
            gameType = StringHelper.ifBlankUse(it.type, "")
            // The date is only taken from pickupDateModel when gameListModel is present; otherwise
            // pickupDate keeps its earlier value.
            pickupDateModel?.let { model ->
                pickupDate = model.date.toString()
            }
        }
        val pointStr = binding.incSpDpTp.pointsInput.textOf()
        // An empty field leaves points at 0, which the checks below reject with the "enter points"
        // message before the "valid points" one.
        if (!TextUtils.isEmpty(pointStr)) {
            points = pointStr.toInt()
        }
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        // Checks run in a fixed order and stop at the first failure: date, game type, empty
        // points, points <= 0, no checkbox, no digits. For example, a points text of "0" passes
        // the empty check but fails at points <= 0.
        if (TextUtils.isEmpty(pickupDate)) {
            showError(getString(R.string.please_pickup_date))
            return
        }

        // "Game Type" is treated like an empty choice; onCreate presets "Close", so this passes
        // unless the value is changed later.
        if (TextUtils.isEmpty(selectedGameType) || TextUtils.equals(
                selectedGameType,
                "Game Type"
            )
        ) {
            showError(getString(R.string.please_select_game_type))
            return
        }

        if (TextUtils.isEmpty(pointStr)) {
            showError(getString(R.string.please_enter_points))
            return
        }
        if (points <= 0) {
            showError(getString(R.string.please_enter_valid_points))
            return
        }
        if (!spChecked && !dpChecked && !tpChecked) {
            showError(getString(R.string.please_select_sp_dp_tp_checkbox))
            return
        }
        if (selectedDigits.isEmpty()) {
            showError(getString(R.string.please_select_sp_dp_tp_bid_digit))
            return
        }

        // These lists start empty and are passed to submitSpDpTpBids along with the activity.
        val singleBids = ArrayList<String?>()
        val doubleBids = ArrayList<String?>()
        val tripleBids = ArrayList<String?>()

        // Launched in lifecycleScope, so the submit coroutine is tied to the activity's lifecycle
        // and is cancelled when it is destroyed.
        lifecycleScope.launch(
            block =
            { submitSpDpTpBids(singleBids, doubleBids, tripleBids) }
        )
    }

    /**
     * Every validation error uses the same alert category and type.
     */
    fun showError(message: String) {
        showSimpleAlertMessage(
            this,
            message, AlertCategory.GAME_ADD_MORE_BIDS,
            AlertType.ALERT_NOPE
        )
    }

    fun addBid(bidDigit: String, gameSession: String) {
        // Each bid takes the current points, pickupDate, gameType and selectedGameType, so these
        // must be set before addBid is called.
        val newBid = BidSubmitGameModel(
            userId,
            providerId,
            bidDigit,
            pickupDate,
            points,
            gameSession,
            gameType,
            selectedGameType,
            GameType.findGameType(whereMainGame).key,
            whereMainGame
        )

        // A bid counts as a duplicate only when both bidDigit and gameSession match; the other
        // fields are ignored.
        val existingBidIndex = bidList.indexOfFirst {
            it.bidDigit == newBid.bidDigit && it.gameSession == newBid.gameSession
        }

        if (existingBidIndex != -1) {
            val existingBid = bidList[existingBidIndex]
            // Duplicates are summed and the total is validated; for example, an existing 10 plus a
            // new 20 is checked as "30".
            val updatedAmount = existingBid.amount + newBid.amount
            val amountResult =
                validateTempAmount(this, updatedAmount.toString(), gameType2)
            // Code 2 marks the summed amount as a valid bid point
            if (amountResult.code != 2) {
                // The dialog is shown at most once; after the flag is set, later rejected merges
                // are dropped silently.
                if (bidPointDialogShown) return
                bidPointDialogShown = true
                showEnterAmountAlert(amountResult)
                return
            }
            // Only the amount of the existing entry changes, so its other fields keep the values
            // from when it was first added.
            bidList[existingBidIndex].amount = updatedAmount
        } else {
            bidList.add(newBid)
        }
    }


    fun refreshBidList() {
        // The bids title and the recycler are shown only while bidList has entries.
        if (bidList.isNotEmpty()) {
            binding.llBidsTitle.root.visibility = View.VISIBLE
            binding.rvSDTPana.setVisibleOrGone(true)
        } else {
            binding.llBidsTitle.root.visibility = View.GONE
            binding.rvSDTPana.setVisibleOrGone(false)
        }


        // The summary views are updated first, then the item flags are set, and last the adapter
        // is told about the changed list.
        bidDigitHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bidList)
        bidList.setEvenFlags()
        bidsAdapter?.notifyItemsChanged(bidList)
    }

    fun updateDigitsText() {
        val digitText = StringBuilder()

        if (selectedDigits.isNotEmpty()) {
            // Joins panaNo values with ", " and no trailing separator, so "123" and "456" become
            // "123, 456"; an empty list clears the text.
            for ((index, item) in selectedDigits.withIndex()) {
                digitText.append(item.panaNo)
                if (index != selectedDigits.size - 1) {
                    digitText.append(", ")
                }
            }
        }

        binding.incSpDpTp.selectedDigitsText.setText(digitText.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpDpTpGameBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        applyWindowInsets(binding.rootView)

        // Preset game type, so the game-type check in validateAndSubmit passes without a user
        // choice.
        selectedGameType = "Close"
        if (intent.hasExtra("game_name"))
            gameName = intent.getStringExtra("game_name").toString()

        if (intent.hasExtra("KEY_PROVIDER_ID"))
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()

        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_EXTRA_GAME_ID_VALUES")) {
            extraGameIdValues = intent.getStringExtra("KEY_EXTRA_GAME_ID_VALUES").toString()
        }

        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra(
                "KEY_WHERE_MAIN_GAME",
                whereMainGame
            )
        }

        // The parsed models come from the raw extras read above; an extra that is absent leaves
        // its source string as "".
        gameListModel = parseHomeGameList(allGameData)
        starLineGameModel = parseStarLineGame(subGameData)
        gameIdValues = ArrayList<GameIdValues>().apply {
            addAll(parseGameIdValues(extraGameIdValues))
        }
        // Ids are matched by exact name, and a name that is not found leaves its id as "".
        if (gameIdValues.isNotEmpty()) {
            singlePanaId =
                gameIdValues.firstOrNull { it.name == "Single Pana" }?.id
                    ?: ""
            doublePanaId =
                gameIdValues.firstOrNull { it.name == "Double Pana" }?.id
                    ?: ""
            triplePanaId =
                gameIdValues.firstOrNull { it.name == "Triple Pana" }?.id
                    ?: ""
        }


        userId = AppLogger.getUserId(this).toString()

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 19))

        // The toolbar back view, the three checkboxes and the action views each get their own
        // SpDpTpClickListener, built with a distinct integer.
        binding.incToolbar.back.setOnClickListener(SpDpTpClickListener(this, 3))
        binding.incToolbar.title.setText(gameName)
        setupToolbar(
            gameListModel?.name, rangeChecker, hostActivity, binding.incToolbar, gameName
        )
        balanceHelper.showBalance(this, binding.incToolbar)
        hostActivity

        //----------- Inc View
        val incSpDpTp = binding.incSpDpTp
        val hActlOnlyView = incSpDpTp.specialModeView
        val hRangeOnlyView = incSpDpTp.regularModeView
        // Exactly one of the two input layouts stays visible, depending on whereMainGame.
        if (sessionHelper.isSpecialBidType(whereMainGame)) {
            hRangeOnlyView.visibility = View.GONE
            hActlOnlyView.visibility = View.VISIBLE
        } else {
            hRangeOnlyView.visibility = View.VISIBLE
            hActlOnlyView.visibility = View.GONE
        }
        // All three checkbox flags start unchecked, so validateAndSubmit fails until at least one
        // is set.
        spChecked = false
        dpChecked = false
        tpChecked = false

        // checkBoxHelper keeps the three checkbox bindings, and each label is set from its string
        // resource.
        checkBoxHelper.bindingSp = incSpDpTp.incCheckBoxSp
        incSpDpTp.incCheckBoxSp.tvCheckBoxText.setText(getString(R.string.cb_SP))
        checkBoxHelper.bindingDp = incSpDpTp.incCheckBoxDp
        incSpDpTp.incCheckBoxDp.tvCheckBoxText.setText(getString(R.string.cb_DP))
        checkBoxHelper.bindingTp = incSpDpTp.incCheckBoxTp
        incSpDpTp.incCheckBoxTp.tvCheckBoxText.setText(getString(R.string.cb_TP))
        // set Click Listner
        incSpDpTp.incCheckBoxSp.rootLayout.setOnClickListener(SpDpTpClickListener(this, 0))
        incSpDpTp.incCheckBoxDp.rootLayout.setOnClickListener(SpDpTpClickListener(this, 1))
        incSpDpTp.incCheckBoxTp.rootLayout.setOnClickListener(SpDpTpClickListener(this, 2))


        // Starting with no digits, so updateDigitsText below shows empty text.
        selectedDigits = ArrayList()

        ViewHelpers.UiHelpers.setVerticalLayout(this, binding.rvSDTPana)
        // Watches the points field against the SP_DP_TP bid range.
        attachBidRangeWatcher(this, incSpDpTp.pointsInput, gameType2)
        // Pickup dates are loaded for this provider and game, and the result is delivered through
        // SpDpTpGameCallback.
        loadPickupDates(providerId, gameName, SpDpTpGameCallback(this))
        incSpDpTp.firstActionView.setOnClickListener(SpDpTpClickListener(this, 4))

        incSpDpTp.secondActionView.setOnClickListener(SpDpTpClickListener(this, 5))
        updateDigitsText()
        val view = binding.incGameBidSubmit.actionButton
        // The submit button uses a throttled listener, so rapid repeated taps do not each trigger
        // a submission.
        ViewFileHelpers.setThrottledClickListener(view, SpDpTpLambdaHandler(this, 1))
        incSpDpTp.incSelector.root.setOnClickListener(SpDpTpClickListener(this, 6))
        incSpDpTp.pointsInput.setOnDoneAction(k2_2(this, 15))

        // bidList is created before the adapter so the adapter gets this same instance; the
        // refresh that follows hides the empty bid section.
        bidList = ArrayList()
        bidsAdapter = SubGameMyBidsListAdapter(this, bidList, SpDpTpGameCallback(this))
        binding.rvSDTPana.adapter = bidsAdapter
        refreshBidList()
        hideKeyboard(this,this, binding.incGameBidSubmit.root)
    }

    companion object {
        const val INITIAL_CODE = 0
    }
}
