/*
 * Shows a single-button unauthorized alert that cannot be cancelled, and uses the layout binding
 * of the session-expired dialog. Any title, message or button text the caller passes goes through
 * StringHelper.ifBlankUse with its own resource string, and the result is bound to the view. The
 * button reports ACTION_OK to the callback and then dismisses the dialog.
 */
package com.tellevel.ui.dialog.features

import action.DialogActionResult
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SessionExpiredDialogBinding
import app.format.StringHelper
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * All parameters have defaults, so the fragment manager can recreate this dialog through a
 * no-argument constructor. These values are not saved to a bundle here, and a recreated instance
 * starts with nulls.
 */
class DialogAlertUnAuthorizations(
    private var title: String? = null,
    private var message: String? = null,
    private var actionText: String? = null,
    val callback: ((DialogActionResult) -> Unit)? = null
) : DialogBaseFragment() {

    companion object {}

    lateinit var binding: SessionExpiredDialogBinding

    //‚ùåDisable outside touch
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is made non-cancellable as it is created, and onViewCreated repeats this on
        // the fragment flag.
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SessionExpiredDialogBinding.inflate(inflater, container, false)

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        // Fallbacks
        title = StringHelper.ifBlankUse(title, getString(R.string.unauthorized_title))
        // Each field is resolved on its own, so a caller can supply only a title and still get the
        // resource message and button text.
        message = StringHelper.ifBlankUse(message, getString(R.string.unauthorized_msg))
        actionText = StringHelper.ifBlankUse(actionText, getString(R.string.btn_unauthorized_action))

        // Bind data
        binding.titleText.text = title
        binding.messageText.text = message
        binding.actionButton.text = actionText

        // Handle login button click
        binding.actionButton.setOnClickListener {
            // üîÅ invoke callback
            callback?.invoke(DialogActionResult.ACTION_OK)

            // The callback runs before dismiss, while the fragment is still attached.
            dismiss()
        }

    }
}
