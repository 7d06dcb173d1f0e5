/*
 * Shows a dialog that the user can't dismiss with the back button or by touching outside it. Its
 * action-button text is resolved through a context set to the locale from
 * AppLogger.getLanguageTag. onCreateView must run before onViewCreated, because it sets
 * localizedContext, which onViewCreated reads. Both clickable views get a DialogClickListener that
 * holds this fragment, and the two listeners differ only by their integer code.
 */
package com.tellevel.ui.dialog.jaskpotGame.bidPlace

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertDialogBinding
import ui.home.callbacks.BackPressCallback
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import bidissueclick.DialogClickListener
import viewbinding.AppLogger
import java.util.Locale

class DialogBidSubmitIssue : DialogBaseFragment() {

    companion object

    private lateinit var binding: AlertDialogBinding
    /**
     * Set in onCreateView; reading it before that throws, since it is lateinit.
     */
    private lateinit var localizedContext: Context
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlertDialogBinding.inflate(inflater, container, false)

        val activity = requireActivity()
        val localeCode = AppLogger.getLanguageTag(activity)
        val locale = Locale.forLanguageTag(localeCode)
        // Locale.setDefault changes the JVM-wide default locale, so formatting elsewhere in the
        // process that uses the default locale also changes.
        Locale.setDefault(locale)
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)
        // createConfigurationContext returns a separate context whose resources resolve for the
        // chosen locale, and the activity's own configuration stays unchanged.
        localizedContext = activity.createConfigurationContext(config)
        // With isCancelable false, neither back press nor a tap outside closes the dialog.
        isCancelable = false
        // Passing this as the lifecycle owner removes the callback when the fragment's lifecycle
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(true, 2))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text comes from localizedContext, not the activity, so it follows the stored
        // language tag.
        binding.incAlertAction.btnAction.text = localizedContext.getString(R.string.alert_action)
        binding.incAlertAction.btnAction.setOnClickListener(
            DialogClickListener(
                this,
                0
            )
        )
        binding.ivClose.setOnClickListener(
            DialogClickListener(
                this,
                1
            )
        )
    }
}
