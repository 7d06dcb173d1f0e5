package app.ui.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that brings the target item to the start of the list, [scrollOffset] pixels
 * below (or right of) the start edge.
 */
class TargetSmoothScroller(private val scrollOffset: Int, context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + scrollOffset
}
