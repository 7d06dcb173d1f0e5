/*
 * Runs a triple pana bid screen whose grid holds ten fixed entries, one per digit tripled, from
 * 000 to 999. onCreate reads the launch extras, parses the game models, sets up the toolbar,
 * wallet display and back handling, builds the grid adapter and loads pickup dates for the
 * provider and game. Queued bids live in bidSubmitList, and refreshBidSubmit copies that list into
 * the summary footer. updateGameSession writes the new session onto the label and onto every
 * queued bid, then resets the adapter's amount fields. onCreate must run before either public
 * method, because both read the lateinit binding.
 */
package com.tellevel.ui.activity.dashboard.home.subGame.matka

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.bid.BidSummaryHelper
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceDisplayHelper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.model.home.sugGame.TriplePanaGameModel
import com.tellevel.ui.adapter.subGame.TriplePanaGameAdapter
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.bumptech.glide.ViewFileHelpers
import app.binding.TriplePanaGameBinding
import app.ui.dispatch.BackPressHandler
import app.ui.dispatch.LambdaDispatcher
import app.game.TriplePanaCallback
import app.game.TriplePanaResultCallback
import app.game.TriplePanaSubmitClickListener
import app.pointer.CommonUtils
import app.recycler.ViewHelpers.UiHelpers
import viewbinding.AppLogger
import app.ui.util.setupToolbar

