package com.tellevel.ui.dialog.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.touch.DialogTouchDispatcher

/**
 * Base of the app's centred dialogs. Its dialog is a [DialogTouchDispatcher], so a touch inside the
 * dialog resets the session timer of the host BaseActivity; the layouts draw their own card, so
 * the window has no title and a transparent background.
 */
open class DialogBaseFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogTouchDispatcher(this, requireContext(), theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /** Runs [block] (a dismiss or a callback of the dialog); an exception it throws is logged, not rethrown. */
    fun safeCall(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
