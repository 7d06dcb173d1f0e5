/*
 * Bottom sheet dialog that, on each finger-down touch, logs the position and resets the host
 * activity's session timer when that activity is a BaseActivity, before normal dispatch.
 */
package app.ui.touch

import android.content.Context
import android.view.MotionEvent
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import viewbinding.AppLogger

class BottomSheetTouchDialog(
    val fragment: BaseBottomSheetDialogFragment,
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (ev.action == MotionEvent.ACTION_DOWN) {
            AppLogger.log("BaseBottomSheet", "Touch at x=${ev.x}, y=${ev.y}")

            // requireActivity throws IllegalStateException if the fragment is not attached at that
            // moment.
            val activity = fragment.requireActivity()
            if (activity is BaseActivity) {
                activity.resetSessionTimer()
            }
        }
        return super.dispatchTouchEvent(ev)
    }


}
