/*
 * Shows withdrawal terms as HTML and waits for the user to accept. The terms come from the
 * fragment arguments, so they must be set before the dialog is shown. Missing arguments give empty
 * text. The dialog cannot be cancelled. Only the action button runs onAccept, after dismissing.
 */
package com.tellevel.ui.dialog.fund

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogWithdrawTermsConditionsBinding
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Shows the withdrawal terms passed as HTML under "TERMS_AND_CONDITIONS". The action button
 * closes the dialog and calls [onAccept]; the close icon only closes it.
 */
class DialogWithdrawTermsConditions(
    private val onAccept: (() -> Unit)? = null
) : DialogBaseFragment() {

    lateinit var binding: DialogWithdrawTermsConditionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWithdrawTermsConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps are ignored, so only the two buttons close it.
        isCancelable = false
        // arguments is null when none were set, and getString returns null for a missing key;
        // orEmpty turns both cases into empty text.
        val terms = arguments?.getString("TERMS_AND_CONDITIONS").orEmpty()
        // FROM_HTML_MODE_COMPACT puts a single line break between block elements, and this
        // fromHtml overload needs API 24.
        binding.tvTncPoint.text = Html.fromHtml(terms, Html.FROM_HTML_MODE_COMPACT)
        binding.btnAction.setOnClickListener {
            dismiss()
            // onAccept runs after dismiss; a null onAccept only closes the dialog.
            onAccept?.invoke()
        }
        // Closing this way never calls onAccept.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
