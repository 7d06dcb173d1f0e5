@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pointer

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter
import kotlin.jvm.internal.Lambda

/**
 * Forwards a motion event to the touch event handler of [owner].
 * Both [variant] values forward the event the same way.
 */
internal class CallbackHolder(
    @JvmField val owner: PointerInteropFilter,
    @JvmField val variant: Int
) : Lambda<Unit>(1), (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        // Any variant other than 0 takes the else branch, which forwards the event in the same
        // way.
        when (variant) {
            0 -> {
                owner.onTouchEvent.invoke(event)
            }
            else -> {
                owner.onTouchEvent.invoke(event)
            }
        }
    }
}
