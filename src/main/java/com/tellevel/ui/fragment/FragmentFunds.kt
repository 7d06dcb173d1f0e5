/*
 * Builds the funds screen's two vertical lists, a wallet and payment menu and a history menu, from
 * string resources read through localizedContext, and rebuilds them when the app language changes.
 * onCreateView inflates the binding and sets localizedContext to the host activity. onViewCreated
 * then fills both lists through populateMenus and registers receiverLanguageChange with
 * LocalBroadcastManager, and onDestroyView unregisters it. On a matching broadcast the receiver
 * swaps localizedContext for one set to the saved language and calls populateMenus again, so every
 * title is re-read in that language. populateMenus reads binding, so it can only run after
 * onCreateView.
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
import app.home.callbacks.FundMenuHandler
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.FundMenuModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.home.bottomMenu.FundMenuAdapter
import app.binding.FragmentFundsBinding
import app.recycler.ViewHelpers
import app.session2.LoginSessionUtils
import viewbinding.AppLogger
import java.util.Locale

class FragmentFunds : Fragment() {
    val dataStore = LoginSessionUtils()

    /**
     * Starts as the host activity and is replaced by a locale-specific configuration context on
     * each language broadcast; every visible string in populateMenus is read through it, not
     * through the fragment's own resources.
     */
    lateinit var localizedContext: Context
    lateinit var binding: FragmentFundsBinding
    lateinit var menuAdapter: FundMenuAdapter
    lateinit var historyAdapter: FundMenuAdapter
    /**
     * Both lists are replaced with fresh ArrayLists on every populateMenus call, so adapters built
     * earlier keep their old lists until new adapters are set on the RecyclerViews.
     */
    var menuItems: ArrayList<FundMenuModel> = ArrayList()
    var historyItems: ArrayList<FundMenuModel> = ArrayList()

    val logTag = "tagFund"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFundsBinding.inflate(inflater, container, false)
        val rootView = binding.root
        // This has to be set before populateMenus runs in onViewCreated, because every getString
        // there reads through this context.
        localizedContext = requireActivity()

        return rootView
    }

    val receiverLanguageChange = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            AppLogger.log(logTag, action!!)
            if (TextUtils.isEmpty(action)) {
                return
            }
            // Ignores any action other than the built language-change name, and also returns once
            // the fragment is no longer added, since requireActivity below throws when the
            // fragment is detached.
            if (!TextUtils.equals(
                    action,
                    LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction)
                ) || !isAdded
            ) {
                return
            }
            val activity = requireActivity()
            val locale = Locale.forLanguageTag(AppLogger.getSavedLanguage(activity))
            Locale.setDefault(locale)
            // Copies the activity's configuration instead of changing the activity's own, sets the
            // saved language on the copy and derives a new context from it; Locale.setDefault
            // above also changes the process-wide default locale.
            val configuration = Configuration(activity.resources.configuration)
            configuration.setLocale(locale)
            localizedContext = activity.createConfigurationContext(configuration)
            // Rebuilds both titles and both lists so the new context's strings appear without
            // recreating the fragment.
            populateMenus()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        populateMenus()
        // Registered after the first populateMenus call, so the first lists use the activity
        // context; the filter uses the same built action name that onReceive compares against.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            receiverLanguageChange,
            IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction))
        )
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so no language broadcast reaches the
        // receiver while this fragment has no view or binding.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiverLanguageChange)
        super.onDestroyView()
    }

    fun populateMenus() {
        // Runs on every rebuild, so a language refresh also gives each list a fresh vertical
        // layout manager.
        ViewHelpers.setVerticalLayout(requireActivity(), binding.fundList)
        ViewHelpers.setVerticalLayout(requireActivity(), binding.historyList)
        //---fund terminology list--
        menuItems = ArrayList()
        historyItems = ArrayList()

        binding.walletAndPaymentTitle.text = localizedContext.getString(R.string.wallet_amp_payments)
        binding.historyTitle.text = localizedContext.getString(R.string.title_history)
        // Each model carries a numeric id (1 to 4 for the fund menu, 5 to 9 for history), a title,
        // a subtitle, an icon and a tint color resource.
        menuItems.add(
            FundMenuModel(
                1,
                localizedContext.getString(R.string.add_fund),
                localizedContext.getString(R.string.fund_menu_add_fund_subtitle),
                R.drawable.ic_fund_wallet,
                R.color.game_session_open_bg
            )
        )
        menuItems.add(
            FundMenuModel(
                2,
                localizedContext.getString(R.string.fund_withdraw_fund),
                localizedContext.getString(R.string.fund_menu_withdraw_fund_subtitle),
                R.drawable.ic_fund_withdraw,
                R.color.bottom_menu_selected_color
            )
        )
        menuItems.add(
            FundMenuModel(
                3,
                localizedContext.getString(R.string.add_bank_details),
                localizedContext.getString(R.string.fund_menu_add_bank_details_subtitle),
                R.drawable.ic_add_fund_bank,
                R.color.sub_game_logo
            )
        )
        // getUserInfo may return null; the safe call then yields null, which is not equal to true,
        // so the UPI entry is left out just as when the flag is false. With the flag on the fund
        // list holds ids 1, 2, 3, 4; otherwise it holds 1, 2, 3.
        if (AppLogger.getUserInfo(requireActivity())?.isAddUpiEnabled == true) {
            menuItems.add(
                FundMenuModel(
                    4,
                    localizedContext.getString(R.string.add_upi_address),
                    localizedContext.getString(R.string.fund_menu_add_upi_subtitle),
                    R.drawable.ic_wallet_add_upi_address,
                    R.color.add_fund_upi_history
                )
            )
        }
        //--history--//
        historyItems.add(
            FundMenuModel(
                5,
                localizedContext.getString(R.string.deposit_history),
                localizedContext.getString(R.string.fund_menu_deposit_history_subtitle),
                R.drawable.ic_wallet_deposit_history,
                R.color.game_session_open_bg
            )
        )
        historyItems.add(
            FundMenuModel(
                6,
                localizedContext.getString(R.string.withdraw_history),
                localizedContext.getString(R.string.fund_menu_withdraw_history_subtitle),
                R.drawable.ic_fund_transaction_history,
                R.color.add_fund_tran_history
            )
        )
        historyItems.add(
            FundMenuModel(
                7,
                localizedContext.getString(R.string.bank_details_history),
                localizedContext.getString(R.string.fund_menu_bank_details_history_subtitle),
                R.drawable.ic_add_fund_bank,
                R.color.sub_game_logo
            )
        )
        // History always holds ids 5, 6 and 7, and ids 8 and 9 are each appended only when their
        // own flag is true, so it has three to five entries. For example, UPI history on and KYC
        // off gives 5, 6, 7, 8.
        if (AppLogger.getUserInfo(requireActivity())?.isUpiHistoryEnabled == true) {
            historyItems.add(
                FundMenuModel(
                    8,
                    localizedContext.getString(R.string.upi_id_history),
                    localizedContext.getString(R.string.fund_menu_upi_history_subtitle),
                    R.drawable.ic_wallet_add_upi_address,
                    R.color.add_fund_upi_history
                )
            )
        }
        if (AppLogger.getUserInfo(requireActivity())?.isKycEnabled == true) {
            historyItems.add(
                FundMenuModel(
                    9,
                    localizedContext.getString(R.string.upload_kyc),
                    localizedContext.getString(R.string.fund_menu_upload_kyc_subtitle),
                    R.drawable.ic_fund_kyc,
                    R.color.sub_game_logo
                )
            )
        }

        // New adapters are built on every call; the two differ only in their item list and in the
        // second FundMenuHandler argument, which is 0 here and 1 for history.
        menuAdapter = FundMenuAdapter(
            requireActivity(),
            menuItems,
            FundMenuHandler(this, 0)
        )
        binding.fundList.adapter = menuAdapter

        historyAdapter = FundMenuAdapter(
            requireActivity(),
            historyItems,
            FundMenuHandler(this, 1)
        )
        binding.historyList.adapter = historyAdapter
    }
}
