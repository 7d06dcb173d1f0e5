/*
 * Shows firstView, then after durationMillis flips it away with a 300 ms rotate-and-fade and shows
 * secondView instead. onHidden is told which of the two views is now showing, both on show and
 * after the swap. The timer runs on the main-looper handler, and the pending runnable holds the
 * views until it runs or cancelHide removes it.
 */
package app.ui.util

import android.os.Handler
import android.os.Looper
import android.view.View

class AutoHideViews(
    private val firstView: View,
    private val secondView: View,
    private val durationMillis: Long = 5000L,
    private val onHidden: ((View) -> Unit)? = null
) {

    private val handler = Handler(Looper.getMainLooper())
    private var visible = true
    private var hideRunnable: Runnable? = null

    /**
     * Calling show again restarts the timer rather than stacking a second one, because cancelHide
     * runs first.
     */
    fun show() {
        cancelHide()
        visible = true

        resetView(firstView, true)
        resetView(secondView, false)
        onHidden?.invoke(firstView)

        hideRunnable = Runnable {

            firstView.animate()
                .rotationX(-90f)
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    firstView.visibility = View.GONE
                    secondView.visibility = View.VISIBLE
                    visible = false
                    onHidden?.invoke(secondView)
                }
                .start()

        }
        handler.postDelayed(hideRunnable!!, durationMillis)
    }

    fun cancelHide() {
        hideRunnable?.let { handler.removeCallbacks(it) }
        hideRunnable = null

        firstView.animate().cancel()
        secondView.animate().cancel()
    }

    companion object {
        /**
         * Clears any rotation, offset or fade left by an interrupted animation before setting the
         * visibility.
         */
        fun resetView(view: View, visible: Boolean) {
            view.animate().cancel()
            view.rotationX = 0f
            view.translationY = 0f
            view.alpha = 1f
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
