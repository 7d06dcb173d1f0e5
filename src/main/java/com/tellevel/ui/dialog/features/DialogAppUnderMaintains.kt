package com.tellevel.ui.dialog.features

import action.DialogActionResult
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogAppUnderMaintainsBinding
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import org.json.JSONObject

class DialogAppUnderMaintains(
    private val messageJson: JSONObject? = null,
    private val callback: ((DialogActionResult) -> Unit)? = null
) : DialogBaseFragment() {

    companion object {}

    lateinit var binding: DialogAppUnderMaintainsBinding

    // üîí Track user close
    private var dismissedByUser = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAppUnderMaintainsBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Every dismissal except the action button, including the X path, reaches here with
        // dismissedByUser false, so this branch runs for those.
        if (!dismissedByUser) {
            val act: Activity? = activity

            // üî• CALLBACK MUST ALWAYS FIRE EXCEPT USER CLOSE
            if (isAdded && act != null && !act.isFinishing) {
                callback?.invoke(DialogActionResult.ACTION_CLOSE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get message from JSON or default
        var message = getString(R.string.um_message)
        // messageJson may be null; the default message is kept then or when the key is missing.
        if (messageJson != null && messageJson.has("message")) {
            message = messageJson.getString("message")
        }

        binding.tvAlertTitle.text = getString(R.string.um_title)
        binding.tvAlertMessage.text = message
        binding.btnAction.text = getString(R.string.btn_um_message)

        // Button click
        binding.btnAction.setOnClickListener {
            // user intent
            dismissedByUser = true

            // üî• callback FIRST
            callback?.invoke(DialogActionResult.ACTION_OK)

            // then close dialog
            dismiss()
        }


        // Close X
        binding.ivClose.setOnClickListener {

            // user intent
            dismissedByUser = false
            // The X sends nothing itself; its ACTION_CLOSE comes from onDismiss.
            dismiss()
        }
    }
}
