/*
 * Turns pinch gestures into a zoom factor, scales the view from its top centre, then calls
 * applyPan with zero delta to re-clamp the pan and refresh the padding for the new scale.
 */
package app.chart.search

import android.view.ScaleGestureDetector
import kotlin.math.min

class ZoomScaleListener(private val zoomController: ZoomController) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        with(zoomController) {
            zoomScale *= detector.scaleFactor
            // The factor is clamped to 1..5, so 4 times 1.5 gives 6, which becomes 5.
            zoomScale = min(zoomScale, 5f).coerceAtLeast(1f)

            zoomableView.apply {
                scaleX = zoomScale
                scaleY = zoomScale
                pivotX = width / 2f
                pivotY = 0f
            }

            ZoomController.applyPan(this, 0f)
        }
        // Returning true makes the detector measure the next scaleFactor from this event, so the
        // multiplication above stays incremental.
        return true
    }
}
