/*
 * Shows a session-expired notice that cannot be cancelled, with texts read in the language
 * AppLogger reports for the activity. Its single button runs dismissCallback and then closes the
 * dialog.
 */
package com.tellevel.ui.dialog.alert.session

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SessionExpiredDialogBinding
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import java.util.Locale
import viewbinding.AppLogger

/**
 * The defaulted parameter gives the fragment the no-argument constructor it needs for recreation.
 */
class DialogSessionExpiredPleaseLogin(
    val dismissCallback: (() -> Any?)? = null
) : DialogBaseFragment() {

    lateinit var binding: SessionExpiredDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SessionExpiredDialogBinding.inflate(inflater, container, false)

        isCancelable = false

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireActivity()

        // üîß Set language
        val lang = AppLogger.getLanguage(context)
        // The language tag from AppLogger picks the locale, and that locale also becomes the
        // process-wide default.
        val locale = Locale.forLanguageTag(lang)
        Locale.setDefault(locale)

        // The configuration is copied, so the localized context does not change the activity's own
        // resources.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        val localizedContext = context.createConfigurationContext(config)


        // üîß Set localized content
        binding.titleText.text = localizedContext.getString(R.string.title_session_expired)

        binding.messageText.text = localizedContext.getString(R.string.message_session_expired)


        binding.actionButton.text = localizedContext.getString(R.string.btn_login)

        // Cancellation is also switched off on the dialog itself, alongside the fragment flag set
        // in onCreateView.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Handle login button click
        binding.actionButton.setOnClickListener {

            // üîÅ invoke callback
            dismissCallback?.invoke()
            dismiss()
        }
    }
}
