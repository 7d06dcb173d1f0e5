/*
 * Shows a bottom sheet with one message and an action button; both the button and the close icon
 * only dismiss it. The message comes from the BIOMETRIC_MESSAGE argument, or the try-again string
 * when there are no arguments or the key is absent.
 */
package com.tellevel.ui.dialog.alert.biometric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.BiometricAlertDialogBinding

class DialogAlertBiometric : BottomSheetDialogFragment() {

    lateinit var binding: BiometricAlertDialogBinding

    companion object {
        const val defaultIndex = 0
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BiometricAlertDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fallback used when arguments are null or do not contain the key.
        var message = getString(R.string.btn_try_again)

        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("BIOMETRIC_MESSAGE")) {
                // If the key is present with a null value, the message becomes empty rather than
                // the fallback.
                message = bundle.getString("BIOMETRIC_MESSAGE").orEmpty()
            }
        }

        binding.alertAction.actionButton.text = getString(R.string.alert_action)
        binding.tvAlertMessage.text = message
        binding.alertAction.actionButton.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
