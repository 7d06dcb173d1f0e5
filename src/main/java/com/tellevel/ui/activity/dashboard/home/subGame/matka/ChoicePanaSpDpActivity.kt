/*
 * Turns up to three fixed digit positions and a point amount into pana bids for this game screen.
 * onCreate reads the intent extras and parses the game models, finds the Single, Double and Triple
 * Pana type ids by name, and wires the checkbox rows, digit fields and buttons to listener objects
 * that are given this activity and an integer code. validateAndSubmit checks the inputs in a fixed
 * order. It then enumerates 000 to 999 in a lifecycleScope coroutine, sorts each matching pana by
 * its count of distinct digits, and passes the selected ones to addOrUpdateBid, which merges them
 * into bidList. updateBidView then redraws the list, the summary and the adapter from that shared
 * bidList.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import alert.AlertCategory
import alert.AlertType
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import app.bid2.GameType
import app.binding.ActivityChoicePanaBinding
import app.format.StringHelper
import app.game.ChoicePanaSpDpCallback
import app.game.ChoicePanaSpDpClickListener
import app.game.ChoicePanaSpDpListener
import app.game.ChoicePanaSpDpTextWatcher
import app.games.BidGameType
import app.games.BidPointResult
import app.game.check.CheckBoxGroupHelper
import app.pointer.CommonUtils
import viewbinding.AppLogger
import app.recycler.ViewHelpers
import app.ui.dispatch.BackPressHandler
import app.ui.util.notifyItemsChanged
import app.ui.util.setEvenFlags
import app.ui.util.setOnDoneAction
import app.ui.util.setProtectedClickListener
import app.ui.util.setVisibleOrGone
import strings.StringUtils
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import kotlinx.coroutines.launch

/**
 * Choice pana screen: SP / DP / TP bids built from the entered digits are collected
 * in rvSDTPana and summarised in the bottom bid submit section.
 */
class ChoicePanaSpDpActivity : BaseGamePlayActivity() {

    /**
     * Assigned in onCreate before any view is touched, so updateBidView and validateAndSubmit must
     * not run before inflation.
     */
    lateinit var binding: ActivityChoicePanaBinding


    /**
     * Parsed from the KEY_ALL_GAME_DATA extra; supplies the name for the toolbar limit text and
     * the type copied into gameType on each submit.
     */
    var homeGameModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null

    /**
     * Reset to 0 at the start of every validateAndSubmit and then used as the amount of every bid
     * generated in that pass.
     */
    private var points: Int = 0

    var myBidsAdapter: SubGameMyBidsListAdapter? = null

    /**
     * These flags are public, so the listener objects that receive this activity can read or
     * change them; validateAndSubmit reads them to decide which pana classes to add.
     */
    var isSpChecked = false
    var isDpChecked = false

    private var gameName = ""
    var allGameData = ""
    private var subGameData = ""
    private var userId = ""
    private var providerId = ""
    private var pickupDate = ""
    private var gameType = ""
    /**
     * Starts as "Close" in onCreate. It forms part of the duplicate key in addOrUpdateBid, and
     * validateAndSubmit rejects it when empty or equal to "Game Type".
     */
    var gameSession = ""

    /**
     * Defaults to 1 when KEY_WHERE_MAIN_GAME is absent. It decides whether the game type section
     * is shown and fills gameType and gameSessionDisplayed on each bid.
     */
    var mainGameSource: Int = 1

    private val bidTypeHelper = BidAmountValidator

    private var gameIdValues: ArrayList<GameIdValues> = ArrayList()
    private var extraGameIdValues = ""

    /**
     * Each id stays an empty string unless gameIdValues holds an entry with exactly the matching
     * name.
     */
    private var singlePanaId = ""
    private var doublePanaId = ""
    private var triplePanaId = ""

    /**
     * Created in onCreate before the adapter, so the adapter is constructed with this same list
     * instance that later calls mutate.
     */
    var bidList: ArrayList<BidSubmitGameModel> = arrayListOf()
    val bidSummaryHelper = BidSummaryHelper
    var isTpChecked = false

    // the amount limit alert is shown only once
    private var errorShown = false
    /**
     * Shared by the live range watcher on the points field and by the merged-total check in
     * addOrUpdateBid, so both apply the same limits.
     */
    private val gamePlayType = BidGameType.CHOICE_PANA_SP_DP

    private val balanceDisplayHelper = AccountBalanceDisplayHelper()

    val checkBoxGroup = CheckBoxGroupHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityChoicePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Insets are applied to the root only after setContentView has attached it.
        BaseThemeActivity.applyWindowInsets(binding.root)
        // ✅ Submit bids by default closed session

