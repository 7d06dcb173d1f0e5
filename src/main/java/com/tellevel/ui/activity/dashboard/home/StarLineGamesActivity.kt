/*
 * Lists one provider's games for a game type chosen by an intent id. It loads them from the
 * get-all-games endpoint and shows them in a vertical recycler with pull-to-refresh. onCreate
 * reads the intent extras, builds the toolbar title and balance, and starts fetchAllGames. It also
 * registers a local broadcast receiver and a "db_update" socket handler, and onDestroy removes
 * both. fetchAllGames swaps in a fresh gameList, so setupAdapter must run afterwards to build an
 * adapter on the new list and stop the refresh spinner.
 */
package com.tellevel.ui.activity.dashboard.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import network.ApiClient
import app.callbacks4.MultiCallback
import app.binding.ActivityStarLineGamesBinding
import ui.home.callbacks.BackPressCallback
import callbacks.StarLineGameCallback
import ui.home.callbacks.StarLineGamesListener
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.home.starLine.StarLineGameAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.bumptech.glide.ViewFileHelpers
import app.ui.fund.BackNavigationClickListener
import app.bid2.GameType
import launch.ActionHandler
import app.pointer.CommonUtils
import app.recycler.MoneyFormatting
import app.recycler.ViewHelpers
import results.ResultHandler
import app.socket.SocketEventHandler
import app.socket.SocketHolder
import refresh.SwipeRefreshType
import viewbinding.AppLogger

/**
 * Displays all StarLine games, supports swipe-refresh and live updates via socket and local broadcast.
 */
class StarLineGamesActivity : BaseActivity() {

    /**
     * Handles local broadcasts for account balance updates.
     */
    private val receiverAccountBalanceDisplay = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            AppLogger.log(logTag5, action!!)
            if(!TextUtils.isEmpty(action)) {
                // Matches the exact action name the receiver is registered with in onCreate, so
                // any other action reaching it is ignored.
                if(TextUtils.equals(action, LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction))){
                    updateBalance()
                }
            }
        }
    }

    /**
     * Updates the account balance UI from AppLogger.
     */
    fun updateBalance(){
        // Reads the stored balance instead of anything carried by the broadcast, so it works at
        // any time once binding has been inflated; before that, the lateinit binding throws.
        val bal = AppLogger.getBalance(this)
        binding.incToolbar.accountBalance.tvAccountBalance.text = MoneyFormatting.CurrencyFormat.formatAmountNoSymbol(bal)
    }

    lateinit var binding: ActivityStarLineGamesBinding
    lateinit var userAction: SwipeRefreshType

    companion object{

        const val DEFAULT_STATE = 0

        /**
         * Sets up the adapter and stops the refresh indicator.
         */
        fun setupAdapter(activity: StarLineGamesActivity) {
            // The adapter takes the list object held in gameList at call time. Because
            // fetchAllGames replaces that list rather than clearing it, call this after the new
            // list is filled, or the adapter keeps showing the old one.
            activity.binding.rvStarLineGame.adapter = StarLineGameAdapter(
                activity,
                activity.uiMode,
                activity.gameList,
                StarLineGameCallback(activity))
            activity.binding.swipeRefreshLayout.isRefreshing = false
        }
    }
    var gameList = ArrayList<StarLineGameModel>()
    var filteredGames: ArrayList<GameIdValues> = ArrayList()

    // Network helper
    private val requestHelper = ApiClient()

    // Extra Game data
    var providerId: String = ""
    var allGameData: String = ""
    /**
     * Stays 0 (DEFAULT_STATE) when the KEY_WHERE_GAME extra is missing. It is looked up through
     * GameType.fromId for both the request path and the title.
     */
    var whereGameId: Int = 0
    var gameModel: HomeGameListModel? = null
    private val logTag5 = "tagSubGame"
    private val dbUpdateHandler = SocketEventHandler(this, 2)

    /**
     * Both launchers are field initializers, so they are registered before the activity starts, as
     * registerForActivityResult requires. Registering from a later callback would throw.
     */
    val gameResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StarLineGamesListener(this))

    fun fetchAllGames() {
        gameList = ArrayList()
        filteredGames = ArrayList()
        val game = GameType.fromId(whereGameId)
        AppLogger.log("whereGameId", game?.id.toString())
        val callback = MultiCallback(this, 10)
        // The path is built as "api/get-all-games/<game code>/<providerId>". For example, code "X"
        // and provider "7" give "api/get-all-games/X/7".
        requestHelper.execute(this, "api/get-all-games/" + game?.code + "/" + providerId, null, null, callback, 60)
    }

    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(11))

    /**
     * Initializes UI, loads data, handles pull-to-refresh, receives broadcasts, and processes socket updates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarLineGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.root)
        userAction = SwipeRefreshType.ACTION_USER_ENTER
        intent.let {
            if(it.hasExtra("KEY_PROVIDER_ID")){
                // An extra that is present but null becomes the text "null" through toString(),
                // not an empty string.
                providerId = (it.getStringExtra("KEY_PROVIDER_ID")).toString();
            }
            if(it.hasExtra("KEY_ALL_GAME_DATA")){
                allGameData = (it.getStringExtra("KEY_ALL_GAME_DATA")).toString();
            }
            if(it.hasExtra("KEY_WHERE_GAME")){
                whereGameId = it.getIntExtra("KEY_WHERE_GAME", DEFAULT_STATE)
            }

        }
        // Runs even without the KEY_ALL_GAME_DATA extra, in which case it parses the empty
        // default.
        gameModel = CommonUtils.parseHomeGameList(allGameData)
        // Handler for back button
        this.onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))
        binding.incToolbar.back.setOnClickListener(BackNavigationClickListener(this, 6));

        // Ids 1 and 2 use the parsed model's name, or an empty title when the model is null. Every
        // other id, including an unmatched one, uses the StarLine title resource.
        val title = when(GameType.fromId(whereGameId)?.id) {
            2 -> gameModel?.let { it.name.toString() } ?: ""
            1 -> gameModel?.let { it.name.toString() } ?: ""
            else -> getString(R.string.title_star_line_game)
        }
        // Bind header (subtitle hidden, selected for marquee)
        val headerTitle = title + " " + getString(R.string.dashboard)
        val stageToolbar = binding.incToolbar;
        val subTitle: View = stageToolbar.subTitle;
        val title1: TextView = stageToolbar.title;
        title1.text = headerTitle;
        subTitle.visibility = View.GONE;
        title1.setSelected(true)

        // Shows the balance once at start; later changes arrive through the receiver registered
        // below.
        updateBalance()
        ViewFileHelpers.setThrottledClickListener(binding.incToolbar.accountBalance.llAccountBalance, ActionHandler(this, 12));

        ViewHelpers.UiHelpers.setVerticalLayout(this, binding.rvStarLineGame);
        binding.swipeRefreshLayout.setOnRefreshListener(StarLineGamesListener(this));

        fetchAllGames();

        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverAccountBalanceDisplay, IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction)))

        AppLogger.log("tagSocketManager", "event on::- " + "db_update");
        // The safe call skips subscribing when no emitter exists. The same handler instance is
        // passed to off in onDestroy, so exactly this listener is removed.
        SocketHolder.emitter?.on("db_update", dbUpdateHandler);

    }

    override fun onDestroy() {
        // Unregistering here stops broadcasts and socket events from reaching an activity whose
        // views are being torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverAccountBalanceDisplay)
        SocketHolder.emitter?.off("db_update", dbUpdateHandler)
        super.onDestroy()
    }
}
