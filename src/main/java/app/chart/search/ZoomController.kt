/*
 * Holds zoom and horizontal pan state for a view shown above a RecyclerView. ZoomScaleListener
 * changes zoomScale on pinches, and SheetGestureListener kind 0 feeds drags. Both go through
 * applyPan, which clamps the offset and adds bottom padding to the list. The owner must forward
 * touch events to both detectors for any of this to run.
 */
package app.chart.search

import android.content.Context
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ZoomController(
    context: Context,
    val zoomableView: View,
    private val recyclerView: RecyclerView
) {

    /**
     * ZoomScaleListener keeps this between 1 and 5; 1 means unzoomed.
     */
    var zoomScale = 1f
    private var panOffset = 0f

    val scaleDetector = ScaleGestureDetector(
        context,
        ZoomScaleListener(this)
    )

    val gestureDetector = GestureDetector(
        context,
        SheetGestureListener(this, 0)
    )



    companion object {

        // The pan range is half the extra width. With width 400 and scale 2, scaled is 800 and the
        // offset stays within -200 to 200. Bottom padding is h times (1 - 1/scale), so height 1000
        // at scale 2 gives 500.
        fun applyPan(controller: ZoomController, delta: Float) {
            with(controller) {
                panOffset += delta

                val w = zoomableView.width.toFloat()
                val scaled = w * zoomScale
                val maxPan = (scaled - w) / 2f
                val minPan = -maxPan

                panOffset = panOffset.coerceIn(minPan, maxPan)

                if (zoomScale <= 1f) panOffset = 0f

                zoomableView.translationX = panOffset

                val h = zoomableView.height.toFloat()
                val bottomSpace = h * (1f - 1f / zoomScale)

                // Padding changes only when it differs by more than 2px, which avoids a layout
                // pass for each tiny gesture step.
                if (abs(recyclerView.paddingBottom - bottomSpace) > 2f) {
                    recyclerView.setPadding(
                        recyclerView.paddingLeft,
                        recyclerView.paddingTop,
                        recyclerView.paddingRight,
                        bottomSpace.toInt()
                    )
                }
            }
        }

    }
}
