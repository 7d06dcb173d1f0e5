/*
 * Shows a single-button alert whose title, message and button text come from the constructor or
 * from string resources, and which reports only a close to its caller. The constructor values are
 * written to the bundle in onSaveInstanceState and read back in onCreate, so onViewCreated sees
 * them again after the fragment is recreated. onCreateView must run first, because it fills the
 * lateinit binding that onViewCreated writes to.
 */
package com.tellevel.ui.dialog.alert.paymentGetway

import action.DialogActionResult
import alert.AlertType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertBankAddBinding
import ui.home.callbacks.BackPressCallback
import app.format.StringHelper
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor the fragment
 * manager needs to recreate this dialog.
 */
class DialogUnifiedAdd(
    private var title: String? = null,
    private var message: String? = null,
    private var dialogType: Int = 0,
    private var alertType: AlertType = AlertType.ALERT_NOPE,
    var callback: ((DialogActionResult) -> Unit)? = null
) : DialogBaseFragment() {

    companion object {}

    lateinit var binding: AlertBankAddBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = AlertBankAddBinding.inflate(inflater, container, false)

        // Dialog type 13 can be neither cancelled nor left with back
        if (dialogType == 13 ) {
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, BackPressCallback(true, 1)
            )
        }

        return binding.rootView
    }

    /** A recreated dialog takes back what onSaveInstanceState kept, before its screen hands the callback back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            title = getString("title")
            message = getString("message")
            dialogType = getInt("dialogType")
            // The enum is stored by its name, so valueOf turns it back into the same constant.
            alertType = AlertType.valueOf(getString("alertType")!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putInt("dialogType", dialogType)
        outState.putString("alertType", alertType.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default fallback text
        title = StringHelper.ifBlankUse(title, getString(R.string.alert_title_failed))
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        val actionText = getString(R.string.alert_action)


        // Type-based override
        when (alertType) {
            // This runs after the fallback step, so it replaces even a caller's title:
            // ALERT_SUCCESS with title "Saved" still shows the success resource string.
            AlertType.ALERT_SUCCESS -> title = getString(R.string.alert_title_success)
            AlertType.ALERT_SUCCESS_GOOD_LUCK -> title =
                getString(R.string.alert_title_good_luck)

            else -> {}
        }

        // Apply to UI
        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.incAlertAction.btnAction.text = actionText

        // Unlike the close icon, this button dismisses without invoking the callback.
        binding.incAlertAction.btnAction.setOnClickListener {
            dismiss()
        }


        binding.ivClose.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            callback?.invoke(DialogActionResult.ACTION_CLOSE)
            dismiss()
        }
    }
}
