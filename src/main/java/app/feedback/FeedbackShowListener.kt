package app.feedback

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellevel.ui.dialog.support.DialogThanksForSupport

/**
 * Opens the support rating sheet fully when it is shown, so the five ratings and both buttons are
 * visible without dragging.
 */
class FeedbackShowListener(
    private val fragment: DialogThanksForSupport,
    private val dialog: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        if (!fragment.isAdded) return
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
    }
}
