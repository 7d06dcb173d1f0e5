/*
 * Plain dialog that resets the host activity's session timer on each finger-down touch when that
 * activity is a BaseActivity. Moves and releases don't reset it, and every event still goes to
 * normal dispatch.
 */
package app.ui.touch

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.base.DialogBaseFragment

class DialogTouchDispatcher(
    val fragment: DialogBaseFragment,
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val activity = fragment.requireActivity()
            if (activity is BaseActivity) {
                activity.resetSessionTimer()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
