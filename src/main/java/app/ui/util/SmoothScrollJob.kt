/*
 * Scrolls a RecyclerView to a position, jumping instantly to within 50 items first when the target
 * is far, then pausing and finishing with a TargetSmoothScroller at scrollOffset.
 */
package app.ui.util

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlinx.coroutines.delay

suspend fun smoothScrollJob(
    recyclerView: RecyclerView,
    position: Int,
    firstVisiblePosition: Int,
    scrollOffset: Int
) {
    // Jump close to the target first so the smooth scroll stays short
    if (abs(position - firstVisiblePosition) > 50) {
        // For example, with position 200 and the first visible item 10, the jump goes to 150. With
        // position 10 and the first visible item 200, it goes to 60.
        val jumpPosition =
            if (position > firstVisiblePosition) position - 50 else position + 50
        recyclerView.scrollToPosition(jumpPosition)
        delay(50)
    }
    val scroller = TargetSmoothScroller(
        scrollOffset,
        recyclerView.context
    )
    scroller.setTargetPosition(position)
    recyclerView.layoutManager?.startSmoothScroll(scroller)
}
