/*
 * Shows the jackpot game slots. onViewCreated sets the layouts, swipe refresh, a socket
 * "db_update" listener and a language-change receiver, then calls loadData. loadData replaces the
 * lists, registers the game-rates presenter and requests the jackpot home data, with results
 * handled by JackpotGameCallbacks instances told apart by numeric id. onDataLoaded rebuilds the
 * adapter from jackpotList, stops the refresh spinner and binds the empty state. onDestroyView
 * removes the socket listener and receiver added in onViewCreated, so each view instance holds one
 * registration of each.
 */
package com.tellevel.ui.fragment.game

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.home.jaskpot.JackpotGameSlotAdapter
import com.tellevel.ui.fragment.FragmentHome
import com.tellevel.presenter.helper.FetchGameRatesInfoPresenter
import app.binding.GameJackpotBinding
import emptystate.EmptyStateType
import app.game2.JackpotGameCallbacks
import app.ui.empty.EmptyResultHelper
import io.socket.emitter.Emitter
import app.ui.history.RefreshListener
import viewbinding.AppLogger
import network.ApiClient
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType
import app.socket.SocketEventHandler
import app.socket.SocketHolder

class FragmentGameJackpot : Fragment() {


    lateinit var binding: GameJackpotBinding
    lateinit var action: SwipeRefreshType
    lateinit var activityMy: FragmentActivity
    private var adapter: JackpotGameSlotAdapter? = null
    var gameRate: GamesRatesResultModel? = null
    /**
     * Rows for rvJackpot. It is replaced by a new empty list on every loadData, and its size
     * drives both the empty state and the language-change notification.
     */
    var jackpotList: java.util.ArrayList<HomeGameListModel> = java.util.ArrayList()
    private val tag: String = "tagStarLineGame"
    private val apiClient: ApiClient = ApiClient()
    private val dataManager: FetchGameRatesInfoPresenter = FetchGameRatesInfoPresenter()
    var gameList: java.util.ArrayList<com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList> = java.util.ArrayList()
    private val emptyStateHelper: EmptyResultHelper = EmptyResultHelper()
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var socketCallback: Emitter.Listener? = null

    /** The refresh state read by JackpotGameCallbacks for the loader; the same value as [action]. */
    val swipeRefreshType: SwipeRefreshType
        get() = action
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameJackpotBinding.inflate(inflater, container, false)
        val view = binding.rootView
        activityMy = requireActivity()
        // Set on every view creation, so a recreated view starts from ACTION_USER_ENTER whatever
        // state the previous view left.
        action = SwipeRefreshType.ACTION_USER_ENTER
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.llGameInfo.visibility = View.GONE
        ViewHelpers.instance.setVerticalLayout(activityMy, binding.rvJackpot)
        ViewHelpers.instance.setVerticalLayout(activityMy, binding.rvGameRatesInfo)

        loadData()

        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 2))

        // A new listener object is made for each view; keeping it in socketCallback lets
        // onDestroyView pass that same object to off().
        val callback: Emitter.Listener = SocketEventHandler(this, 1)
        socketCallback = callback
        AppLogger.log(
            "tagSocketManager",
            "event on::- " + "db_update"
        )
        SocketHolder.emitter?.on("db_update", callback)

        // Register for language change
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiverLanguageChange,
            IntentFilter(
                LocalBroadcastActions.buildActionName(
                    LocalBroadcastActions.applicationLanguageChangeAction
                )
            )
        )
    }

    /**
     * Both lists are replaced before their requests start, so rows from an earlier load are not
     * carried over. The presenter callback uses id 1 and the jackpot request uses id 0.
     */
    fun loadData() {
        gameList = ArrayList()
        dataManager.register(
            activityMy,
            JackpotGameCallbacks(this, 1)
        )

        jackpotList = ArrayList()
        apiClient.execute(
            activityMy,
            "api/get-home-data/jackpot",
            "api/get-home-data/jackpot",
            null,
            JackpotGameCallbacks(this, 0)
        )
    }

    fun onDataLoaded() {
        setupAdapter()
        binding.swipeRefreshLayout.isRefreshing = false
        // itemCount is jackpotList.size, so the empty state reflects only the jackpot rows and not
        // gameList.
        emptyStateHelper.bindEmptyState(
            activity = activityMy,
            emptyResultUiBinding = binding.incEmptyController,
            emptyControllerType = EmptyStateType.MAIN_GAME_LIST,
            itemCount = jackpotList.size,
            loaderView = JackpotGameCallbacks(this, 2)
        )
    }

    /**
     * Observer for language change
     */
    private val receiverLanguageChange: BroadcastReceiver = object : BroadcastReceiver() {
        // Acts only on the language-change action it was registered for. It rebuilds the adapter
        // so the rows bind again, then asks a FragmentHome parent to rebuild its game type list;
        // other parents are left alone.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            AppLogger.log(tag, action!!)
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(
                        action,
                        LocalBroadcastActions.buildActionName(
                            LocalBroadcastActions.applicationLanguageChangeAction
                        )
                    )
                ) {

                    setupAdapter()
                    // The range covers every current row; for example, 6 jackpots notifies
                    // positions 0 to 5.
                    adapter?.notifyItemRangeChanged(0, jackpotList.size)

                    // Reload home data
                    val parent = parentFragment
                    if (parent is FragmentHome) {
                        AppLogger.log(parent.logTag, "updateHomeData() called")
                        parent.setupGameTypeList()
                    }
                }
            }
        }
    }

    /**
     * Makes a new adapter over the current jackpotList object on each call, so a list replaced by
     * loadData is picked up the next time this runs.
     */
    fun setupAdapter() {
        adapter =
            JackpotGameSlotAdapter(
                activityMy,
                jackpotList,
                JackpotGameCallbacks(this, 3)
            )
        binding.rvJackpot.adapter = adapter
    }

    override fun onDestroyView() {
        socketCallback?.let { SocketHolder.emitter?.off("db_update", it) }
        socketCallback = null
        // Uses activityMy, set in onCreateView, rather than requireActivity, so unregistering does
        // not depend on the fragment still being attached.
        LocalBroadcastManager.getInstance(activityMy).unregisterReceiver(receiverLanguageChange)
        super.onDestroyView()
    }

}