@Suppress("DEPRECATION")
class TriplePanaGameActivity : BaseGamePlayActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TriplePanaGameBinding

    var gameName: String = ""
    var allGameData: String = ""
    var subGameData: String = ""
    var gameListModel: HomeGameListModel? = null
    var starLineGameModel: StarLineGameModel? = null
    var deviceId = ""
    var providerId = ""
    var gameId: String = ""
    var gameTypeName: String = ""
    var gameDate: String = ""
    var gameSession: String = ""
    /**
     * Defaults to 1; a value of 2 hides the session selector in onCreate.
     */
    var whereMainGame: Int = 1
    var isDataLoaded: Boolean = false
    var adapter: TriplePanaGameAdapter? = null

    /**
     * Replaced in onCreate, and the adapter is given this same list instance.
     */
    var triplePanaList = ArrayList<TriplePanaGameModel>()
    /**
     * Overrides the base class list and is replaced with an empty list near the end of onCreate,
     * so the first summary shows no bids.
     */
    override var bidSubmitList = ArrayList<BidSubmitGameModel>()

    val bidSubmitHelper = BidSummaryHelper
    val accountBalanceHelper = AccountBalanceDisplayHelper()

    /**
     * Keeps queued bids on the session shown in the picker label, so a session change never leaves
     * older bids under the previous one.
     */
    fun updateGameSession(newGameSession: String) {
        gameSession = newGameSession
        binding.incSingleDigit.tvPickedGameType.text = gameSession
        // Update existing bids
        if (bidSubmitList.isNotEmpty()) {
            bidSubmitList.forEach { bid ->
                bid.gameSession = gameSession
            }
        }
        refresh()
    }

    /**
     * Does nothing while the adapter is null, that is, before onCreate has built it.
     */
    private fun refresh() {
        adapter?.apply {
            selectedDigit = minBidAmount
            defaultBidAmount = maxBidAmount
        }
    }

    /**
     * Recomputes the summary from the whole current list, so call it after every change to
     * bidSubmitList.
     */
    fun refreshBidSubmit() {
        bidSubmitHelper.updateBidSummaryViews(
            activity = this@TriplePanaGameActivity,
            binding = binding.incGameBidSubmit,
            bidSubmitGameArraylist = bidSubmitList
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TriplePanaGameBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)

        // Get data from intent
        if (intent.hasExtra("game_name")) {
            // If the extra is present but holds null, toString stores the text "null" rather than
            // keeping the empty default.
            gameName = intent.getStringExtra("game_name").toString()
        }
        if (intent.hasExtra("KEY_PROVIDER_ID")) {
            providerId = intent.getStringExtra("KEY_PROVIDER_ID").toString()
        }
        if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            allGameData = intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        }
        if (intent.hasExtra("KEY_WHERE_MAIN_GAME")) {
            // getIntExtra falls back to the current value, 1, when the extra has no int value.
            whereMainGame = intent.getIntExtra("KEY_WHERE_MAIN_GAME", whereMainGame)
        }
        if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            subGameData = intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        }
        // Parsing runs even when the extras were absent, in which case the empty defaults are
        // passed in.
        gameListModel = CommonUtils.parseHomeGameList(allGameData)
        starLineGameModel = CommonUtils.parseStarLineGame(subGameData)
        // Initialize device ID
        deviceId = AppLogger.getDeviceId(this).toString()

        // Registered with this activity as lifecycle owner, so the callback only fires while the
        // activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(
            this@TriplePanaGameActivity,
            BackPressHandler(this, 20)
        )

        setClickListeners()

        binding.incToolbar.title.text = gameName
        val activity: Activity = currentActivity()
        setupToolbar(gameListModel?.name, rangeChecker, activity, binding.incToolbar, gameName)
        accountBalanceHelper.setupWalletDisplay(
            hostActivity = this,
            searchLayoutBinding = binding.incToolbar
        )

        // The session section is hidden for main game mode 2
        if (whereMainGame == 2) {
            binding.incSingleDigit.llGameType.visibility = View.GONE
        } else {
            binding.incSingleDigit.llGameType.visibility = View.VISIBLE
        }

        // Two columns filled row by row, so the list order below gives rows 111/666, 222/777,
        // 333/888, 444/999 and 555/000.
        UiHelpers.setGridLayout(this, binding.rvSingleDigit, 2)
        triplePanaList = ArrayList()
        triplePanaList.addAll(
            arrayListOf(
                TriplePanaGameModel(1, "111", "", false),
                TriplePanaGameModel(6, "666", "", false),
                TriplePanaGameModel(2, "222", "", false),
                TriplePanaGameModel(7, "777", "", false),
                TriplePanaGameModel(3, "333", "", false),
                TriplePanaGameModel(8, "888", "", false),
                TriplePanaGameModel(4, "444", "", false),
                TriplePanaGameModel(9, "999", "", false),
                TriplePanaGameModel(5, "555", "", false),
                TriplePanaGameModel(0, "000", "", false)
            )
        )
        // The message passed in is the minimum-to-maximum points range string resource.
        adapter = TriplePanaGameAdapter(
            activity = this,
            adapterList = triplePanaList,
            bidAmountEnterMessage = this.getString(R.string.game_bid_points_range_min_max),
            callback = LambdaDispatcher(this, 4)
        )

        binding.rvSingleDigit.adapter = adapter
        // Fetches pickup dates for this provider and game, and the result goes to the given
        // callback.
        loadPickupDates(providerId, gameName, TriplePanaResultCallback(this))

        binding.incSingleDigit.llGameType.setOnClickListener(
            TriplePanaSubmitClickListener(this@TriplePanaGameActivity, 0)
        )

        // The submit button uses a throttled listener, so quick repeated taps are not all
        // delivered.
        ViewFileHelpers.setThrottledClickListener(binding.incGameBidSubmit.actionButton, TriplePanaCallback(this, 0))

        // Reset just before the first summary refresh so the footer starts empty.
        bidSubmitList = ArrayList()
        refreshBidSubmit()
        hideKeyboard(hostActivity = this, currentFocus = binding.incGameBidSubmit.root)
    }

    /**
     * Only the toolbar back arrow is wired here; other listeners are set inline in onCreate.
     */
    private fun setClickListeners() {
        binding.incToolbar.back.setOnClickListener(
            TriplePanaSubmitClickListener(this, 1)
        )
    }

    companion object {
        const val NO_FLAG = 0
    }
}
