package com.tellevel.ui.dialog.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WithdrawInformationBinding
import app.ui.dispatch.ClickHandler
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Withdrawal information sheet; the close icon dismisses it (ClickHandler 14).
 */
class DialogWithdrawInformation : DialogBaseFragment() {

    lateinit var binding: WithdrawInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WithdrawInformationBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener(ClickHandler(this, 14))
    }
}
