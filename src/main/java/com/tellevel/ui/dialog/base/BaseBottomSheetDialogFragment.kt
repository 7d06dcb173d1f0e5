package com.tellevel.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import app.ui.touch.BottomSheetTouchDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. Its dialog is a [BottomSheetTouchDialog] (a BottomSheetDialog),
 * so a touch inside the sheet resets the session timer of the host BaseActivity.
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetTouchDialog(this, requireContext(), theme)
    }

    /** Runs [block] (a dismiss or a callback of the sheet); an exception it throws is logged, not rethrown. */
    fun safeCall(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
