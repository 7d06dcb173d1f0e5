package com.tellevel.ui.dialog.upload

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import app.binding.DialogUploadProgressBinding

/**
 * Centered dialog shown during an upload that the user can't close. Its content is inflated in
 * onCreateDialog, the binding is released in onDestroyView, and dismiss always goes through
 * dismissAllowingStateLoss.
 */
class UploadProgressDialog : DialogFragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; the !! below relies on the assignment just
     * before it.
     */
    private var binding: DialogUploadProgressBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = Dialog(requireContext())
        binding = DialogUploadProgressBinding.inflate(layoutInflater)
        result.setContentView(binding!!.rootView)
        result.setCancelable(false)

        result.setCancelable(false)
        result.setCanceledOnTouchOutside(false)
        // A transparent window background leaves only the layout's own drawing visible.
        result.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        result.window?.setGravity(Gravity.CENTER)
        // Returning true consumes the search key; other keys pass on, and setCancelable(false)
        // stops back from closing the dialog.
        result.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_SEARCH
        }

        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun dismiss() {
        // Dismissing this way does not throw if the host state has already been saved.
        super.dismissAllowingStateLoss()
    }

}
