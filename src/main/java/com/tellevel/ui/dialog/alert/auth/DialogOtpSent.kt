/*
 * Confirms that an OTP was sent. Both constructor strings are optional and shown once the view
 * exists, with null turned into empty text. The Got it button and the close icon each get an
 * OtpSentDismissListener, with index 0 and 1.
 */
package com.tellevel.ui.dialog.alert.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OtpSentBinding
import app.dialog.click.OtpSentDismissListener
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Tells the user that an OTP was sent to [mobileNumber], with the server's [message]. Both buttons
 * only close it.
 */
class DialogOtpSent(
    private val message: String? = null,
    private val mobileNumber: String? = null
) : DialogBaseFragment() {

    companion object {}

    /**
     * Inflated in onCreateView; onViewCreated fills it.
     */
    lateinit var binding: OtpSentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpSentBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // orEmpty keeps a null message or number from reaching the text views, so each shows blank
        // instead.
        binding.tvOtpMessage.text = message.orEmpty()
        binding.tvMobileNumber.text = mobileNumber.orEmpty()
        // Index 0 is Got it and 1 is close; the listener picks its behaviour from this number.
        binding.btnGotIt.setOnClickListener(OtpSentDismissListener(this, 0))
        binding.ivClose.setOnClickListener(OtpSentDismissListener(this, 1))
    }
}