        gameSession = "Close"

        // ------------------ intents ------------------
        if (intent.hasExtra("game_name")) gameName =
            intent.getStringExtra("game_name").toString()
        // Each extra is read only when present, so an absent key leaves the field at its initial
        // value.
        if (intent.hasExtra("KEY_PROVIDER_ID")) providerId =
            intent.getStringExtra("KEY_PROVIDER_ID").toString()
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) allGameData =
            intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) subGameData =
            intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        if (intent.hasExtra("KEY_EXTRA_GAME_ID_VALUES")) extraGameIdValues =
            intent.getStringExtra("KEY_EXTRA_GAME_ID_VALUES").toString()
        // The current mainGameSource is passed as the default, so a missing extra keeps the value
        // 1.
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) mainGameSource =
            intent.getIntExtra("KEY_WHERE_MAIN_GAME", mainGameSource)

        // ✅ parse the game data passed in the intent
        homeGameModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)

        // A fresh list is filled on every onCreate, so ids from an earlier parse cannot linger.
        gameIdValues = ArrayList()
        gameIdValues.addAll(CommonUtils.parseGameIdValues(extraGameIdValues))

        // find returns the first entry with the exact name; a missing name leaves that id
        // unchanged.
        if (gameIdValues.isNotEmpty()) {
            gameIdValues.find { it.name == "Single Pana" }?.let {
                singlePanaId = it.id
            }
            gameIdValues.find { it.name == "Double Pana" }?.let {
                doublePanaId = it.id
            }
            gameIdValues.find { it.name == "Triple Pana" }?.let {
                triplePanaId = it.id
            }
        }

        userId = AppLogger.getUserId(this).toString()
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 3))

        // ------------------ UI ------------------
        binding.toolbar.back.setOnClickListener(ChoicePanaSpDpClickListener(this, 0))
        binding.toolbar.title.text = gameName

        // ----------------------------------------------------
        // Toolbar limit text and balance display
        // ----------------------------------------------------
        StringUtils.onSelectedFullLimitText(
            homeGameModel?.name,
            rangeChecker,
            hostActivity,
            binding.toolbar,
            gameName
        )
        balanceDisplayHelper.showBalance(this, binding.toolbar)

        // ✅ show/hide game type section based on mainGame
        val mainGameForThis = mainGameSource
        val choice = binding.incChoicePana
        val gameTypeSection = choice.llGameTypeSection
        // Special bid types hide the game type section; every other main game shows it.
        if (bidTypeHelper.isSpecialBidType(mainGameForThis)) {
            gameTypeSection.visibility = View.GONE
        } else {
            gameTypeSection.visibility = View.VISIBLE
        }

        // The flags start unchecked so they agree with the checkbox rows as first drawn.
        isSpChecked = false
        isDpChecked = false
        isTpChecked = false

        // checkbox rows
        val includeSp = choice.incCheckBoxSp
        // The helper receives all three row bindings so it can work with the SP, DP and TP rows
        // together.
        checkBoxGroup.bindingSp = includeSp
        includeSp.tvCheckBoxText.text = getString(R.string.cb_SP)

        val includeDp = choice.incCheckBoxDp
        checkBoxGroup.bindingDp = includeDp
        includeDp.tvCheckBoxText.text = getString(R.string.cb_DP)

        val includeTp = choice.incCheckBoxTp
        checkBoxGroup.bindingTp = includeTp
        includeTp.tvCheckBoxText.text = getString(R.string.cb_TP)

        // checkbox listeners
        choice.incCheckBoxSp.rootLayout.setOnClickListener(
            ChoicePanaSpDpClickListener(
                this,
                3
            )
        )

        choice.incCheckBoxDp.rootLayout.setOnClickListener(
            ChoicePanaSpDpClickListener(
                this,
                4
            )
        )

        // Codes 3, 4 and 5 tell the shared click listener class which of the SP, DP and TP rows
        // was tapped.
        choice.incCheckBoxTp.rootLayout.setOnClickListener(
            ChoicePanaSpDpClickListener(
                this,
                5
            )
        )

        // ------------------ RecyclerView ------------------
        ViewHelpers.setVerticalLayout(this@ChoicePanaSpDpActivity, binding.rvSDTPana)


        // One character per field matches the single-character substring comparisons in
        // validateAndSubmit.
        choice.edtLeftDigit.filters = arrayOf(InputFilter.LengthFilter(1))
        choice.edtMiddleDigit.filters = arrayOf(InputFilter.LengthFilter(1))
        choice.edtRightDigit.filters = arrayOf(InputFilter.LengthFilter(1))

        // Watcher indexes 0, 1 and 2 identify the left, middle and right digit fields.
        choice.edtLeftDigit.addTextChangedListener(
            ChoicePanaSpDpTextWatcher(
                this,
                0
            )
        )
        choice.edtMiddleDigit.addTextChangedListener(
            ChoicePanaSpDpTextWatcher(
                this,
                1
            )
        )
        choice.edtRightDigit.addTextChangedListener(
            ChoicePanaSpDpTextWatcher(
                this,
                2
            )
        )
        attachBidRangeWatcher(choice.edtPoint, gamePlayType)

        // The loaded dates feed pickupDateModel, which validateAndSubmit reads; until a date is
        // present, submitting stops at the pickup date alert.
        loadPickupDates(
            providerId,
            gameName,
            ChoicePanaSpDpListener(this)
        )
        choice.llGameType.setOnClickListener(
            ChoicePanaSpDpClickListener(
                this,
                1
            )
        )

        // The submit button uses callback code 0, apart from the add-more path with click code 2
        // and the keyboard done action.
        binding.gameBidSubmit.actionButton.setProtectedClickListener(
            ChoicePanaSpDpCallback(
                this,
                0
            )
        )

        // ✅ add more bids
        choice.includedAddMore.rootView.setOnClickListener(
            ChoicePanaSpDpClickListener(
                this,
                2
            )
        )

        // ✅ keyboard done action on the points field adds the bids
        choice.edtPoint.setOnDoneAction { validateAndSubmit() }

        // ------------------ Adapter & Defaults ------------------
        bidList = arrayListOf()

        myBidsAdapter = SubGameMyBidsListAdapter(
            this@ChoicePanaSpDpActivity,
            bidList,
            ChoicePanaSpDpListener(this)
        )
        binding.rvSDTPana.adapter = myBidsAdapter
        // With the list still empty, this first call hides the bids title and the recycler and
        // shows the empty summary.
        updateBidView()
        hideKeyboard(this@ChoicePanaSpDpActivity, binding.gameBidSubmit.root)
    }

    /**
     * Visibility follows whether bidList has entries. The summary is computed before setEvenFlags
     * marks the rows, and the adapter is notified last so it draws the final flags.
     */
    fun updateBidView() {
        if (bidList.isNotEmpty()) {
            binding.bidsTitle.root.visibility = View.VISIBLE
            binding.rvSDTPana.setVisibleOrGone(true)
        } else {
            binding.bidsTitle.root.visibility = View.GONE
            binding.rvSDTPana.setVisibleOrGone(false)
        }
        val g = binding.gameBidSubmit
        bidSummaryHelper.updateBidSummaryViews(this, g, bidList)
        bidList.setEvenFlags()

        myBidsAdapter?.notifyItemsChanged(bidList)
    }

    /**
     * The sessionType argument is the pana type id and is stored as providerGameId. The screen's
     * session value goes into gameSession.
     */
    private fun addOrUpdateBid(digit: String, sessionType: String) {
        // The fields are copied into locals so the model below is built from one consistent
        // snapshot.
        val userId = userId
        val providerId = providerId
        val pickupDate = pickupDate
        val points = points
        val gameType = gameType
        val gameSession = gameSession
        val currentMainGame = mainGameSource
        // The bid stores the type key of the main game as its displayed session, next to the raw
        // number in gameType.
        val mainGameKey = GameType.findGameType(currentMainGame).typeKey


        val model = BidSubmitGameModel(
            userId = userId,
            providerId = providerId,
            bidDigit = digit,
            bidDate = pickupDate,
            amount = points,
            providerGameId = sessionType,
            providerType = gameType,
            gameSession = gameSession,
            gameSessionDisplayed = mainGameKey,
            gameType = currentMainGame
        )

        // A bid is matched by digit and session together, as on the other game screens.
        val existingIndex = bidList.indexOfFirst { it.bidDigit == model.bidDigit && it.gameSession == model.gameSession }

        // On a match, only the amount changes. For example, an existing 20 on "123" plus a new 30
        // gives 50; if 50 passes validation it replaces 20, otherwise the bid stays at 20. The new
        // model's other fields are dropped, and a digit not yet in the list is appended without
        // this check.
        if (existingIndex != -1) {
            // 1. Get current total and add the new digit amount
            val currentTotalAmount = bidList[existingIndex].amount
            val updatedTotalAmount = currentTotalAmount + model.amount

            // 2. Validate the UPDATED total
            val validationResult = validateTempAmount(
                this,
                updatedTotalAmount.toString(),
                gamePlayType
            )

            when (validationResult.code) {
                BidPointResult.BID_POINT_VALID.code -> {
                    // Amount is valid, update the bid
                    bidList[existingIndex].amount = updatedTotalAmount
                }
                else -> {
                    // Amount exceeds limits, show error and STOP
                    if (!errorShown) {
                        // Setting the flag before the alert means later over-limit merges in the
                        // same generation loop add no further alerts.
                        errorShown = true
                        showEnterAmountAlert(validationResult)
                    }
                }
            }
        } else {
            // If it doesn't exist yet, just add the model
            bidList.add(model)
        }
    }

    /**
     * Called by the keyboard done action and the listener objects. The checks run in order, and
     * the first failure shows an alert and returns before any bid is generated.
     */
    fun validateAndSubmit() {

        points = 0

        // gameType and pickupDate are refreshed only when homeGameModel is present; otherwise
        // their earlier values remain.
        homeGameModel?.let { homeModel ->
            gameType = StringHelper.ifBlankUse(homeModel.type, "")
            pickupDateModel?.let { pickupModel ->
                pickupDate = pickupModel.date.toString()
            }
        }

        val pointText = StringUtils.textOf(binding.incChoicePana.edtPoint)
        // An empty field leaves points at 0, which the later checks then reject.
        if (!TextUtils.isEmpty(pointText)) points = pointText.toInt()

        // ------------------ basic validation ------------------
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        val leftDigit = StringUtils.textOf(binding.incChoicePana.edtLeftDigit)
        val middleDigit = StringUtils.textOf(binding.incChoicePana.edtMiddleDigit)
        val rightDigit = StringUtils.textOf(binding.incChoicePana.edtRightDigit)


        if (TextUtils.isEmpty(pickupDate)) {
            showAlert(this, getString(R.string.please_pickup_date))
            return
        }


        if (TextUtils.isEmpty(gameSession) || TextUtils.equals(gameSession, "Game Type")) {
            showAlert(this, getString(R.string.please_select_game_type))
            return
        }


        // ✅ SP/DP/TP selection
        if (!isSpChecked && !isDpChecked && !isTpChecked) {
            showAlert(this, getString(R.string.please_select_sp_dp_tp_checkbox))
            return
        }

        // Empty positions act as wildcards, but at least one position must be fixed.
        if (TextUtils.isEmpty(leftDigit) && TextUtils.isEmpty(middleDigit) && TextUtils.isEmpty(rightDigit)) {
            showAlert(this, getString(R.string.please_enter_at_least_one_digit))
            return
        }


        if (TextUtils.isEmpty(pointText)) {
            showAlert(this, getString(R.string.please_enter_points))
            return
        }

        // Check if points is valid number and greater than 0
        if (points <= 0) {
            showAlert(this, getString(R.string.please_enter_valid_points))
            return
        }

        // ------------------ limit validations before add ------------------
        bidSummaryHelper.getTotalBidAmount(bidList)

        // The loop and the final updateBidView run together in one coroutine, so the view is
        // refreshed only once all matching panas have been merged.
        lifecycleScope.launch {
            // every pana that fits the entered digits is added under the id of its type
            for (number in 0..999) {
                // Padding keeps three positions, so 7 becomes "007" and every substring index
                // stays valid.
                val pana = number.toString().padStart(3, '0')
                // Example: left 1 and right 5 with middle empty leave ten candidates, 105, 115, up
                // to 195.
                if (leftDigit.isNotEmpty() && pana.substring(0, 1) != leftDigit) continue
                if (middleDigit.isNotEmpty() && pana.substring(1, 2) != middleDigit) continue
                if (rightDigit.isNotEmpty() && pana.substring(2, 3) != rightDigit) continue
                // The class comes from the count of distinct digits: 3 gives SP, 2 gives DP, 1
                // gives TP. In the example above, 115 and 155 are DP and the other eight are SP.
                when (pana.toSet().size) {
                    3 -> if (isSpChecked) addOrUpdateBid(pana, singlePanaId)
                    2 -> if (isDpChecked) addOrUpdateBid(pana, doublePanaId)
                    1 -> if (isTpChecked) addOrUpdateBid(pana, triplePanaId)
                }
            }
            updateBidView()
        }
    }

    /**
     * The alert goes through the activity passed in, always with the add-more-bids category and
     * the nope type.
     */
    fun showAlert(activity: ChoicePanaSpDpActivity, message: String) {
        activity.showSimpleAlertMessage(
            message = message,
            alertCategory = AlertCategory.GAME_ADD_MORE_BIDS,
            alertType = AlertType.ALERT_NOPE
        )
    }

}
