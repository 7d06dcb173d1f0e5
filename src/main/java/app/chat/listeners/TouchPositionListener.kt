/*
 * Records the raw screen position of each ACTION_DOWN into shared FloatRef holders and returns
 * false, so the touch still goes on to click and long-click handling.
 */
package app.chat.listeners

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref.FloatRef

class TouchPositionListener(
    private val downX: FloatRef,
    private val downY: FloatRef
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX.element = event.rawX
            downY.element = event.rawY
        }
        return false
    }
}
