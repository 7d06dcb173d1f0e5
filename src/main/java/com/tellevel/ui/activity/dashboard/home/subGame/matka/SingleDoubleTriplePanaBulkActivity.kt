/*
 * Runs a bulk pana bid screen. onCreate reads the game name, provider id and two JSON strings from
 * the intent and parses them, then picks a BidGameType from the name. It builds a ten-cell digit
 * grid held in bulkModels and an empty bidSubmissions list, and hands each list to its adapter.
 * Listener, holder and callback objects built with this activity drive later changes to both
 * lists. refreshBidViews and syncBulkModels redraw the views from those lists, so they rely on
 * onCreate having set binding and the adapters first.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import android.view.View
import app.bid.BidAmountValidator
import app.bid.BidSummaryHelper
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.SpDpTpBulkModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SpDpTpBulkAdapter
import com.tellevel.ui.adapter.home.jaskpot.subGame.SpDpTpBulkBidsAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.google.gson.Gson
import app.pointer.CommonUtils
import app.binding.SingleDoubleTriplePanaBulkBinding
import app.ui.dispatch.BackPressHandler
import app.game.SingleDoubleTriplePanaBulkCallback
import app.game.SingleDoubleTriplePanaBulkClickListener
import app.game.SingleDoubleTriplePanaBulkListener
import app.game.SingleDoubleTriplePanaHolder
import app.games.BidGameType
import app.ui.util.updateToolbarFromStarLine
import app.recycler.ViewHelpers
import app.ui.util.notifyItemsChanged
import app.ui.util.setEvenFlags
import app.ui.util.setVisible
import viewbinding.AppLogger
import java.util.Locale

class SingleDoubleTriplePanaBulkActivity : BaseGamePlayActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SingleDoubleTriplePanaBulkBinding
    var gameListModel: HomeGameListModel? = null
    var starLineGame: StarLineGameModel? = null
    var bulkAdapter: SpDpTpBulkAdapter? = null
    var bidsAdapter: SpDpTpBulkBidsAdapter? = null
    private var gameName: String = ""
    var allGameData: String = ""
    private var subGameData: String = ""
    var userId: String = ""
    var providerId: String = ""
    private var selectedDigits: String = ""
    private var lastBidAmount: String = ""
    private var lastProviderName: String = ""
    var lastGameName: String = ""
    /**
     * Starts at 1 and is replaced only when the intent carries KEY_WHERE_MAIN_GAME;
     * isSpecialBidType on it decides whether the game-type section is shown.
     */
    var mainGameSource: Int = 1
    /**
     * Ten cells in grid order 1 to 9 then 0, rebuilt in onCreate before the grid adapter is
     * created with this list.
     */
    var bulkModels: ArrayList<SpDpTpBulkModel> = arrayListOf()
    var pendingModels: ArrayList<String> = arrayListOf()
    var gameId: String = ""
    var providerType: String = ""
    var bidDate: String = ""
    private val bulkHelper = BidAmountValidator
    var bidSubmissions: ArrayList<BidSubmitGameModel> = arrayListOf()
    private val submitHelper: BidSummaryHelper = BidSummaryHelper
    /**
     * Stays SINGLE_PANA_BULK when the game name matches none of the three names checked in
     * onCreate.
     */
    var gameType: BidGameType = BidGameType.SINGLE_PANA_BULK
    private val balanceHelper: AccountBalanceDisplayHelper = AccountBalanceDisplayHelper()

    /**
     * With no submissions, the bids title and list are hidden; the summary views are updated in
     * either case.
     */
    fun refreshBidViews() {
        // Show/hide bids section
        if (bidSubmissions.isNotEmpty()) {
            binding.bidsTitle.root.visibility = View.VISIBLE
            binding.userBidsList.setVisible(true)
        } else {
            binding.bidsTitle.root.visibility = View.GONE
            binding.userBidsList.setVisible(false)
        }

        submitHelper.updateBidSummaryViews(this, binding.gameBidSubmit, bidSubmissions)

        // Refresh list
        bidSubmissions.setEvenFlags()
        bidsAdapter?.notifyItemsChanged(bidSubmissions)
    }

    /**
     * Resets every selected grid cell whose digit has no submission left, for example after a bid
     * is removed, then redraws the whole grid.
     */
    fun syncBulkModels() {
        if (bulkModels.isEmpty()) return

        // 1️⃣ Clear digits not present in bidSubmissions
        for (i in bulkModels.indices) {
            val model = bulkModels[i]
            // Cells with a count of 0 are already clear and are skipped.
            if (model.noOfSelectedDigit == 0) continue

            val digit = model.gameDigit
            // Both sides are compared as strings, so an Int 7 and a String "7" match; the first
            // match is enough.
            val found = bidSubmissions.firstOrNull {
                it.sPdPtPDigit.toString() == digit.toString()
            }

            if (found == null) {
                bulkModels[i].noOfSelectedDigit = 0
                bulkModels[i].gamePoint = 0
            }
        }

        // 2️⃣ Log and refresh the grid
        val json = Gson().toJson(bulkModels)
        AppLogger.log("ADDDD", json)

        bulkAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleDoubleTriplePanaBulkBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.containerLayout)

        // — Extract intent —
        if (intent.hasExtra("game_name")) gameName = intent.getStringExtra("game_name").toString()
        // Each field keeps its default unless the extra is present; a present but null string
        // extra becomes the text "null" through toString.
        if (intent.hasExtra("KEY_PROVIDER_ID")) providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) mainGameSource = intent.getIntExtra("KEY_WHERE_MAIN_GAME",mainGameSource)

        // — Parse data —
        gameListModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGame = CommonUtils.parseStarLineGame(subGameData)

        binding.spDpBidsDisplay.setVisibility(View.VISIBLE)
        // The match ignores case under Locale.ROOT, so "DOUBLE PANA BULK" selects
        // DOUBLE_PANA_BULK; an unmatched name keeps the default type and leaves spDpBidsDisplay
        // visible from the line above, while triple hides it.
        val lowerGameName = gameName.lowercase(Locale.ROOT)
        when {
            lowerGameName == "Single Pana Bulk".lowercase(Locale.ROOT) -> {
                binding.spDpBidsDisplay.visibility= View.VISIBLE;
                gameType = BidGameType.SINGLE_PANA_BULK
            }
            lowerGameName == "Double Pana Bulk".lowercase(Locale.ROOT) -> {
                binding.spDpBidsDisplay.visibility= View.VISIBLE;
                gameType = BidGameType.DOUBLE_PANA_BULK
            }
            lowerGameName == "Triple Pana Bulk".lowercase(Locale.ROOT) -> {
                binding.spDpBidsDisplay.visibility= View.GONE;
                gameType = BidGameType.TRIPLE_PANA_BULK
            }
        }
        userId = AppLogger.getLoginUserId(this).toString()

        // — Back button —
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 17))
        binding.toolbar.back.setOnClickListener(SingleDoubleTriplePanaBulkClickListener(this, 0))

        // — Toolbar —
        binding.toolbar.title.text = gameName
        updateToolbarFromStarLine(gameListModel?.name, rangeChecker, hostActivity, binding.toolbar, gameName)
        balanceHelper.bindBalance(this, binding.toolbar)
        hostActivity

        //to understand the main game (jackpot,games,star line)
        if (bulkHelper.isSpecialBidType(mainGameSource)) {
            binding.gameSpDpTpBulk.llGameTypeSection.visibility = View.GONE
        } else{
            binding.gameSpDpTpBulk.llGameTypeSection.visibility = View.VISIBLE
        }

        // — Number grid (1-9, 0) —
        ViewHelpers.setGridLayout(this, binding.spDpTpBulkList, 5)

        // — Bids list —
        ViewHelpers.setVerticalLayout(this, binding.userBidsList)

        bulkModels = arrayListOf()

        // When the type code is 10, each cell holds its digit repeated three times, for example 7 gives
        // "777" and 0 gives "000". Otherwise each cell is labelled with the digit itself.
        if (gameType.code == 10) {

            val models = arrayListOf<SpDpTpBulkModel>()

            (1..9).forEach {
                val digit = it.toString()
                models += SpDpTpBulkModel(it, digit + digit + digit, 0, 0)
            }

            models += SpDpTpBulkModel(0, "000", 0, 0)

            bulkModels.addAll(models)
        }
        else {
            // Pairing and then keeping only the second value gives the same list as labelling each
            // cell with its digit: "1" to "9", then "0" last.
            val models = (1..9).mapTo(arrayListOf()) { id ->
                id to SpDpTpBulkModel(id, id.toString(), 0, 0)
            }
            models += 0 to SpDpTpBulkModel(0, "0", 0, 0)
            bulkModels.addAll(models.map { it.second })
        }


        // Reset together with bulkModels each time onCreate runs.
        pendingModels = arrayListOf()

        // Always initialize adapter with grid
        bulkAdapter = SpDpTpBulkAdapter(this, bulkModels, SingleDoubleTriplePanaHolder(this))
        binding.spDpTpBulkList.adapter = bulkAdapter


        // — Date picker —
        loadPickupDates(providerId, gameName, SingleDoubleTriplePanaBulkListener(this))

        // — Live point filter —
        attachBidRangeWatcher(binding.gameSpDpTpBulk.edtPoint, gameType)

        // — Game type dropdown —
        binding.gameSpDpTpBulk.llGameType.setOnClickListener(SingleDoubleTriplePanaBulkClickListener(this, 1))

        // Submit clicks go through a throttled listener to the callback with code 0.
        com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(binding.gameBidSubmit.actionButton, SingleDoubleTriplePanaBulkCallback(this, 0))

        // — Bids list (for this game type) —
        bidSubmissions = arrayListOf()
        bidsAdapter = SpDpTpBulkBidsAdapter(this, bidSubmissions, SingleDoubleTriplePanaBulkListener(this))
        binding.userBidsList.adapter = bidsAdapter
        // The list is empty here, so the first call hides the bids section and sets the summary
        // for zero bids.
        refreshBidViews()

        // — Keyboard —
        hideKeyboard(this, binding.gameBidSubmit.root)
    }

}
