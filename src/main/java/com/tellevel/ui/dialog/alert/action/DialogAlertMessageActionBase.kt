/*
 * Shows a bottom-sheet alert with an icon, a title, a message and one action button. The
 * bottom-sheet theme comes from getTheme. onViewCreated settles the three texts, picks the icon
 * from the alert category and gives the action button and the close icon each a
 * DialogActionClickListener built from this dialog and a code.
 */
package com.tellevel.ui.dialog.alert.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import app.format.StringHelper
import app.binding.AlertMessageActionBinding
import actionalert.DialogActionClickListener
import alert.AlertCategory
import action.AlertAction

class DialogAlertMessageActionBase(
    var title: String? = null,
    var message: String? = null,
    var action: String? = null,
    private val alertMessageType: AlertCategory = AlertCategory.NONE,
    val callback: AlertAction? = null
) : BaseBottomSheetDialogFragment() {


    lateinit var binding: AlertMessageActionBinding

    /**
     * This returns the bottom-sheet theme, so every instance is styled the same way whatever style
     * the base class sets.
     */
    override fun getTheme() = R.style.AppBottomSheetDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AlertMessageActionBinding.inflate(inflater, container, false)
        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text goes through StringHelper.ifBlankUse with a resource as the second argument,
        // and the result is stored back in its property before it is shown.
        title = StringHelper.ifBlankUse(title, getString(R.string.alert_title_success))
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        action = StringHelper.ifBlankUse(action, getString(R.string.alert_action))
        // The icon depends only on the category's value. Value 2 shows the code-sent icon, and any
        // other value, the default NONE among them, shows the good-luck icon.
        val image = when (alertMessageType.value) {
            2 -> R.drawable.ic_otp_code_sent
            else -> R.drawable.ic_good_luck
        }

        binding.ivAlertStatus.setImageResource(image)

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.incAlertAction.btnAction.text = action
        // Code 0 is the action button and code 1 the close icon.
        binding.incAlertAction.btnAction.setOnClickListener(DialogActionClickListener(this, 0))
        binding.ivClose.setOnClickListener(DialogActionClickListener(this, 1))
    }

    companion object {
        private const val defaultInt = 0
    }



}
