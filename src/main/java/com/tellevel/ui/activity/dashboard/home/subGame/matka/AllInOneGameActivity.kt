/*
 * Activity for building a list of all-in-one bids that the user adds one at a time before
 * submitting them. onCreate reads the intent extras, parses the game, sub-game and game-id JSON,
 * and maps the named sub-game ids into fields. It then wires the toolbar, the input fields and the
 * list adapter. submitBid checks the inputs in a fixed order and classifies the digits with
 * BidValidator to pick a sub-game id. It then either appends a new BidSubmitGameModel or adds the
 * amount to an existing row with the same digits and session, and ends by clearing the inputs and
 * calling updateBidList. The same bids list is handed to the adapter, the summary helper and
 * setEvenFlags.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import alert.AlertCategory
import alert.AlertType
import app.bid.BidSummaryHelper
import app.bid2.GameType
import app.binding.AllInOneGameBinding
import app.pointer.CommonUtils
import app.game.AllInOneGameCallback
import app.games.BidGameType
import app.games.BidPointResult
import app.format.StringHelper
import app.pointer.CommonUtils.Companion.parseGameIdValues
import app.pointer.CommonUtils.Companion.parseHomeGameList
import app.pointer.CommonUtils.Companion.parseStarLineGame
import app.recycler.ViewHelpers
import strings.StringUtils
import app.ui.util.notifyItemsChanged
import app.ui.util.setEvenFlags
import app.ui.util.setOnDoneAction
import app.ui.util.setVisibleOrGone
import app.validation.BidValidator
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameModel
import app.games.GameCategory
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.bumptech.glide.ViewFileHelpers
import viewbinding.AppLogger

class AllInOneGameActivity : BaseGamePlayActivity() {

    lateinit var binding: AllInOneGameBinding

    /**
     * Both models are nullable, and submitBid reads gameModel's type only when it is non-null.
     */
    var gameModel: HomeGameListModel? = null
    var starLineModel: StarLineGameModel? = null
    /**
     * Reset to 0 at the start of every submit and again after a bid is added or merged.
     */
    var points = 0
    var bidsAdapter: SubGameMyBidsListAdapter? = null

    override val logTag = "tagAllInOne"

    var gameName: String = ""
    var allGameData: String = ""
    var subGameData: String = ""
    var deviceId: String = ""
    var providerId: String = ""
    var pickupDate: String = ""
    var gameTypeId: String = ""
    var selectedGameType: String = ""
    /**
     * Defaults to 1 unless the intent supplies KEY_WHERE_MAIN_GAME. Each bid stores it as gameType
     * and uses it to look up gameSessionDisplayed through GameType.fromValue.
     */
    var whereMainGame: Int = 1

    var gameIdValues: ArrayList<GameIdValues> = arrayListOf()
    var gameIdValuesJson: String = ""

    /**
     * Chosen again for every bid from the category that BidValidator reports.
     */
    var subGameId: String = ""

    /**
     * These ids are filled by exact name match from gameIdValues. If no entry has the name, the id
     * stays "" and a bid of that kind carries an empty providerGameId.
     */
    var jodiDigitId = ""
    var singleDigitId = ""
    var singlePanaId: String = ""
    var doublePanaId: String = ""
    var triplePanaId: String = ""

    var bids: ArrayList<BidSubmitGameModel> = arrayListOf()
    val bidHelper = BidSummaryHelper

    val gameCategory = BidGameType.ALL_IN_ONE

    val accountBalanceHelper = AccountBalanceDisplayHelper()

    /**
     * Set to true when a merged total fails validation.
     */
    var addMoreBidsShown = false

    /**
     * Decides which digit prompt and which invalid-jodi message appear, and it is passed to
     * BidValidator.checkGameInput.
     */
    fun isCloseGame(): Boolean {
        return StringUtils.isEqual(selectedGameType, "Close")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AllInOneGameBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        applyWindowInsets(binding.rootView)

        // Because this defaults to "Close", the blank and "Game Type" check in submitBid passes
        // even though no type has been picked.
        selectedGameType = "Close"

        // Each extra replaces its default only when present. The getStringExtra result goes
        // through toString, so an extra that is present but null becomes the text "null".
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

        if (intent.hasExtra("KEY_EXTRA_GAME_ID_VALUES")) {
            gameIdValuesJson = intent.getStringExtra("KEY_EXTRA_GAME_ID_VALUES").toString()
        }

        if(intent.hasExtra("KEY_WHERE_MAIN_GAME")){
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }

        gameModel = parseHomeGameList(allGameData)
        starLineModel = parseStarLineGame(subGameData)

        gameIdValues = arrayListOf()
        gameIdValues.addAll(parseGameIdValues(gameIdValuesJson))


        // firstOrNull means that when two entries share a name, the first one's id is used.
        if (gameIdValues.isNotEmpty()) {
            gameIdValues.firstOrNull { it.name == "Single Digit" }?.let { singleDigitId = it.id }
            gameIdValues.firstOrNull { it.name == "Jodi Digit" }?.let { jodiDigitId = it.id }
            gameIdValues.firstOrNull { it.name == "Single Pana" }?.let { singlePanaId = it.id }
            gameIdValues.firstOrNull { it.name == "Double Pana" }?.let { doublePanaId = it.id }
            gameIdValues.firstOrNull { it.name == "Triple Pana" }?.let { triplePanaId = it.id }
        }

        // Stored as userId on every bid built in submitBid.
        deviceId = AppLogger.getDeviceId(this).toString()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.incToolbar.back.setOnClickListener {
            finish()
        }
        binding.incToolbar.title.setText(gameName)

        val activity = currentActivity()
        StringUtils.setupToolbar(gameModel?.name, rangeChecker, activity, binding.incToolbar, gameName)

        accountBalanceHelper.setup(this, binding.incToolbar)

        ViewHelpers.setVerticalLayout(this, binding.rvSDTPana)

        // Attaches the bid range watcher to the points field, using the ALL_IN_ONE category.
        attachBidRangeWatcher(binding.incAllInOne.etPoints, gameCategory)


        // Caps typed digits at three characters. Every other check on the digits happens in
        // BidValidator at submit time.
        binding.incAllInOne.etDigits.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))

        // Clears the error that showInputError sets once the user edits the digits.
        binding.incAllInOne.etDigits.doAfterTextChanged {
            binding.incAllInOne.etDigits.error = null
        }

        // submitBid reads pickupDateModel and refuses every bid while the pickup date is blank, so
        // bids can only be added after this load fills it.
        loadPickupDates(
            providerId,
            gameName,
            AllInOneGameCallback(this@AllInOneGameActivity)
        )

        // The keyboard Done action on the points field runs the same submitBid as the Add Bid
        // button.
        binding.incAllInOne.etPoints.setOnDoneAction {
            submitBid()
        }

        // Clicks on the final submit button are throttled and routed through ActionDispatcher.
        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, app.ui.dispatch.ActionDispatcher(this, 8))

        // Add Bid button
        binding.incAllInOne.layoutAddBid.rootView.setOnClickListener {
            hideKeyboard(this, binding.incGameBidSubmit.root)
            submitBid()
        }

        // A fresh, empty list goes to the adapter. updateBidList then hides the header and the
        // list until the first bid is added.
        bids = ArrayList()
        bidsAdapter = SubGameMyBidsListAdapter(this, bids, AllInOneGameCallback(this))
        binding.rvSDTPana.adapter = bidsAdapter
        updateBidList()
        hideKeyboard(this, binding.incGameBidSubmit.root)
    }

    fun submitBid() {
        // Per-submit state is reset. pickupDate only changes when pickupDateModel is non-null;
        // otherwise it keeps its earlier value.
        points = 0
        var gameType = selectedGameType
        subGameId = ""
        gameModel?.run {
            gameTypeId = StringHelper.ifBlankUse(type, "")
        }
        pickupDateModel?.let {
            pickupDate = it.date.toString()
        }

        val digits = StringUtils.getText(binding.incAllInOne.etDigits)

        if (digits.isNotEmpty()) {
            digits.toIntOrNull()
        }

        val pointsText = StringUtils.getText(binding.incAllInOne.etPoints)
        if (pointsText.isNotEmpty()) {
            val parsed = pointsText.toInt()
            points = parsed
        }

        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        // Only the first failing check shows an alert before returning. For example, with both the
        // digits and the points blank, only the digit prompt appears.
        if (TextUtils.isEmpty(pickupDate)) {
            showAlert(this@AllInOneGameActivity, getString(R.string.please_pickup_date))
            return
        } else if (TextUtils.isEmpty(gameType) || TextUtils.equals(gameType, "Game Type")) {
            showAlert(this@AllInOneGameActivity, getString(R.string.please_select_game_type))
            return
        } else if (TextUtils.isEmpty(digits)) {
            // The wording of the prompt depends on isCloseGame.
            showAlert(
                this@AllInOneGameActivity,
                if (isCloseGame())
                    getString(R.string.please_enter_valid_digit_pana)
                else getString(R.string.please_enter_valid_digit_pana_jodi)
            )
            return
        } else if (TextUtils.isEmpty(pointsText)) {
            showAlert(this@AllInOneGameActivity, getString(R.string.please_enter_points))
            return
        } else if (points <= 0) {
            showAlert(this@AllInOneGameActivity, getString(R.string.please_enter_valid_points))
            return
        }

        bidHelper.getTotalBidAmount(bids)

        // checkGameInput both validates the digits and reports their category. The category, not
        // the text length, picks the sub-game id below.
        val validationResult = BidValidator.checkGameInput(digits, isCloseGame())
        if (validationResult.isValid) {
                // A jodi bid is forced into the "Close" session whatever type is selected. Any
                // category not listed falls back to the triple pana id.
                subGameId = when (validationResult.subGameName) {
                    GameCategory.TRIPLE_PANA -> triplePanaId
                    GameCategory.DOUBLE_PANA -> doublePanaId
                    GameCategory.SINGLE_PANA -> singlePanaId
                    GameCategory.SINGLE_DIGIT -> {
                        singleDigitId
                    }
                    GameCategory.JODI_DIGIT -> {
                        gameType = "Close"
                        jodiDigitId
                    }
                    else -> triplePanaId
                }

                val bidModel = BidSubmitGameModel(
                    userId = deviceId,
                    providerId = providerId,
                    providerGameId = subGameId,
                    bidDate = pickupDate,
                    amount = points,
                    bidDigit = digits,
                    providerType = gameTypeId,
                    gameSession = gameType,
                    gameSessionDisplayed = GameType.fromValue(whereMainGame).gameName,
                    gameType = whereMainGame,
                )

                // Rows are matched on digits plus session. For example, 123/Close for 10 followed
                // by 123/Close for 20 leaves one row of 30, provided the merged total passes
                // validation.
                val existingIndex = bids.indexOfFirst {
                    it.bidDigit == bidModel.bidDigit && it.gameSession == bidModel.gameSession
                }

                if (existingIndex != -1) {
                    val existingAmount = bids[existingIndex].amount
                    val updatedAmount = existingAmount + bidModel.amount

                    // The merged total is checked. Only the existing row's amount is updated when
                    // this check passes. Otherwise the earlier amount stays and the entry is dropped.
                    val result = validateTempAmount(this, updatedAmount.toString(), gameCategory)

                    // Success is detected by comparing the result's code with BID_POINT_VALID's
                    // code.
                    if (result.code == BidPointResult.BID_POINT_VALID.code) {
                        bids[existingIndex].amount = updatedAmount
                    } else {
                        // The alert appears on every failure.
                        addMoreBidsShown = true
                        showEnterAmountAlert(result)
                    }
                } else {
                    // A new entry is appended without the validateTempAmount check that merges go
                    // through.
                    bids.add(bidModel)
                }

                // Reset inputs ready for next bid
                binding.incAllInOne.etDigits.setText("")
                binding.incAllInOne.etPoints.setText("")
                points = 0
                binding.incAllInOne.etDigits.requestFocus()
                updateBidList()
                bidsAdapter?.notifyDataSetChanged()
            }
        else {
            // showInputError sets the field error first, and an alert is then picked from the same
            // checks. If neither checker matches, the input is only logged and no alert appears.
            showInputError(digits)
            AppLogger.log(logTag, "Input is invalid ${validationResult.subGameName.label}")
            if (BidValidator.isInvalidPanaSpDpTp(digits)) {
                showAlert(this@AllInOneGameActivity, getString(R.string.invalid_pana_sp_dp_tp))
            } else if (BidValidator.isInvalidJodiDigit(digits)) {
                // In close mode, an invalid jodi input gets the pana message instead of the jodi
                // one.
                if (isCloseGame()) {
                    showAlert(this@AllInOneGameActivity, getString(R.string.invalid_pana_sp_dp_tp))
                } else showAlert(this@AllInOneGameActivity, getString(R.string.please_enter_valid_jodi_digit))
            }
            return
        }


    }

    /**
     * Mirrors the alert choice in submitBid, except that in close mode an invalid jodi input
     * leaves the field without an error.
     */
    fun showInputError(digits: String) {
        if (BidValidator.isInvalidPanaSpDpTp(digits)) {
            binding.incAllInOne.etDigits.error = getString(R.string.invalid_pana_sp_dp_tp)
        } else if (BidValidator.isInvalidJodiDigit(digits)) {
            if (isCloseGame()) {
            } else binding.incAllInOne.etDigits.error = getString(R.string.please_enter_valid_jodi_digit)
        }
    }

    /**
     * Call this after any change to bids. It toggles the header and list visibility, refreshes the
     * summary views, recomputes the even flags and then notifies the adapter.
     */
    fun updateBidList() {

        if (bids.isNotEmpty()) {
            binding.llBidsTitle.root.visibility = View.VISIBLE
            binding.rvSDTPana.setVisibleOrGone(true)
        } else {
            binding.llBidsTitle.root.visibility = View.GONE
            binding.rvSDTPana.setVisibleOrGone(false)
        }
        bidHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bids)
        bids.setEvenFlags()
        bidsAdapter?.notifyItemsChanged(bids)
    }

    companion object {

        /**
         * All validation messages from this screen go through showSimpleAlertMessage with the
         * GAME_ADD_MORE_BIDS category and the ALERT_NOPE type.
         */
        fun showAlert(activity: AllInOneGameActivity, message: String) {
            activity.showSimpleAlertMessage(
                message,
                AlertCategory.GAME_ADD_MORE_BIDS,
                AlertType.ALERT_NOPE
            )
        }
    }
}
