package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.view.View
import app.bid.BidSummaryHelper
import app.binding.TriplePanaGameBinding
import app.game.SingleDigitCallback
import app.game.SingleDigitClickListener
import app.game.SingleDigitResultCallback
import app.pointer.CommonUtils
import app.recycler.ViewHelpers.UiHelpers
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.LambdaDispatcher
import com.bumptech.glide.ViewFileHelpers
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.SingleDigitModel
import com.tellevel.ui.adapter.subGame.SingleDigitAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import viewbinding.AppLogger

/**
 * Single digit game: one amount field per digit 0-9. Typing an amount adds, changes or removes the
 * bid for that digit in the current session (LambdaDispatcher kind 3). The screen shares the
 * single-digit layout of the triple pana game (toolbar, session picker, digit grid, bid summary).
 */
class SingleDigitActivity : BaseGamePlayActivity() {

    lateinit var binding: TriplePanaGameBinding

    var gameName: String = ""
    var allGameData: String = ""
    var subGameData: String = ""
    var gameListModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null
    var deviceId = ""
    var providerId = ""
    var gameId = ""
    var gameTypeName = ""
    var gameDate = ""
    var gameSession: String = ""
    var whereMainGame: Int = 1
    // Set while a typed amount matched a bid already in the list (LambdaDispatcher kind 3).
    var isBulkMode: Boolean = false
    var digitAdapter: SingleDigitAdapter? = null

    var digitList = ArrayList<SingleDigitModel>()
    override var bidSubmitList = ArrayList<BidSubmitGameModel>()

    val bidSubmitHelper = BidSummaryHelper
    val accountBalanceHelper = AccountBalanceDisplayHelper()

    /** The parsed market (KEY_ALL_GAME_DATA); the same object as [gameListModel]. */
    val homeGameListModel: HomeGameListModel?
        get() = gameListModel

    /** The digit rows; the same list as [digitList]. */
    val rangeList: ArrayList<SingleDigitModel>
        get() = digitList

    /** The bids placed so far; the same list as [bidSubmitList]. */
    val myBids: ArrayList<BidSubmitGameModel>
        get() = bidSubmitList

    /** The bids placed so far; the same list as [bidSubmitList]. */
    val selectedBids: ArrayList<BidSubmitGameModel>
        get() = bidSubmitList

    companion object {
        const val DEFAULT_VALUE3 = 0
    }

    /**
     * Changing the session rewrites it on every bid already in the list, so the summary and a
     * later submission carry the new session.
     */
    fun updateGameSession(newGameSession: String) {
        gameSession = newGameSession
        binding.incSingleDigit.tvPickedGameType.text = gameSession
        bidSubmitList.forEach { bid ->
            bid.gameSession = gameSession
        }
        // The rows check amounts against the game's limits, as on the triple pana screen.
        digitAdapter?.apply { selectedDigit = minBidAmount; defaultBidAmount = maxBidAmount }
        updateBidTotal()
    }

    /** Redraws the bid count and total from [bidSubmitList]. */
    fun updateBidTotal() {
        bidSubmitHelper.updateBidSummaryViews(this, binding.incGameBidSubmit, bidSubmitList)
    }

    /** Called after LambdaDispatcher kind 3 changed the bid list. */
    fun setupBidSubmit() {
        updateBidTotal()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TriplePanaGameBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.llRoot)

        if (intent.hasExtra("game_name")) {
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        gameListModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)
        deviceId = AppLogger.getDeviceId(this).toString()

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 14))
        binding.incToolbar.back.setOnClickListener(SingleDigitClickListener(this, 0))

        binding.incToolbar.title.text = gameName
        binding.incToolbar.subTitle.text = gameListModel?.name.orEmpty()
        accountBalanceHelper.bind(this, binding.incToolbar)

        // Starline (2) has a fixed session, so the session picker is hidden there.
        if (whereMainGame == 2) {
            binding.incSingleDigit.root.visibility = View.GONE
        } else {
            binding.incSingleDigit.root.visibility = View.VISIBLE
        }
        binding.incSingleDigit.llGameType.setOnClickListener(SingleDigitClickListener(this, 1))

        // Two columns filled row by row: 1-5 on the left, 6-9 and 0 on the right.
        UiHelpers.setGridLayout(this, binding.rvSingleDigit, 2)
        digitList = ArrayList()
        for (digit in listOf(1, 6, 2, 7, 3, 8, 4, 9, 5, 0)) {
            digitList.add(SingleDigitModel(digit, ""))
        }
        digitAdapter = SingleDigitAdapter(
            this,
            digitList,
            getString(R.string.game_bid_points_range_min_max),
            LambdaDispatcher(this, 3)
        )
        binding.rvSingleDigit.adapter = digitAdapter

        loadPickupDates(providerId, gameName, SingleDigitResultCallback(this))

        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, SingleDigitCallback(this, 0))

        // Bids start empty and the summary is drawn once, so it shows zero bids.
        bidSubmitList = ArrayList()
        updateBidTotal()
        hideKeyboard(binding.incGameBidSubmit.root)
    }
}
