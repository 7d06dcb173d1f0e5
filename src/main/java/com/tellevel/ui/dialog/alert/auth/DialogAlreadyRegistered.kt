/*
 * Builds the prompt for a number that is registered elsewhere. onCreateView inflates the layout
 * into binding, and onViewCreated fills the title from message and hooks both buttons to
 * RegisteredDialogClickListener. The two listeners differ only by their index, and the listener,
 * not this class, decides what each click does.
 */
package com.tellevel.ui.dialog.alert.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogAlreadyRegisteredBinding
import app.dialog.click.DialogActions
import app.dialog.click.RegisteredDialogClickListener
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Asks whether to go on with a number that is registered on another device. Continue reaches
 * [listener]'s onConfirm, close its onDismiss (RegisteredDialogClickListener); the listener closes
 * the dialog.
 */
class DialogAlreadyRegistered(
    private val message: String? = null,
    @JvmField var listener: DialogActions? = null
) : DialogBaseFragment() {

    /**
     * Set in onCreateView, so only onViewCreated and later code may read it; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAlreadyRegisteredBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAlreadyRegisteredBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so only the two buttons can end the dialog.
        isCancelable = false
        // A null message gives an empty title.
        binding.titleText.text = message.orEmpty()
        binding.alertAction.btnAction.text = getString(R.string.btn_continue)
        // Index 0 marks the continue button and index 1 the close icon; the same listener class
        // tells them apart by this number.
        binding.alertAction.btnAction.setOnClickListener(RegisteredDialogClickListener(this, 0))
        binding.closeIcon.setOnClickListener(RegisteredDialogClickListener(this, 1))
    }
}
