/*
 * Shows the shared alert layout with one fixed style code, caller texts that fall back to string
 * resources, and a single callback for both buttons. onCreateView creates the lateinit binding
 * that onViewCreated then fills, so the binding is only usable once the view exists.
 */
package com.tellevel.ui.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertMessageDialogBinding
import app.dialog.click.DialogAction
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.format.StringHelper
import alert.AlertCategory
import app.ui.util.DialogStyler

/**
 * alertType here is the click callback, not a type code; it receives Primary or Secondary just
 * before the dialog dismisses.
 */
class DialogAlertMessageDisplay(
    private var title: String? = null,
    private var message: String? = null,
    private var action: String? = null,
    private val alertMessageType: AlertCategory = AlertCategory.NONE,
    private val alertType: ((DialogAction) -> Unit)? = null
) : DialogBaseFragment() {

    companion object {
        const val defaultCode = 0
    }

    private lateinit var binding: AlertMessageDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = StringHelper.ifBlankUse(title, getString(R.string.alert_title_failed))
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        action = StringHelper.ifBlankUse(action, getString(R.string.alert_action))

        // Message category code 1 forces the failed title even when the caller passed one.
        if (1 == alertMessageType.code) {
            title = getString(R.string.alert_title_failed)
        }

        // Style code 6 is passed whatever alertMessageType holds, so every instance gets the same
        // styling.
        DialogStyler().applyDialogStyle(
            requireActivity(),
            6,
            binding.llTopLineGlop,
            binding.rootLayout,
            binding.tvAlertTitle
        )

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.alertAction.button.apply {
            text = action
            setOnClickListener {
                alertType?.invoke(DialogAction.Primary)
                dismiss()
            }
        }
        binding.ivClose.apply {
            setOnClickListener {
                alertType?.invoke(DialogAction.Secondary)
                dismiss()
            }
        }
    }
}
