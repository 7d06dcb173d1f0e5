/*
 * Shows the main market game list with swipe refresh. onViewCreated sets the layout, attaches the
 * refresh listener, calls loadData and registers a language-change receiver, which onDestroyView
 * removes. loadData replaces gameList and requests the game home data only while the fragment is
 * attached, and MarketGameCallbacks handles the response. onDataLoaded builds a new adapter over
 * gameList, stops the spinner and binds the empty state with the list size. activityLauncher
 * passes activity results to a MarketRefreshListener.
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
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.HomeGameListAdapter
import com.tellevel.ui.fragment.FragmentHome
import app.binding.GameMainMarketBinding
import emptystate.EmptyStateType
import androidx.activity.result.contract.ActivityResultContracts
import app.game2.MarketGameCallbacks
import app.game2.MarketRefreshListener
import app.ui.empty.EmptyResultHelper
import viewbinding.AppLogger
import network.ApiClient
import app.recycler.ViewHelpers
import refresh.SwipeRefreshType

/**
 * This Fragment is used to display market
 *
 */
class FragmentGameMainMarket : Fragment() {

    lateinit var binding: GameMainMarketBinding
    lateinit var action: SwipeRefreshType
    /**
     * Nullable but set in onCreateView; the later !! uses rely on that having run.
     */
    var activityMy: FragmentActivity? = null
    private var adapter: HomeGameListAdapter? = null
    var gameList: java.util.ArrayList<HomeGameListModel> = java.util.ArrayList()
    private val apiClient: ApiClient = ApiClient()
    private val tag: String = "tagHomeScreen"


    private val emptyStateHelper: EmptyResultHelper = EmptyResultHelper()

    /** The refresh state read by MarketGameCallbacks and MarketRefreshListener; the same value as [action]. */
    var swipeRefreshType: SwipeRefreshType
        get() = action
        set(value) { action = value }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GameMainMarketBinding.inflate(inflater, container, false)
        val view = binding.rootView

        activityMy = requireActivity()
        // Set on every view creation, so a recreated view starts again from ACTION_USER_ENTER.
        action = SwipeRefreshType.ACTION_USER_ENTER
        return view
    }

    /**
     * Guards loadData, which calls requireActivity. That call throws when the fragment is
     * detached, so a late refresh becomes a no-op instead.
     */
    fun isFragmentReady(): Boolean {
        return isAdded && activity != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        ViewHelpers.instance.setVerticalLayout(activityMy!!, binding.rvHomeGameList)
        binding.swipeRefreshLayout.setOnRefreshListener(MarketRefreshListener(this))

        loadData()

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            receiverLanguageChange, IntentFilter(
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

    private val receiverLanguageChange: BroadcastReceiver = object : BroadcastReceiver() {
        // Handles only the language-change action: it rebuilds the adapter, notifies every row and
        // asks a FragmentHome parent to rebuild its game type list.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            AppLogger.log(tag, action!!)
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(
                        action, LocalBroadcastActions.buildActionName(
                            LocalBroadcastActions.applicationLanguageChangeAction
                        )
                    )
                ) {

                    setupAdapter()
                    adapter?.notifyItemRangeChanged(0, gameList.size)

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

    fun onDataLoaded() {
        setupAdapter()

        binding.swipeRefreshLayout.isRefreshing = false
        // itemCount is the size of the list filled by the response, so a response with no games
        // passes 0.
        emptyStateHelper.bindEmptyState(
            activity = requireActivity(),
            emptyResultUiBinding = binding.incEmptyController,
            emptyControllerType = EmptyStateType.MAIN_GAME_LIST,
            itemCount = gameList.size,
            loaderView = MarketGameCallbacks(this)
        )
    }

    fun loadData() {
        if (!isFragmentReady()) return
        // The existing adapter still holds the previous list object until setupAdapter runs again.
        gameList = ArrayList()
        apiClient.execute(
            requireActivity(),
            "api/get-home-data/game",
            "api/get-home-data/game",
            null,
            MarketGameCallbacks(this)
        )
    }

    /**
     * Set up HomeGameListAdapter
     */
    fun setupAdapter() {
        // Creating a new adapter on each call binds it to whichever gameList object is current.
        adapter = HomeGameListAdapter(activityMy!!, gameList, MarketGameCallbacks(this))
        binding.rvHomeGameList.adapter = adapter
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Results go to a MarketRefreshListener.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MarketRefreshListener(this))

}
