/*
 * One gesture listener serves two targets, chosen by kind. Kind 0 expects a ZoomController and
 * turns horizontal drags into pans while zoomed. Kind 1 expects a BottomSheetDragHandleView: a
 * confirmed single tap calls the handle's private expand-or-collapse method, and a double tap
 * hides the sheet through its private behavior field, both reached by reflection. Other callbacks
 * and kinds fall back to the default behavior. Target is cast according to kind, so a mismatched
 * pair throws ClassCastException.
 */
package app.chart.search

import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView

class SheetGestureListener(
    private val target: Any,
    private val kind: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent?): Boolean {
        return when (kind) {
            // GestureDetector only delivers later tap callbacks when onDown returns true, so taps
            // on a handle that is not clickable are ignored.
            1 -> (target as BottomSheetDragHandleView).isClickable
            else -> super.onDown(e)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (kind) {
            1 -> {
                val v = target as BottomSheetDragHandleView
                // The reflected method's Boolean result becomes this callback's result; if the
                // library lacks that method name, getDeclaredMethod throws NoSuchMethodException.
                BottomSheetDragHandleView::class.java.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible").apply { isAccessible = true }.invoke(v) as Boolean // library private method, reached by reflection
            }
            else -> super.onSingleTapConfirmed(e)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (kind) {
            1 -> {
                var handled = false
                val sheet = BottomSheetDragHandleView::class.java.getDeclaredField("bottomSheetBehavior").apply { isAccessible = true }.get(target as BottomSheetDragHandleView) as BottomSheetBehavior<*>? // library private field, reached by reflection
                // This is handled only when a sheet exists and is hideable; otherwise
                // default handling decides.
                if (sheet != null && sheet.isHideable) {
                    // State 5 is BottomSheetBehavior.STATE_HIDDEN.
                    sheet.setState(5)
                    handled = true
                }
                handled || super.onDoubleTap(e)
            }
            else -> super.onDoubleTap(e)
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return when (kind) {
            0 -> {
                val controller = target as ZoomController
                // At scale 1 there is nothing to pan, so drags are ignored.
                if (controller.zoomScale > 1f) {
                    // distanceX is the previous position minus the current one, so negating it
                    // moves the view with the finger.
                    ZoomController.applyPan(controller, -distanceX)
                }
                // Returning false reports the scroll as not handled.
                false
            }
            else -> super.onScroll(e1, e2, distanceX, distanceY)
        }
    }
}
