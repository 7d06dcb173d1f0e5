/*
 * Shows a cancellable low-balance alert whose one action button reads OK. onCreateView inflates
 * the layout, and onViewCreated then labels the button and gives the button and the close icon
 * each a DialogClickListener built from this dialog and a numeric code.
 */
package com.tellevel.ui.dialog.alert.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.binding.AccountBalanceIsLowBinding
import accountalert.DialogClickListener

class DialogAccountBalanceIsLow : DialogBaseFragment() {
    lateinit var binding: AccountBalanceIsLowBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountBalanceIsLowBinding.inflate(inflater, container, false)
        // Back presses and taps outside dismiss the dialog; the ?. call does nothing when no
        // dialog exists yet.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.incAlertAction.btnAction.text = requireActivity().getString(R.string.btn_ok)
        // Code 0 goes with the action button and code 1 with the close icon, so one listener class
        // can tell the two apart.
        binding.incAlertAction.btnAction.setOnClickListener(DialogClickListener(this, 0))
        binding.ivClose.setOnClickListener(DialogClickListener(this, 1))
    }

    companion object {


    }



}
