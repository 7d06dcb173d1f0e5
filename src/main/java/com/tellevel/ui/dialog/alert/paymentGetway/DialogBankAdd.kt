/*
 * Shows a bank-add alert with a title, a message and one action button. When the action is
 * pressed, it reports its alert type to an optional listener. Title, message, mode and type are
 * written to the saved state and read back in onCreate, so a recreated fragment keeps them; the
 * listener is not saved. onViewCreated replaces blank text with defaults and overrides the title
 * for alert type values 5 and 1.
 */
package com.tellevel.ui.dialog.alert.paymentGetway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alert.AlertType
import androidx.activity.OnBackPressedCallback
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.binding.AlertBankAddBinding
import app.format.StringHelper

class DialogBankAdd(
    var title: String? = null,
    var message: String? = null,
    var dialogMode: Int = 0,
    var alertType: AlertType = AlertType.ALERT_NOPE,
    var listener: ((AlertType) -> Any?)? = null
) : DialogBaseFragment() {

    lateinit var binding: AlertBankAddBinding

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AlertBankAddBinding.inflate(inflater, container, false)
        // Mode 7 keeps the dialog open until its action is used
        if (dialogMode == 7) {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
            // The callback is registered with the view lifecycle owner, so this enabled, empty
            // callback swallows back presses only while this dialog's view exists.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                    }
                },
            )
        }
        return binding.rootView
    }

    /** A recreated dialog takes back what onSaveInstanceState kept, before its screen hands the listener back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            title = getString("title")
            message = getString("message")
            dialogMode = getInt("dialogMode")
            // The non-null assertion relies on onSaveInstanceState writing alertType from a
            // non-null enum whenever state is saved.
            alertType = AlertType.valueOf(getString("alertType")!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putInt("dialogMode", dialogMode)
        outState.putString("alertType", alertType.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults are applied before the type check, so values 5 and 1 replace the title even
        // when the caller supplied one.
        title = StringHelper.ifBlankUse(title, getString(R.string.alert_title_failed))
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        val buttonText = getString(R.string.alert_action)

        when (alertType.value) {
            5 -> {
                title = getString(R.string.alert_title_good_luck)
            }

            1 -> {
                title = getString(R.string.alert_title_success)
            }
        }

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.incAlertAction.actionButton.text = buttonText

        binding.incAlertAction.actionButton.setOnClickListener {
            // The dialog is dismissed before the listener is notified. The close icon dismisses
            // without calling the listener.
            dismiss()
            listener?.invoke(alertType)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
