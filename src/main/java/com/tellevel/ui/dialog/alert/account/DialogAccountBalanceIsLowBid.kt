/*
 * Shows a cancellable low-balance alert for the bid flow with an OK action button. onCreateView
 * inflates the layout and makes the dialog dismissible by Back and outside taps. onViewCreated
 * then gives the button and the close icon each a DialogBidClickListener built from this dialog
 * and a code.
 */
package com.tellevel.ui.dialog.alert.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.binding.DialogAccountBalanceIsLowBidBinding
import accountalert.DialogBidClickListener

class DialogAccountBalanceIsLowBid : DialogBaseFragment() {
    lateinit var binding: DialogAccountBalanceIsLowBidBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAccountBalanceIsLowBidBinding.inflate(inflater, container, false)
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.incAlertAction.btnAction.text = requireActivity().getString(R.string.btn_ok)
        // Code 0 is the action button and code 1 the close icon, matching the codes used by the
        // other low-balance dialog.
        binding.incAlertAction.btnAction.setOnClickListener(DialogBidClickListener(this, 0))
        binding.ivClose.setOnClickListener(DialogBidClickListener(this, 1))
    }

    companion object {
        private const val defaultKey = 0


    }




}
