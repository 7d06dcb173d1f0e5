/*
 * Shows why an OTP was refused. The constructor text is copied into tvOtpMessage once the view
 * exists. The Got it button and the close icon each get an OtpInvalidDismissListener, with index 0
 * and 1.
 */
package com.tellevel.ui.dialog.alert.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogOtpInvalidBinding
import app.dialog.click.OtpInvalidDismissListener
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Shows why the entered OTP was refused. Both buttons only close it.
 */
class DialogOtpInvalid(private val message: String = "") : DialogBaseFragment() {

    companion object {}

    /**
     * Filled by onCreateView before onViewCreated reads it.
     */
    lateinit var binding: DialogOtpInvalidBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOtpInvalidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOtpMessage.text = message
        // Index 0 is the Got it button and 1 the close icon; the listener tells them apart by this
        // number.
        binding.btnGotIt.setOnClickListener(OtpInvalidDismissListener(this, 0))
        binding.ivClose.setOnClickListener(OtpInvalidDismissListener(this, 1))
    }
}
