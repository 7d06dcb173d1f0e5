/*
 * Non-cancelable bottom-sheet-styled dialog that shows one message: the JSON "message" field when
 * present, otherwise the constructor text, passed with a default string resource through
 * ifBlankUse. The action button is labelled with the try-again string. It and the close view each
 * get an AppUpdateClickListener bound to this dialog, so both lead to the same handling.
 */
package com.tellevel.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.binding.AlertAppUpdateDialogBinding
import app.callbacks4.DialogShowListener
import app.format.StringHelper
import app.logout.AppUpdateClickListener
import app.ui.touch.DialogTouchDispatcher
import org.json.JSONObject

class DialogAlertAppUpdate(
    private var alertMessage: String = "",
    private val jsonObject: JSONObject = JSONObject(),
    val callback: ((Any?) -> Unit)? = null
) : DialogBaseFragment() {
    private lateinit var binding: AlertAppUpdateDialogBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The cast requires the base class's dialog to be a DialogTouchDispatcher and throws
        // ClassCastException otherwise.
        dialog.setOnShowListener(DialogShowListener(dialog as DialogTouchDispatcher, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AlertAppUpdateDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot dismiss this dialog, which leaves the two views
        // below as the only way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // has() guards getString, which throws JSONException for a missing key; a present key
        // overrides the constructor message.
        if (jsonObject.has("message")) {
            alertMessage = jsonObject.getString("message")
        }

        // message-----------------
        alertMessage = StringHelper.ifBlankUse(alertMessage, getString(R.string.alert_message))
        binding.message.text = alertMessage

        binding.alertAction.btnAction.text = getString(R.string.btn_try_again)

        binding.alertAction.btnAction.setOnClickListener(object :
                AppUpdateClickListener(this@DialogAlertAppUpdate) {})

        binding.close.setOnClickListener(object : AppUpdateClickListener(this@DialogAlertAppUpdate) {})
    }


    companion object {
        private const val NO_FLAG = 0
    }
}
