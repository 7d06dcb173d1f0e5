/*
 * Shows a dialog displaying a mobile number with a close icon and a confirm button; each control
 * runs its optional callback and then dismisses the dialog.
 */
package com.tellevel.ui.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SampleDialogBinding
import com.tellevel.ui.dialog.base.DialogBaseFragment

class DialogSample(
    private val mobileNumber: String = "",
    private val onPrimaryClick: (() -> Unit)? = null,
    private val onSecondaryClick: (() -> Unit)? = null
) : DialogBaseFragment() {

    companion object {
    }

    private lateinit var binding: SampleDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SampleDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvMobileNumber.text = mobileNumber

        // The close icon maps to onSecondaryClick and the Got It button to onPrimaryClick; a null
        // callback just closes the dialog.
        binding.ivClose.setOnClickListener {
            onSecondaryClick?.invoke()
            dismiss()
        }

        binding.btnGotIt.setOnClickListener {
            onPrimaryClick?.invoke()
            dismiss()
        }
    }
}
