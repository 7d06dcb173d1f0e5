/*
 * Asks for a mobile number inside a dialog. onCreateView inflates the binding, and onViewCreated
 * attaches a watcher to the number field and a ClickHandler to the action button. The close icon
 * dismisses directly, with no check and no result passed back. Checking the number is left to the
 * handler given this fragment.
 */
package com.tellevel.ui.dialog.alert.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogDeviceRegisterFoundBinding
import app.dialog.click.ActivityTextWatcher
import app.ui.dispatch.ClickHandler
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Asks for the mobile number of the account registered on this device: the number field is
 * watched by ActivityTextWatcher 0, the action button checks it (ClickHandler 1).
 */
class DialogDeviceRegisterFound : DialogBaseFragment() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Assigned in onCreateView; onViewCreated relies on that order.
     */
    lateinit var binding: DialogDeviceRegisterFoundBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeviceRegisterFoundBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isCancelable stays at its default here, so back or an outside tap can also close this
        // dialog.
        super.onViewCreated(view, savedInstanceState)
        binding.mobileNumberInput.addTextChangedListener(ActivityTextWatcher(this, 0))
        binding.alertActions.btnAction.text = getString(R.string.btn_continue)
        binding.alertActions.btnAction.setOnClickListener(ClickHandler(this, 1))
        // Unlike the action button, closing goes through no handler and reports nothing.
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
