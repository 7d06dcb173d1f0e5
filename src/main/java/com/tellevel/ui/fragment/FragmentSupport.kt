/*
 * Shows a support screen that greets the signed-in user by name and lists support channels
 * requested from the server. onViewCreated sets the list layout, writes the header, registers two
 * local broadcast receivers and sends the topics request, whose callback is a CallbackDispatcher
 * holding this fragment. setupChannelAdapter binds whatever channels holds to the list.
 * Profile-update broadcasts redraw the header, and language-change broadcasts swap
 * localizedContext for one in the stored language before redrawing it. Both receivers are
 * unregistered in onDestroyView.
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
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ChannelType
import app.binding.FragmentSupportBinding
import app.callback.CallbackDispatcher
import app.dashboard.DashboardActionHandler
import app.format.StringHelper
import network.ApiClient
import app.recycler.ViewHelpers
import app.ui.dispatch.LambdaDispatcher
import com.tellevel.R
import com.tellevel.model.support.SupportChannelModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.adapter.support.SupportChannelAdapter
import java.util.Locale
import viewbinding.AppLogger

class FragmentSupport : Fragment()
{
    private lateinit var binding: FragmentSupportBinding
    private lateinit var activity: FragmentActivity
    /**
     * Starts as the activity and is replaced by a locale-specific context on language change; the
     * greeting and subtitle are read from it.
     */
    private lateinit var localizedContext: Context
    var channelCallback: ((Any?) -> Unit)? = null
    val logTag = "tagSupport"
    /**
     * Passed by reference to SupportChannelAdapter in setupChannelAdapter; onViewCreated replaces
     * it with an empty list before each topics request.
     */
    var channels = ArrayList<SupportChannelModel>()
    private val chatApi = ApiClient()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        val view = binding.root
        activity = requireActivity()
        localizedContext = requireActivity()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        ViewHelpers.instance.setVerticalLayout(requireActivity(), binding.rvSupportChannel)
        updateHeader()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(receiverAccountBalanceDisplay, IntentFilter(
                LocalBroadcastActions.buildActionName(
                    LocalBroadcastActions.userProfilePicUpdateAction)))
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(receiverLanguageChange, IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.applicationLanguageChangeAction)))

        channels = ArrayList()
        // Requests all topics over the CHAT channel; nothing here waits for the reply, which goes
        // to a CallbackDispatcher holding this fragment and the code 26.
        chatApi.sendRequest(requireActivity(), "api/get-all-topics", null, ChannelType.CHAT, CallbackDispatcher(this, 26))
    }

    /**
     * Also called from both receivers, so it returns early when the fragment is detached or has no
     * activity instead of letting requireActivity throw.
     */
    fun updateHeader()
    {
        if (!isAdded || getActivity() == null)
        {
            return
        }
        val context = requireActivity()
        val profile = AppLogger.getUserInfo(context)
        // Stays the not-set name unless firstName is non-empty, and lastName is appended only
        // after a first name: first "Ana" and last "Ray" give "Ana Ray", while an empty first name
        // with last "Ray" still gives the fallback.
        var name = context.getString(R.string.not_set_user_name)
        if (profile != null)
        {
            val firstName = StringHelper.ifBlankUse(profile.firstName, "")
            val middleName = StringHelper.ifBlankUse(profile.lastName, "")
            if (!TextUtils.isEmpty(firstName))
            {
                name = firstName
                if (!TextUtils.isEmpty(middleName))
                {
                    name = "$name $middleName"
                }
            }
        }
        var title = localizedContext.getString(R.string.support_title_dear)
        // The header reads "<greeting> <name>," with a trailing comma, e.g. "<greeting> Ana Ray,".
        binding.tvCandidateName.text = "$title $name,"
        title = localizedContext.getString(R.string.support_subtitle)
        binding.tvTypeOfAssistance.text = title
    }

    private val receiverAccountBalanceDisplay: BroadcastReceiver = object : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            val action = intent.action!!
            AppLogger.logDebug(logTag, action)
            if (TextUtils.isEmpty(action))
            {
                return
            }
            // Only the profile-update action triggers a redraw; any other action reaching this
            // receiver is just logged.
            if (action == LocalBroadcastActions.buildActionName(
                    LocalBroadcastActions.userProfilePicUpdateAction))
            {
                updateHeader()
            }
        }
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
                    // Runs only while attached, because requireActivity would throw otherwise; the
                    // stored language tag becomes both the new context's locale and the JVM-wide
                    // default.
                    if (isAdded)
                    {
                        val locale = Locale.forLanguageTag(AppLogger.getAppLanguage(requireActivity()))
                        Locale.setDefault(locale)
                        val config = Configuration(requireActivity().resources.configuration)
                        config.setLocale(locale)
                        localizedContext = requireActivity().createConfigurationContext(config)
                        // Only the header is rebuilt with the new context; the channel list
                        // already bound is not refreshed here.
                        updateHeader()
                    }
                }
            }
        }
    }

    override fun onDestroyView()
    {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiverAccountBalanceDisplay)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiverLanguageChange)
        super.onDestroyView()
    }

    companion object
    {
        // Must run after onCreateView because it reads binding. The adapter keeps the channels
        // object current at call time, so a later reassignment of channels leaves it showing the
        // old list; the LambdaDispatcher gets the fragment and the code 24.
        @JvmStatic
        fun setupChannelAdapter(fragment: FragmentSupport)
        {
            fragment.binding.rvSupportChannel.adapter =
                SupportChannelAdapter(fragment.requireActivity(), fragment.channels, LambdaDispatcher(fragment, 24))
        }
    }
}
