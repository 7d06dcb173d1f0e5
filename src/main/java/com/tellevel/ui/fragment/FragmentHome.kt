/*
 * Runs the home screen. It shows a three-column grid of game types picked from the user's feature
 * flags, a child container holding the selected game fragment, a scrolling welcome headline and a
 * row of support shortcuts built from stored CMS entries. onCreateView inflates the binding and
 * keeps the host activity. onViewCreated reads the flags, builds the grid, puts
 * FragmentGameMainMarket in the child container, requests CMS info while attached and subscribes
 * two socket listeners, which onDestroyView removes. refreshSupportItems and
 * resetGameTypeSelection redraw parts of the screen after that setup and need binding to exist.
 */
package com.tellevel.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import app.home.callbacks.CmsModelComparator
import app.home.callbacks.HomeActionHandler
import app.home.callbacks.SocketListener
import com.tellevel.model.auth.mPinLogin.FeatureFlags
import com.tellevel.model.cms.AppAllCMSDataModel
import com.tellevel.model.home.mainGame.TypesOfGameModel
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.adapter.HomeTypesOfGameAdapter
import com.tellevel.ui.adapter.appSupport.AppSupportCallWhatsAppAdapter
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.google.gson.Gson
import app.binding.HomeNewBinding
import app.ui.empty.EmptyResultHelper
import app.bid2.GameType
import app.permission.PermissionHelper
import com.tellevel.common.AppCMSManagement
import refresh.SwipeRefreshType
import app.session2.LoginSessionUtils
import app.socket.SocketHolder
import com.tellevel.presenter.helper.FetchCmsInfoPresenter
import app.ui.util.ViewExtensions
import viewbinding.AppLogger

class FragmentHome : Fragment() {

