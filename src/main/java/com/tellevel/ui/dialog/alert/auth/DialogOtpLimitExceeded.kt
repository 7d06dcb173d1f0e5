/*
 * Tells the user that no more OTPs will be sent. The message from the constructor goes into the
 * message view after inflation. The gotIt and close views each get an OtpLimitDismissListener,
 * with index 0 and 1. Nothing is sent back to the caller from here.
 */
package com.tellevel.ui.dialog.alert.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OtpLimitExceededDialogBinding
import app.dialog.click.OtpLimitDismissListener
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Shown when the server refuses to send another OTP. Both buttons only close it.
 */
class DialogOtpLimitExceeded(private val message: String = "") : DialogBaseFragment() {

    companion object {}

    /**
     * Assigned in onCreateView; later methods assume it is set.
     */
    lateinit var binding: OtpLimitExceededDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpLimitExceededDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.message.text = message
        // One listener class serves both views, and the second argument tells it which view was
        // tapped.
        binding.gotIt.setOnClickListener(OtpLimitDismissListener(this, 0))
        binding.close.setOnClickListener(OtpLimitDismissListener(this, 1))
    }
}
