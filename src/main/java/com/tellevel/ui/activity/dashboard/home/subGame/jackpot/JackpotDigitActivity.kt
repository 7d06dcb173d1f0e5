/*
 * Shows the jackpot-digit bid screen: ten fixed triple-digit choices in a two-column grid, each
 * edited through JackpotDigitNewAdapter within the activity's minimum and maximum bid amounts.
 * onCreate reads the game name, provider id and game data from the intent, then binds the toolbar
 * header and balance. It loads dates for "Jackpot Digit" through loadPickupDates and wires the
 * submit button through a throttled ActionDispatcher. Chosen bids collect in selectedBids, and
 * setupBidSubmit redraws the total summary from that list, so it needs calling again whenever the
 * list changes.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.jackpot

import android.app.Activity
import android.os.Bundle
import network.ApiClient
import app.bid.BidSummaryHelper
import app.binding.ActivityJackpotDigitBinding
import app.binding.LayoutGameTotalBidAmountSubmitBinding
import app.binding.ToolbarWithTitleAccountBalanceBinding
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.sugGame.jackpot.JackpotDigitModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.adapter.home.jaskpot.jackpotDigit.JackpotDigitNewAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.bumptech.glide.ViewFileHelpers
import app.ui.dispatch.ActionDispatcher
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.ClickHandler
import app.ui.dispatch.JackpotLoadCallback
import app.ui.dispatch.LambdaDispatcher
import app.pointer.CommonUtils
import app.recycler.ViewHelpers
import viewbinding.AppLogger

/**
 * Allows user to place Jackpot Digit bids.
 */
class JackpotDigitActivity : BaseGamePlayActivity() {
    private lateinit var binding: ActivityJackpotDigitBinding
    var gameName: String = ""
    var allGameData: String = ""
    var accountId: String = ""
    var gameModel: HomeGameListModel? = null
    var isLoaded = false

    // Adapter
    lateinit var adapter: JackpotDigitNewAdapter
    var providerId: String = ""

    var pendingNumber: String = ""
    var gameDate: String = ""
    var gameTypeName: String = ""
    var openMarket: String = ""

    var digitList: ArrayList<JackpotDigitModel> = ArrayList()

    companion object {
        const val NO_STATE = 0
    }

    /**
     * Reset to an empty list near the end of onCreate, before the first summary is drawn.
     */
    var selectedBids: ArrayList<BidSubmitGameModel> = ArrayList()
    val bidSubmitter = BidSummaryHelper
    val balanceHelper = AccountBalanceDisplayHelper()
    var pendingBids: ArrayList<Any> = ArrayList()
    val requestHelper = ApiClient()

    /**
     * Refreshes the bid summary views from the selected bids.
     */
    fun setupBidSubmit() {
        val bidBinding: LayoutGameTotalBidAmountSubmitBinding = binding.incGameBidSubmit
        bidSubmitter.updateBidSummaryViews(this,bidBinding,selectedBids)

    }
    /**
     * Initializes UI, loads data, and sets up bid submit handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJackpotDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        intent.let {
            if (it.hasExtra("game_name")) {
                gameName = (it.getStringExtra("game_name")).toString();
            }
            if (it.hasExtra("KEY_PROVIDER_ID")) {
                providerId = (it.getStringExtra("KEY_PROVIDER_ID")).toString()
            }
            // Always set to "Open", whatever the intent carries.
            openMarket =
                "Open"
            if (it.hasExtra("KEY_ALL_GAME_DATA")) {
                allGameData = (it.getStringExtra("KEY_ALL_GAME_DATA")).toString();
            }
        }
        // Parse extra
        gameModel = CommonUtils.parseHomeGameList(allGameData)

        // A null account id becomes the text "null" through toString().
        accountId = AppLogger.getAccountId(this).toString()
        this.onBackPressedDispatcher.addCallback(this, BackPressHandler(this, NO_STATE))
        // Back
        binding.incToolbar.back.setOnClickListener(ClickHandler(this, NO_STATE))
        binding.incToolbar.title.text = gameName;

        val activity: Activity = currentActivity()

        val toolbar: ToolbarWithTitleAccountBalanceBinding = binding.incToolbar
        val subTitle = "${gameModel?.name}"
        // The parsed model name is passed as the subtitle; when gameModel is null, the string
        // template yields the text "null".
        rangeChecker.bindGameHeader(activity,toolbar,subTitle,gameName)
        balanceHelper.bind(this,toolbar)

        ViewHelpers.UiHelpers.setGridLayout(
            this,
            binding.rvSingleDigit,
            2
        )

        // Cleared and refilled on every onCreate, so a recreated activity starts with the same ten
        // unselected entries.
        digitList = ArrayList()
        // Entries alternate between a low and a high half (111, 666, 222, 777 and so on). If the
        // grid fills rows of two left to right, the left column reads 111 to 555 and the right
        // reads 666 to 000.
        val jackpotDigit = listOf(
            JackpotDigitModel(111, "111", "", false),
            JackpotDigitModel(666, "666", "", false),
            JackpotDigitModel(222, "222", "", false),
            JackpotDigitModel(777, "777", "", false),
            JackpotDigitModel(333, "333", "", false),
            JackpotDigitModel(888, "888", "", false),
            JackpotDigitModel(444, "444", "", false),
            JackpotDigitModel(999, "999", "", false),
            JackpotDigitModel(555, "555", "", false),
            JackpotDigitModel(0, "000", "", false)
        )
        digitList.addAll(jackpotDigit)
        adapter = JackpotDigitNewAdapter(
            this,
            digitList,
            getString(R.string.game_bid_points_range_min_max),
            LambdaDispatcher(this, NO_STATE)
        )
        // The limits are set after construction and before the adapter is attached to the
        // recycler, so the first bind already sees them.
        adapter.minimumPoint = this.minBidAmount
        adapter.maximumPoint = this.maxBidAmount
        binding.rvSingleDigit.adapter = adapter

        // The literal "Jackpot Digit" goes to the base-class loader together with the provider id
        // read from the intent.
        this.loadPickupDates(providerId, "Jackpot Digit", JackpotLoadCallback(this))

        //Handler for Bid
        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, ActionDispatcher(this, NO_STATE))
        //Initialize Bids
        selectedBids =  ArrayList()
        // Draws the summary for the empty selection, so the totals start from nothing.
        setupBidSubmit()
        //for hide keyboard
        hideKeyboard(this,this,binding.incGameBidSubmit.root)
    }

}
