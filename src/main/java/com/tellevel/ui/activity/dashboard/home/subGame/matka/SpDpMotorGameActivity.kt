/*
 * Lets a user place SP or DP motor bids: onCreate reads the game details from intent extras,
 * parses them into models, picks the motor type and hint from the game name, and wires the back,
 * game-type, add-more, done and submit listeners. submitBid copies the game id, type and pickup
 * date into fields, then runs fixed checks on the date, option, motor digits and points. It shows
 * the first failing check as an alert and launches SpDpMotorSubmitTask only when every check
 * passes. refreshBidList keeps the bids header, recycler, summary views and adapter in step with
 * bidList, which the adapter holds as the same list object.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.k2_2
import alert.AlertCategory
import alert.AlertType
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import app.binding.ActivitySpDpMotorGameBinding
import app.dialog.click.ActivityTextWatcher
import app.format.StringHelper
import app.game.SpDpMotorCallback
import app.game.SpDpMotorClickListener
import app.game.SpDpMotorSubmitTask
import app.game.SpDpMotorViewListener
import app.games.BidGameType
import app.pointer.CommonUtils
import app.recycler.ViewHelpers
import app.ui.dispatch.BackPressHandler
import app.ui.util.ListExtensions
import app.ui.util.ViewExtensions
import strings.StringUtils
import com.tellevel.R
import com.bumptech.glide.ViewFileHelpers
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import java.util.Locale
import viewbinding.AppLogger

class SpDpMotorGameActivity : BaseGamePlayActivity() {

    lateinit var binding: ActivitySpDpMotorGameBinding

    /**
     * Parsed in onCreate from allGameData; submitBid fills gameType and pickupDate only while this
     * is non-null.
     */
    var gameListModel: HomeGameListModel? = null

    var starLineGameModel: StarLineGameModel? = null

    var deviceId: String = ""
    var gameId: String = ""
    var gameName: String = ""
    var providerId: String = ""
    var gameType: String = ""
    /**
     * Taken from the inherited pickupDateModel in submitBid; if it stays empty, submission stops
     * with please_pickup_date.
     */
    var pickupDate: String = ""

    var allGameData: String = ""
    var subGameData: String = ""

    /**
     * Reset to 0 at the start of every submitBid, so a failed or non-numeric entry never keeps an
     * older value.
     */
    var points = 0

    /**
     * Defaults to 1 unless KEY_WHERE_MAIN_GAME is present; onCreate passes it to isSpecialBidType
     * to choose which game-type view to show.
     */
    var mainGameSource = 1;
    val submitHelper = BidSummaryHelper
    var bidsEnabled = false
    var myBidsAdapter: SubGameMyBidsListAdapter? = null
    var bidList = ArrayList<BidSubmitGameModel>()

    /**
     * Set to "Close" in onCreate; an empty value or "Game Type" blocks submitBid.
     */
    var selectedOption = ""
    /**
     * Keeps SP_MOTOR when the game name matches neither motor label.
     */
    var motorType = BidGameType.SP_MOTOR

    val accountBalanceHelper = AccountBalanceDisplayHelper()

    /**
     * Caps the motor field at 10 characters through a LengthFilter.
     */
    val maxDigits = 10
    val viewHelper = BidAmountValidator

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun showErrorMessage(activity: SpDpMotorGameActivity, message: String?) =
            activity.showSimpleAlertMessage(message, AlertCategory.GAME_ADD_MORE_BIDS, AlertType.ALERT_NOPE)
    }

    override fun onCreate(savedInstanceState : Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivitySpDpMotorGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(binding.rootView)

        this.selectedOption = "Close"

        // If an extra exists but holds null, toString() stores the text "null" rather than an
        // empty string.
        if (intent.hasExtra("game_name"))
            this.gameName = intent.getStringExtra("game_name").toString()
        if (intent.hasExtra("KEY_PROVIDER_ID"))
            this.providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        if (intent.hasExtra("KEY_ALL_GAME_DATA"))
            this.allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        if (intent.hasExtra("KEY_SUB_GAME_DATA"))
            this.subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()

        if (intent.hasExtra("KEY_WHERE_MAIN_GAME"))
            this.mainGameSource = intent.getIntExtra("KEY_WHERE_MAIN_GAME", this.mainGameSource)

        this.gameListModel = CommonUtils.parseHomeGameList(this.allGameData)
        this.starLineGameModel =  CommonUtils.parseStarLineGame(this.subGameData)

        // SP Motor is tested before DP Motor, so only the first match sets motorType and the hint,
        // and a name matching neither leaves the layout's own hint.
        val gameNameLower = gameName.lowercase(Locale.ROOT)
        if(StringUtils.containsIgnoreCase("SP Motor", Locale.ROOT, "toLowerCase(...)", gameNameLower)){
            this.motorType = BidGameType.SP_MOTOR
            binding.incGameSpDP.tvSpDpMotor.setHint(getString(R.string.hint_sp_motor))
        }else if (StringUtils.containsIgnoreCase("DP Motor", Locale.ROOT, "toLowerCase(...)", gameNameLower)){
            this.motorType = BidGameType.DP_MOTOR
            binding.incGameSpDP.tvSpDpMotor.setHint(getString(R.string.hint_dp_motor))
        }

        this.deviceId = AppLogger.getDeviceId(this).toString()

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 18))
        binding.incToolbar.back.setOnClickListener(SpDpMotorClickListener(this, 0))
        binding.incToolbar.title.setText(this.gameName)

        val activity = getHostActivity()
        val toolbar = binding.incToolbar
        StringUtils.setupToolbar(gameListModel?.name, rangeChecker, activity, toolbar, gameName)

        val balanceToolbar = binding.incToolbar
        this.accountBalanceHelper.attach(this, balanceToolbar)

        getHostActivity()
        val gameTypeSection = binding.incGameSpDP.llGameTypeSection
        val gameTypeLine = binding.incGameSpDP.llGameTypeLine

        // Exactly one of the two game-type views is visible: the line for special sources, the
        // section otherwise.
        if (viewHelper.isSpecialBidType(mainGameSource)) {
            gameTypeLine.visibility = View.VISIBLE
            gameTypeSection.visibility = View.GONE
        } else {
            gameTypeSection.visibility = View.VISIBLE
            gameTypeLine.visibility = View.GONE
        }

        ViewHelpers.setVerticalLayout(this, binding.rvSDTPana)

        // Runs after motorType is chosen above, so the watcher receives the final SP or DP type.
        attachBidRangeWatcher(this, binding.incGameSpDP.edtPoint, motorType)

        binding.incGameSpDP.edtMotor.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(this.maxDigits)))
        binding.incGameSpDP.edtMotor.addTextChangedListener(ActivityTextWatcher(this,9))
        loadPickupDates(this.providerId, this.gameName, SpDpMotorCallback(this))

        binding.incGameSpDP.llGameType.setOnClickListener(SpDpMotorClickListener(this, 1))

        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, SpDpMotorViewListener(this, 0))

        binding.incGameSpDP.incAddMore.rootView.setOnClickListener(SpDpMotorClickListener(this, 2))

        ViewExtensions.setOnDoneAction(binding.incGameSpDP.edtPoint, k2_2(this,14))

        // The field and the adapter get the same list, so changes made through bidList show up in
        // the adapter once refreshBidList notifies it.
        val bidList = ArrayList<BidSubmitGameModel>()
        this.bidList = bidList
        this.myBidsAdapter = SubGameMyBidsListAdapter(this, bidList, SpDpMotorCallback(this))
        binding.rvSDTPana.adapter = this.myBidsAdapter

        // With the list still empty, this first call hides the bids title and the recycler.
        refreshBidList()
        hideKeyboard(this, this, binding.incGameBidSubmit.root)
    }

    fun submitBid() {
        points = 0
        if (gameListModel != null) {
            starLineGameModel?.let { this.gameId = it.id.toString() }

            this.gameType = StringHelper.ifBlankUse(gameListModel?.type, "")
            pickupDateModel?.let { this.pickupDate = it.date.toString() }
        }

        var motor = StringUtils.textOf(binding.incGameSpDP.edtMotor)
        val pointStr = StringUtils.textOf(binding.incGameSpDP.edtPoint)

        // A blank field gives 0 and please_enter_points; text such as "abc" fails toIntOrNull,
        // gives 0 and then please_enter_valid_points.
        points = if (!TextUtils.isEmpty(pointStr)) pointStr.toIntOrNull() ?: 0 else 0
        pickupDate = StringHelper.ifBlankUse(pickupDate, "")

        // Checks run top to bottom and only the first failing one is reported; for example a motor
        // of "123" with valid points fails the length check before the digit check.
        val errorRes: Int? =when {
            TextUtils.isEmpty(this.pickupDate) -> R.string.please_pickup_date
            selectedOption.isEmpty() || TextUtils.equals(selectedOption, "Game Type") -> R.string.please_select_game_type

            TextUtils.isEmpty(motor)   -> R.string.please_enter_sp_dp_digit
            // The motor text needs at least four characters, and the filter allows up to ten.
            motor.length <= 3          -> R.string.sp_dp_digit_required

            motor.any { !it.isDigit() }  -> R.string.sp_dp_digit_required

            TextUtils.isEmpty(pointStr)  -> R.string.please_enter_points
            points <= 0                  -> R.string.please_enter_valid_points
            motor.any { !it.isDigit() }  -> R.string.sp_dp_digit_required
            else                         -> null
        }

        if (errorRes != null) {
            showErrorMessage(this, getString(errorRes))
            return
        }
        // Reached only when errorRes is null; the task receives the raw motor text and this
        // activity.
        lifecycleScope.launch {
            SpDpMotorSubmitTask(motor, this@SpDpMotorGameActivity).run()
        }
    }

    /**
     * Call after any change to bidList: it sets visibility, summary, item flags and adapter
     * updates from the current list.
     */
    fun refreshBidList() {
        if (bidList.isNotEmpty()) {
            binding.llBidsTitle.root.visibility = View.VISIBLE
            ViewExtensions.setVisibleOrGone(binding.rvSDTPana, true)
        } else {
            binding.llBidsTitle.root.visibility = View.GONE
            ViewExtensions.setVisibleOrGone(binding.rvSDTPana, false)
        }

        // The summary views are rebuilt from the full list, so an empty list still updates them.
        submitHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bidList)

        // Even flags are set before the adapter is notified, so redrawn rows see the new flags.
        ListExtensions.setEvenFlags(bidList)
        myBidsAdapter?.let { ListExtensions.notifyItemsChanged(it, bidList) }
    }
}
