/*
 * Shows a cancellable alert whose title, message and button text can be passed in or left blank.
 * onCreateView inflates the layout and makes the dialog dismissible. onViewCreated settles the
 * three texts, shows them, and gives the action button and the close icon each a
 * DialogEnterAmountClickListener built from this dialog and a code.
 */
package com.tellevel.ui.dialog.alert.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.format.StringHelper
import app.binding.EnterAmountAlertBinding
import accountalert.DialogEnterAmountClickListener

class DialogEnterAmountAlert(
    var title: String? = null,
    var message: String? = null,
    var action: String? = null,
    val listener: (() -> Unit)? = null
) : DialogBaseFragment() {
    lateinit var binding: EnterAmountAlertBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EnterAmountAlertBinding.inflate(inflater, container, false)
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        return binding.rootLayout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text goes through StringHelper.ifBlankUse with a string resource as the second
        // argument. The result is stored back in the property before it is shown, so the property
        // and the view hold the same text.
        title = StringHelper.ifBlankUse(title, getString(R.string.title_nope))
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        action = StringHelper.ifBlankUse(action, getString(R.string.alert_action))
        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.incAlertAction.btnAction.text = action

        // Code 0 is the action button and code 1 the close icon.
        binding.incAlertAction.btnAction.setOnClickListener(DialogEnterAmountClickListener(this, 0))
        binding.ivClose.setOnClickListener(DialogEnterAmountClickListener(this, 1))
    }

    companion object {
        private const val defaultInt = 0
    }



}
