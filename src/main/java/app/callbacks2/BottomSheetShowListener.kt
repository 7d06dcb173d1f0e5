/*
 * Expands a bottom sheet dialog as soon as it is shown by finding its design_bottom_sheet view and
 * setting that view's behavior state. mode picks one of ten branches, but every branch sets the
 * same state. Only modes 6 and 7 also lock dragging and skip the collapsed state, and only they
 * accept a view that is not a FrameLayout.
 */
package app.callbacks2

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.tellevel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * In every mode the dialog passed to onShow must be a BottomSheetDialog, or the cast throws
 * ClassCastException.
 */
class BottomSheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                // If the sheet view is missing or not a FrameLayout, the as? cast yields null and
                // the sheet keeps whatever state the dialog gave it.
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    // setState is called with 3 (expanded) here, the same argument used in every mode.
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
            1 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
            2 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
            3 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
            4 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
            5 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
            6 -> {
                // Unlike the other modes, this view is not required to be a FrameLayout; any
                // non-null view goes on to from().
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                if (d != null) {
                    // Dragging is turned off before setState(3) and skipCollapsed set after it; the other modes set neither.
                    val sheetBehavior = BottomSheetBehavior.from(d)
                    sheetBehavior.isDraggable = false
                    sheetBehavior.setState(3)
                    // With skipCollapsed true, hiding the sheet goes from expanded straight to
                    // hidden instead of stopping at collapsed.
                    sheetBehavior.skipCollapsed = true
                }
            }
            7 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                if (d != null) {
                    // Mode 7 repeats mode 6 step for step.
                    val sheetBehavior = BottomSheetBehavior.from(d)
                    sheetBehavior.isDraggable = false
                    sheetBehavior.setState(3)
                    sheetBehavior.skipCollapsed = true
                }
            }
            8 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
            else -> {
                // Any mode outside 0 to 8, negative values included, gets the plain expand that
                // modes 0 to 5 and 8 also use.
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.from(d).setState(3)
                }
            }
        }

    }
}
