/*
 * Converts each PointerEventBatch into a PointerResult whose pointers hold one PointerInputState
 * per change, keyed by change id. Each state's previous position, time and pressed flag come from
 * the PreviousPointer found in cache for that id, or from the change itself when none is found.
 * After each change, a pressed pointer passes a new PreviousPointer to cache.f and a released one
 * goes to cache.g. The cache is therefore the only state carried across calls, and results depend
 * on calls arriving in event order.
 */
package app.pointer

import androidx.compose.ui.platform.AndroidComposeView
import r.b0_2

/* Turns a batch of pointer events into pointer input changes, remembering the last state of each pressed pointer */
class AppConfigState {
    @JvmField
    val cache = b0_2<PreviousPointer>()

    fun toPointerInput(event: PointerEventBatch, view: AndroidComposeView): PointerResult {
        val changes = event.changes
        val map = b0_2<PointerInputState>(changes.size)
        var i = 0
        val size = changes.size
        while (i < size) {
            val data = changes[i]
            val id = data.id
            val previousPointer = cache.b(id)

            val positionOnPreviousEvent: Long
            val previousUptime: Long
            val previousPressed: Boolean
            // A pointer with no cached entry uses its current position as the previous one and
            // reports previousPressed as false.
            if (previousPointer == null) {
                positionOnPreviousEvent = data.position
                previousUptime = data.originalPosition
                previousPressed = false
            } else {
                positionOnPreviousEvent = previousPointer.lastPosition
                previousPressed = previousPointer.consumed
                // consumed is only ever set from data.pressed inside the pressed branch below, so
                // any PreviousPointer built here carries true.
                previousUptime = view.E(previousPointer.lastTime)
            }

            val input =
                PointerInputState(
                    id,
                    data.position,
                    data.originalPosition,
                    data.pressed,
                    data.previousPressed,
                    positionOnPreviousEvent,
                    previousUptime,
                    previousPressed,
                    false,
                    data.pressure,
                    data.isInBounds,
                    data.type,
                    data.buttons
                )

            map.f(id, input)

            if (data.pressed) {
                cache
                    .f(
                        id, PreviousPointer(
                            lastPosition = data.position,
                            lastTime = data.uptime,
                            consumed = data.pressed,
                        )
                    )
            } else {
                cache.g(id)
            }

            ++i
        }

        return PointerResult(pointers = map, canonicalEvent = event)
    }


    class PreviousPointer(
        val lastPosition: Long,
        val lastTime: Long,
        val consumed: Boolean,
    )
}
