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
import com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.home.starLine.StarLineGameSlotAdapter
import com.tellevel.ui.fragment.FragmentHome
import com.tellevel.presenter.helper.FetchGameRatesInfoPresenter
import app.binding.FragmentGameStarLineBinding
import emptystate.EmptyStateType
import app.game2.StarlineGameCallbacks
import app.ui.empty.EmptyResultHelper
import app.ui.history.RefreshListener
import viewbinding.AppLogger
import network.ApiClient
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType

/**
 * Shows starline slots and the starline game rates. Reloads on pull-to-refresh and when
 * StartupTaskLambda kind 4 delivers a refresh, and rebinds when the app language changes.
 */
class FragmentGameStarline : Fragment() {

    lateinit var binding: FragmentGameStarLineBinding
    lateinit var action: SwipeRefreshType
    lateinit var activityMy: FragmentActivity
    private var adapter: StarLineGameSlotAdapter? = null
    var gameRate: GamesRatesResultModel? = null
    // Slots shown in the list; filled by GameSuspendTask kind 8 from api/get-home-data/starline.
    var starLineList: java.util.ArrayList<HomeGameListModel> = java.util.ArrayList()
    // Starline game rates, rebuilt by StarlineGameCallbacks on each rates response.
    var gameList: java.util.ArrayList<GamesRateDataList> = java.util.ArrayList()
    private val tag: String = "tagStarLineGame"
    private val apiClient: ApiClient = ApiClient()
    private val dataManager: FetchGameRatesInfoPresenter = FetchGameRatesInfoPresenter()
    private val emptyStateHelper: EmptyResultHelper = EmptyResultHelper()

    /** The refresh state read by StarlineGameCallbacks for the loader; the same value as [action]. */
    val swipeRefreshType: SwipeRefreshType
        get() = action

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameStarLineBinding.inflate(inflater, container, false)
        val view = binding.rootView
        activityMy = requireActivity()
        // Starts in the user-enter state until a refresh changes it.
        action = SwipeRefreshType.ACTION_USER_ENTER
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gameInfoLayout.visibility = View.GONE
        ViewHelpers.setVerticalLayout(activityMy, binding.starLineGameList)
        ViewHelpers.setVerticalLayout(activityMy, binding.gameRatesList)

        loadData()

        // RefreshListener's default kind is the starline fragment.
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 3))

        // Register for language change
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            receiverLanguageChange,
            IntentFilter(
                LocalBroadcastActions.buildActionName(
                    LocalBroadcastActions.applicationLanguageChangeAction
                )
            )
        )
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiverLanguageChange)
        super.onDestroyView()
    }

    /**
     * Both lists are reset before the requests. The rates go through the data manager with
     * callback type 0 (errors and loader silent); the slots request uses type 1.
     */
    fun loadData() {
        gameList = ArrayList()
        dataManager.register(
            activityMy,
            StarlineGameCallbacks(this, 0)
        )

        starLineList = ArrayList()
        apiClient.execute(
            activityMy,
            "api/get-home-data/starline",
            "api/get-home-data/starline",
            null,
            StarlineGameCallbacks(this, 1)
        )
    }

    /** A refresh delivered from outside the list (StartupTaskLambda kind 4): load the slots again. */
    fun onDataReceived() {
        loadData()
    }

    /**
     * Rebuilds the adapter, stops the refresh spinner and shows the empty state when starLineList
     * is empty.
     */
    fun onDataLoaded() {
        setupAdapter()
        binding.swipeRefresh.isRefreshing = false
        emptyStateHelper.bindEmptyState(
            activityMy,
            binding.emptyController,
            EmptyStateType.MAIN_GAME_LIST,
            starLineList.size,
            StarlineGameCallbacks(this, 2)
        )
    }

    /**
     * Observer for language change
     */
    private val receiverLanguageChange: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            AppLogger.log(tag, action.orEmpty())
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(
                        action,
                        LocalBroadcastActions.buildActionName(
                            LocalBroadcastActions.applicationLanguageChangeAction
                        )
                    )
                ) {
                    // A new adapter rebinds every row, so texts are shown in the new language.
                    setupAdapter()
                    adapter?.notifyItemRangeChanged(0, starLineList.size)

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
     * A new adapter is built on each call because loadData swaps starLineList for a new list.
     */
    fun setupAdapter() {
        adapter =
            StarLineGameSlotAdapter(
                activityMy,
                starLineList,
                StarlineGameCallbacks(this, 3)
            )
        binding.starLineGameList.adapter = adapter
    }
}
