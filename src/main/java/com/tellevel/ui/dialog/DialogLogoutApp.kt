/*
 * Confirmation dialog for either logging out or exiting the app, chosen by logoutMode. It reads
 * its text through a context configured for the stored app language, so the wording follows that
 * setting rather than the activity's current configuration. It then fills the title, message and
 * two action labels and wires both action rows to handlers.
 */
package com.tellevel.ui.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import com.bumptech.glide.ViewFileHelpers
import network.ApiClient
import viewbinding.AppLogger
import app.binding.DialogLogoutAppBinding
import app.bid2.ExitReason
import app.logout.LogoutDialogClickHandler
import java.util.Locale

class DialogLogoutApp(
    val logoutMode: ExitReason = ExitReason.FROM_EXIT_APP,
    private val callback: ((Any?) -> Unit)? = null
) : DialogBaseFragment() {
    private lateinit var binding: DialogLogoutAppBinding

    init {
        ApiClient()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogLogoutAppBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity throws IllegalStateException when the fragment is not attached;
        // onViewCreated runs while it is attached.
        val activity = requireActivity()

        //** APP LANGUAGE------------------------------
        val locale = Locale.forLanguageTag(AppLogger.getAppLanguage(activity))
        // Locale.setDefault changes the default locale for the whole process, not just this
        // dialog, so later default-locale formatting also uses the stored language.
        Locale.setDefault(locale)
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)
        // Only strings read through localizedContext use the stored language; the activity's own
        // resources keep their configuration.
        val localizedContext = activity.createConfigurationContext(config)


        val title: String
        val message: String
        val actionNo: String
        val actionYes: String
        // Only FROM_LOG_OUT_APP gets the logout wording; every other ExitReason, including the
        // default FROM_EXIT_APP, gets the exit wording.
        when (logoutMode) {
            ExitReason.FROM_LOG_OUT_APP -> {
                title = localizedContext.getString(R.string.logout_title)
                message = localizedContext.getString(R.string.logout_message)
                actionNo = localizedContext.getString(R.string.cancel)
                actionYes = localizedContext.getString(R.string.yes_logout)
            }

            else -> {
                title = localizedContext.getString(R.string.exit_app_title)
                message = localizedContext.getString(R.string.exit_app_message)
                actionNo = localizedContext.getString(R.string.cancel)
                actionYes = localizedContext.getString(R.string.yes_exit)
            }
        }

        binding.tvLogOutTitle.text = title
        binding.tvLogoutMessage.text = message
        binding.tvActionNo.text = actionNo
        binding.tvActionYes.text = actionYes

        // Both buttons get a handler bound to this dialog: type 0 (No) only dismisses, type 1 (Yes) logs out or exits.
        ViewFileHelpers.setThrottledClickListener(binding.llActionNo, LogoutDialogClickHandler(this@DialogLogoutApp, 0))
        ViewFileHelpers.setThrottledClickListener(binding.llActionYes, LogoutDialogClickHandler(this@DialogLogoutApp, 1))


    }


    companion object {
        private const val NO_FLAG = 0
    }


}
