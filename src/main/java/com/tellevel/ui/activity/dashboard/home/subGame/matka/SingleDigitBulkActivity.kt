package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.widget.EditText
import app.bid.BidSummaryHelper
import app.binding.SingleDigitBulkBinding
import app.game.ActionClickListener
import app.game.SingleDigitBulkCallback
import app.games.BidGameType
import app.games.BidPointResult
import app.pointer.CommonUtils
import app.recycler.ViewHelpers.UiHelpers
import app.ui.dispatch.BackPressHandler
import listener.SingleDigitBulkListener
import com.bumptech.glide.ViewFileHelpers
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.jackpot.subGame.PickupDateModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.SingleDigitBulkModel
import com.tellevel.ui.adapter.subGame.SingleDigitBulkAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import viewbinding.AppLogger

/**
 * Single digit bulk game: enter points once, then each tap on a digit adds those points to that
 * digit (ClickDispatcher kind 20); a long press clears it. One bid per selected digit.
 */
class SingleDigitBulkActivity : BaseGamePlayActivity() {

    lateinit var binding: SingleDigitBulkBinding

    var gameName: String = ""
    var allGameData: String = ""
    var subGameData: String = ""
    var userId: String = ""
    var providerId: String = ""
    var gameId: String = ""
    var gameType: String = ""
    var bidDate: String = ""
    var gameSession: String = ""
    var whereMainGame: Int = 1
    var homeGame: HomeGameListModel? = null
    var starLineGame: StarLineGameModel? = null
    var digitAdapter: SingleDigitBulkAdapter? = null

    var digitList = ArrayList<SingleDigitBulkModel>()
    // Rebuilt from digitList on every accepted tap.
    var bidList = ArrayList<BidSubmitGameModel>()

    private val bidSubmitHelper = BidSummaryHelper
    private val balanceHelper = AccountBalanceDisplayHelper()

    /** The parsed market; the same object as [homeGame]. */
    val homeGameListModel: HomeGameListModel?
        get() = homeGame

    /** The parsed starline game; the same object as [starLineGame]. */
    val starLineGameModel: StarLineGameModel?
        get() = starLineGame

    /** The bids placed so far; the same list as [bidList]. */
    override var bidSubmitList: ArrayList<BidSubmitGameModel>
        get() = bidList
        set(value) { bidList = value }

    /** The bids placed so far; the same list as [bidList]. */
    val selectedBids: ArrayList<BidSubmitGameModel>
        get() = bidList

    /** The date picked for the bids (today, from loadPickupDates). */
    val pickupDate: PickupDateModel?
        get() = pickupDateModel

    companion object {
        const val DEFAULT_VALUE4 = 0
    }

    /** Checks the points typed in [editText] against this game's limits. */
    fun checkBidPoint(activity: BaseGamePlayActivity, editText: EditText, type: BidGameType): BidPointResult =
        validateBidAmount(activity, editText, type)

    /** Checks a digit's running total against this game's limits. */
    fun checkBidPointValue(activity: BaseGamePlayActivity, value: String, type: BidGameType): BidPointResult =
        validateTempAmount(activity, value, type)

    fun showBidPointError(status: BidPointResult) {
        showEnterAmountAlert(status)
    }

    /**
     * Changing the session rewrites it on every bid already in the list.
     */
    fun updateGameSession(newGameSession: String) {
        gameSession = newGameSession
        binding.gameDateType.tvPickedGameType.text = gameSession
        bidList.forEach { bid ->
            bid.gameSession = gameSession
        }
        updateBidSummary()
    }

    /** Redraws the bid count and total from [bidList]. */
    fun updateBidSummary() {
        bidSubmitHelper.updateBidSummaryViews(this, binding.gameBidSubmit, bidList)
    }

    fun updateBidTotal() {
        updateBidSummary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleDigitBulkBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        BaseThemeActivity.applyWindowInsets(binding.containerLayout)

        if (intent.hasExtra("game_name")) gameName = intent.getStringExtra("game_name").toString()
        if (intent.hasExtra("KEY_PROVIDER_ID")) providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)

        homeGame = CommonUtils.parseHomeGameList(allGameData)
        starLineGame = CommonUtils.parseStarLineGame(subGameData)
        userId = AppLogger.getLoginUserId(this).toString()

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 15))
        binding.toolbar.back.setOnClickListener(ActionClickListener(this, 0))

        binding.toolbar.title.text = gameName
        binding.toolbar.subTitle.text = homeGame?.name.orEmpty()
        balanceHelper.bind(this, binding.toolbar)

        // Starline (2) has a fixed session, so the session picker is hidden there.
        if (whereMainGame == 2) {
            binding.gameDateType.llGameTypeSection.visibility = android.view.View.GONE
        } else {
            binding.gameDateType.llGameTypeSection.visibility = android.view.View.VISIBLE
        }
        binding.gameDateType.llGameType.setOnClickListener(ActionClickListener(this, 1))
        attachBidRangeWatcher(binding.gameDateType.edtPoint, BidGameType.SINGLE_DIGIT_BULK)

        // Three columns like a keypad: 1-9, then 0 between two blank extra boxes.
        UiHelpers.setGridLayout(this, binding.singleDigitList, 3)
        digitList = ArrayList()
        for (digit in 1..9) {
            digitList.add(SingleDigitBulkModel(digit, 0, 0, false))
        }
        digitList.add(SingleDigitBulkModel(-1, 0, 0, true))
        digitList.add(SingleDigitBulkModel(0, 0, 0, false))
        digitList.add(SingleDigitBulkModel(-1, 0, 0, true))
        digitAdapter = SingleDigitBulkAdapter(this, digitList, SingleDigitBulkListener(this))
        binding.singleDigitList.adapter = digitAdapter

        loadPickupDates(providerId, gameName, SingleDigitBulkListener(this))

        ViewFileHelpers.setThrottledClickListener(binding.gameBidSubmit.actionButton, SingleDigitBulkCallback(this, 0))

        bidList = ArrayList()
        updateBidSummary()
        hideKeyboard(binding.gameBidSubmit.root)
    }
}
