/*
 * Confirms adding a bank account. The bank name and account number are put into one formatted
 * string resource. Each of the three buttons first dismisses the dialog and then reports to the
 * optional DialogActions. A null callback still closes the dialog, but nothing is reported.
 */
package com.tellevel.ui.dialog.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BankAccountConfirmationBinding
import app.dialog.click.DialogActions
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Asks before another bank account ([bankName], [accountNumber]) is added. "Update now" closes
 * the dialog and calls [callback]'s onConfirm; "Skip" and the close icon close it and call onDismiss.
 */
class DialogBankAccountConfirmation(
    private val callback: DialogActions? = null,
    private val bankName: String = "",
    private val accountNumber: String = ""
) : DialogBaseFragment() {

    /**
     * Set in onCreateView and read in onViewCreated.
     */
    lateinit var binding: BankAccountConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankAccountConfirmationBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bankName fills the first placeholder of the resource and accountNumber the second; with
        // the defaults, both are blank.
        binding.tvAlertMessage.text = getString(R.string.bank_account_confirmation_message, bankName, accountNumber)
        binding.btnUpdateNow.setOnClickListener {
            // Dismiss runs before the callback in every branch, so the callback runs while this
            // dialog is being removed.
            dismiss()
            callback?.onConfirm()
        }
        // Skip and the close icon behave the same: both close and report onDismiss.
        binding.btnSkip.setOnClickListener {
            dismiss()
            callback?.onDismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
            callback?.onDismiss()
        }
    }
}
