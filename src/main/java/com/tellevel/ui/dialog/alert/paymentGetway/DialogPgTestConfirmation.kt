/*
 * A bottom sheet for the payment gateway named in PG_NAME that offers update, skip or close, and
 * opens fully expanded. Each of the three exits dismisses the sheet, then passes the optional
 * callback a two-element array: the action word, then the gateway name.
 */
package com.tellevel.ui.dialog.alert.paymentGetway

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.PgTestConfirmationBinding
import listener.TestConfirmationCallback

class DialogPgTestConfirmation(val callBack: TestConfirmationCallback? = null) :
    BottomSheetDialogFragment() {

    lateinit var binding: PgTestConfirmationBinding
    var pgName = ""

    companion object {
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view can only be found once the dialog is shown, so the expanded state is set
        // in the show listener rather than at creation.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet,
            )
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PgTestConfirmationBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Stays empty when absent, so the message then starts with a space.
            pgName = it.getString("PG_NAME", "")
        }

        binding.tvAlertMessage.text =
            "$pgName ${getString(R.string.pg_not_working_special_user_message)}"

        binding.btnUpdateNow.setOnClickListener {
            dismiss()
            // The array order is action word first and gateway name second, the same for all three
            // buttons.
            callBack?.invoke(arrayOf("Update", pgName))
        }

        binding.btnSkip.setOnClickListener {
            dismiss()
            callBack?.invoke(arrayOf("Skip", pgName))
        }

        binding.ivClose.setOnClickListener {
            dismiss()
            callBack?.invoke(arrayOf("Close", pgName))
        }
    }
}