    lateinit var binding: HomeNewBinding
    /**
     * Set in onCreateView and used as the context for the GridLayoutManagers; it is null until
     * then.
     */
    var hostActivity: FragmentActivity? = null
    var gameTypeAdapter: HomeTypesOfGameAdapter? = null
    private val emptyResultHelper = EmptyResultHelper()
    val cmsDataStore = AppCMSManagement()
    val eventTracker = FetchCmsInfoPresenter()
    val logTag = "tagHomeScreen"
    var gameTypes: ArrayList<TypesOfGameModel> = ArrayList()
    /**
     * Holds the id of the chosen GameType, not a list position; it is written to
     * DashboardActivity.selectedGameType whenever a child fragment is swapped in.
     */
    var selectedTabIndex: Int = GameType.GAME_MAIN_MARKET.id
    var supportItems: ArrayList<AppAllCMSDataModel> = ArrayList()
    val dataStore = LoginSessionUtils()
    private val permissionHelper = PermissionHelper()
    var featureFlags = FeatureFlags()
    /**
     * Kept so onDestroyView can pass these exact instances to off, which removes only the listener
     * registered for each event.
     */
    private var dbSocketListener: SocketListener? = null
    private var walletSocketListener: SocketListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeNewBinding.inflate(inflater, container, false)
        val rootView = binding.rootLayout
        hostActivity = requireActivity()
        val userEnterAction = SwipeRefreshType.ACTION_USER_ENTER
        return rootView
    }

    /**
     * Hands the adapter the current gameTypes list, so callers must rebuild that list first; a new
     * adapter is made on each call.
     */
    fun setupGameTypeList() {
        gameTypeAdapter = HomeTypesOfGameAdapter(
            requireActivity(),
            gameTypes,
            HomeActionHandler(this, 1)
        )

        binding.rvTypesOfGame.adapter = gameTypeAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /////----user feature list_-----

        val dataStore = LoginSessionUtils()
        // Falls back to a default FeatureFlags when no login model is stored or it has no flags.
        val features: FeatureFlags = AppLogger.getUserLoginModel(requireActivity())
            ?.featureFlags
            ?: FeatureFlags()
        AppLogger.log("featureFlag", Gson().toJson(features))
        featureFlags = features

        // Stays hidden until refreshSupportItems finds at least one CMS support entry.
        ViewExtensions.setVisibleIf(
            binding.llContactInfo,
            false
        )
        setupMarqueeWelcome()

        binding.rvTypesOfGame.layoutManager =
            GridLayoutManager(hostActivity, 3, RecyclerView.VERTICAL, false)
        val mainMarket = GameType.GAME_MAIN_MARKET
        selectedTabIndex = mainMarket.id
        gameTypes = ArrayList()
        // Main market is the only entry created as selected. For example, game and jackpot on with
        // starline off give two tiles: main market selected and jackpot not.
        if (featureFlags.game)
            gameTypes.add(TypesOfGameModel(mainMarket, true))
        if (featureFlags.starline)
            gameTypes.add(TypesOfGameModel(GameType.GAME_STAR_LINE, false))
        if (featureFlags.jackpot)
            gameTypes.add(TypesOfGameModel(GameType.GAME_JACKPOT, false))
        setupGameTypeList()

        // Whatever the flags, the child container starts with FragmentGameMainMarket, which
        // matches the selectedTabIndex set above.
        replaceChildFragment(FragmentGameMainMarket())

        // The CMS request is only sent while the fragment is added and has an activity.
        if (isHostAttached) {
            eventTracker.request(requireActivity(), CallbackDispatcher(this, 25))
        }
        // ---------- start socket io ---------//

        val dbUpdateListener = SocketListener(this, 0)
        dbSocketListener = dbUpdateListener
        AppLogger.log("tagSocketManager", "event on::- " + "db_update")
        SocketHolder.socket?.on("db_update", dbUpdateListener)
        val walletUpdateListener = SocketListener(this, 1)
        walletSocketListener = walletUpdateListener
        AppLogger.log("tagSocketManager", "event on::- " + "wallet_update")
        SocketHolder.socket?.on("wallet_update", walletUpdateListener)
    }

    override fun onDestroyView() {
        // Removes both listeners before the view goes, so socket events stop reaching this
        // fragment; nulling the fields makes a repeat call do nothing.
        dbSocketListener?.let { SocketHolder.socket?.off("db_update", it) }
        walletSocketListener?.let { SocketHolder.socket?.off("wallet_update", it) }
        dbSocketListener = null
        walletSocketListener = null
        super.onDestroyView()
    }

    val isHostAttached: Boolean
        get() = isAdded && activity != null

    /**
     * commit schedules the transaction instead of running it at once, and the cast to
     * DashboardActivity throws ClassCastException under any other host activity.
     */
    fun replaceChildFragment(fragment: Fragment) {
        val tx = childFragmentManager.beginTransaction()
        tx.replace(binding.childFragmentContainer.id, fragment)
        tx.commit()
        (requireActivity() as DashboardActivity).selectedGameType = selectedTabIndex
    }

    companion object {
        // Rebuilds the welcome marquee and the support shortcut list from the stored CMS entries.
        @JvmStatic
        fun FragmentHome.refreshSupportItems() {
            // Only a welcome entry with non-empty content replaces the headline; otherwise the
            // current text stays.
            cmsDataStore.getCmsModel(
                requireActivity(),
                "welcome"
            )?.let { whatsappWelcome ->
                if (!TextUtils.isEmpty(whatsappWelcome.content)) {
                    binding.tvHeadLine.text = whatsappWelcome.content
                    setupMarqueeWelcome()
                }
            }
            supportItems = ArrayList()
            val whatsAppCallModel = cmsDataStore.getCmsModel(
                requireActivity(),
                "whatsapp"
            )
            val tgChannelModel = cmsDataStore.getCmsModel(
                requireActivity(),
                "telegram"
            )
            val withdrawModel = cmsDataStore.getCmsModel(
                requireActivity(),
                "withdraw"
            )
            val depositModel = cmsDataStore.getCmsModel(
                requireActivity(),
                "deposit"
            )


            // Entries are added in the order telegram, whatsapp, withdraw, deposit, and any
            // missing key is skipped; CmsModelComparator below then decides the shown order.
            tgChannelModel?.let {
                supportItems.add(it)
            }
            whatsAppCallModel?.let {
                supportItems.add(it)
            }
            withdrawModel?.let {
                supportItems.add(it)
            }
            depositModel?.let {
                supportItems.add(it)
            }

            //--- sorting the list ---
            if (supportItems.size > 1) {
                supportItems.sortWith(CmsModelComparator())
            }

            // The span count equals the number of entries so they share one row, e.g. three
            // entries give three columns of one item each. GridLayoutManager rejects a span count
            // below 1, so the empty case uses 4 instead of 0.
            if (supportItems.isNotEmpty()) {
                binding.llContactInfo.visibility = View.VISIBLE
                binding.rvAppSupport.layoutManager =
                    GridLayoutManager(hostActivity, supportItems.size, RecyclerView.VERTICAL, false)
            } else {
                binding.llContactInfo.visibility = View.GONE
                binding.rvAppSupport.layoutManager =
                    GridLayoutManager(hostActivity, 4, RecyclerView.VERTICAL, false)
            }

            //Phone/ Whatsapp/ Telegram

            val ac = AppSupportCallWhatsAppAdapter(
                requireActivity(),
                supportItems,
                HomeActionHandler(this, 0)
            )
            // HomeActionHandler gets 0 here and 1 for the game-type grid.
            binding.rvAppSupport.adapter = ac
        }
    }

    /**
     * Resets the grid and the child container to the main market, whichever tile was selected
     * before.
     */
    fun resetGameTypeSelection() {
        val mainMarket = GameType.GAME_MAIN_MARKET
        selectedTabIndex = mainMarket.id


        gameTypes.forEach { it.isSelected = false }

        gameTypes.forEach {
            // Marks only entries whose GameType id equals the main market id, so none is selected
            // when main market is not in the list.
            it.isSelected = it.mainGameType.id == selectedTabIndex
        }

        (requireActivity() as DashboardActivity).selectedGameType = selectedTabIndex
        replaceChildFragment(FragmentGameMainMarket())
        // notifyDataSetChanged redraws every tile, since more than one selection flag may have
        // changed.
        gameTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * A TextView marquee only scrolls when the text is single-line and the view is selected, so
     * all three settings are needed; refreshSupportItems calls this again after changing the text.
     */
    fun setupMarqueeWelcome() {
        binding.tvHeadLine.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvHeadLine.isSingleLine = true
        binding.tvHeadLine.isSelected = true
    }
}
