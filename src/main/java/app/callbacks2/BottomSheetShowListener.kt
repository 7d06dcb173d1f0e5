package app.callbacks2

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.tellevel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Each mode's branch expects a BottomSheetDialog; any other DialogInterface throws
 * ClassCastException on the cast. Modes 0–5, 8 and any other value run the same steps.
 */
class BottomSheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                // The safe cast yields null when the sheet view is missing or is not a
                // FrameLayout, and the branch then does nothing.
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    // K is called with 3 here, the same argument used in every mode.
                    BottomSheetBehavior.C(d).K(3)
                }
            }
            1 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.C(d).K(3)
                }
            }
            2 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.C(d).K(3)
                }
            }
            3 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.C(d).K(3)
                }
            }
            4 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.C(d).K(3)
                }
            }
            5 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.C(d).K(3)
                }
            }
            6 -> {
                // Unlike the other modes, this view is not required to be a FrameLayout; any
                // non-null view goes on to C.
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                if (d != null) {
                    // S is set before K(3) and R after it; the other modes set neither field.
                    val sheetBehavior = BottomSheetBehavior.C(d)
                    sheetBehavior.S = false
                    sheetBehavior.K(3)
                    sheetBehavior.R = true
                }
            }
            7 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                if (d != null) {
                    val sheetBehavior = BottomSheetBehavior.C(d)
                    sheetBehavior.S = false
                    sheetBehavior.K(3)
                    sheetBehavior.R = true
                }
            }
            8 -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.C(d).K(3)
                }
            }
            else -> {
                val d = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (d != null) {
                    BottomSheetBehavior.C(d).K(3)
                }
            }
        }

    }
}
