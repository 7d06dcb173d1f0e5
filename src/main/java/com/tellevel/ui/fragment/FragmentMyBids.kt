/*
 * Shows two vertical lists of menu entries, one for bid history and one for result history, each
 * with a row for the game, starline and jackpot kinds. onCreateView inflates the binding and uses
 * the activity as the string source. onViewCreated fills both lists and subscribes to the local
 * language-change broadcast, and onDestroyView drops that subscription. When the broadcast arrives
 * while the fragment is attached, the receiver builds a context for the stored app language and
 * repopulates everything, so titles and labels come out in that language.
 */
package com.tellevel.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.FragmentMyBidsBinding
import app.home.callbacks.MenuItemClickListener
import app.recycler.ViewHelpers
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.MyBidsMenuModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.home.bottomMenu.MyBidMenuAdapter
import java.util.Locale
import viewbinding.AppLogger

class FragmentMyBids : Fragment()
{
    /**
     * Created in onCreateView and read by populateMenus, which runs both from onViewCreated and
     * from the language receiver.
     */
    private lateinit var binding: FragmentMyBidsBinding
    lateinit var bidsAdapter: MyBidMenuAdapter
    lateinit var resultsAdapter: MyBidMenuAdapter
    private var bidMenus = ArrayList<MyBidsMenuModel>()
    private var resultMenus = ArrayList<MyBidsMenuModel>()
    /**
     * Source of every label string: the activity at first, then a context carrying the chosen
     * locale after a language-change broadcast.
     */
    private lateinit var localizedContext: Context
    private val logTag = "tagHistory"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = FragmentMyBidsBinding.inflate(inflater, container, false)
        val view = binding.rootView
        localizedContext = requireActivity()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        populateMenus()
        // Registered here and unregistered in onDestroyView, so the receiver only runs while
        // binding refers to a live view.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(receiverLanguageChange, IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction)))
    }

    override fun onDestroyView()
    {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiverLanguageChange)
        super.onDestroyView()
    }

    /**
     * Rebuilds both lists and their adapters from scratch each call; because the lists are
     * recreated rather than appended to, a second call after a language change still leaves three
     * rows per list, not six.
     */
    private fun populateMenus()
    {
        ViewHelpers.instance.setVerticalLayout(requireActivity(), binding.rvMyBidsHistory)
        ViewHelpers.instance.setVerticalLayout(requireActivity(), binding.rvResultHistory)

        bidMenus = ArrayList()
        resultMenus = ArrayList()

        binding.tvBidHistoryTitle.text = localizedContext.getString(R.string.title_bid_history)
        binding.tvBidResultTitle.text = localizedContext.getString(R.string.title_bid_result_history)

        // The first argument runs 1–6 across both lists, while the second repeats 1–3 for game,
        // starline and jackpot; only the first bid row passes false explicitly, the next two take
        // the constructor's default, and every result row passes true.
        bidMenus.add(MyBidsMenuModel(1, 1, getLocalizedString(R.string.main_game_game), localizedContext.getString(R.string.menu_bid_history), R.drawable.ic_mb_game_bid_history, false))
        bidMenus.add(MyBidsMenuModel(2, 2, getLocalizedString(R.string.main_game_starline), localizedContext.getString(R.string.menu_bid_history), R.drawable.ic_mb_star_line_bid_history))
        bidMenus.add(MyBidsMenuModel(3, 3, getLocalizedString(R.string.main_game_jackpot), localizedContext.getString(R.string.menu_bid_history), R.drawable.ic_mb_jack_pot_bid_history))

        resultMenus.add(MyBidsMenuModel(4, 1, getLocalizedString(R.string.main_game_game), localizedContext.getString(R.string.menu_result_history), R.drawable.ic_mb_game_bid_result_history, true))
        resultMenus.add(MyBidsMenuModel(5, 2, getLocalizedString(R.string.main_game_starline), localizedContext.getString(R.string.menu_result_history), R.drawable.ic_mb_star_line_bid_result_history, true))
        resultMenus.add(MyBidsMenuModel(6, 3, getLocalizedString(R.string.main_game_jackpot), localizedContext.getString(R.string.menu_result_history), R.drawable.ic_mb_jack_pot_bid_result_history, true))

        // Each list gets its own MenuItemClickListener holding this fragment, built with 0 for
        // bids and 1 for results, and each new adapter replaces any adapter set by an earlier
        // call.
        bidsAdapter = MyBidMenuAdapter(requireActivity(), bidMenus, MenuItemClickListener(this, 0)).apply {
            binding.rvMyBidsHistory.adapter = this
        }

        resultsAdapter = MyBidMenuAdapter(requireActivity(), resultMenus, MenuItemClickListener(this, 1)).apply {
            binding.rvResultHistory.adapter = this
        }
    }

    /**
     * Reads through localizedContext, so the result follows the most recent language change.
     */
    private fun getLocalizedString(id: Int): String
    {
        return localizedContext.getString(id)
    }


    private val receiverLanguageChange: BroadcastReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            val action = intent.action!!
            AppLogger.logDebug(logTag, action)
            if (TextUtils.isEmpty(action))
            {
                return
            }
            when (action)
            {
                LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction) ->
                {
                    // isAdded guards the requireActivity calls below, which throw once the
                    // fragment is detached.
                    if (isAdded)
                    {
                        // Builds the locale from the stored language tag, makes it the JVM-wide
                        // default as well, and derives a context whose resources resolve in that
                        // locale; populateMenus then redraws titles and rows with it.
                        val locale = Locale.forLanguageTag(AppLogger.getAppLanguage(requireActivity()))
                        Locale.setDefault(locale)
                        val config = Configuration(requireActivity().resources.configuration)
                        config.setLocale(locale)
                        localizedContext = requireActivity().createConfigurationContext(config)
                        populateMenus()
                    }
                }
            }
        }
    }
}
