/*
 * Wraps a click action so it runs only when at least 1000 ms of elapsed realtime have passed since
 * the last approved click, logging each received, dropped and approved click. The last-click times
 * live in ClickTimes fields rather than in the listener, so every listener in the same mode
 * throttles against the same timestamp.
 */
package app.ui.click

import android.os.SystemClock
import android.view.View
import com.bumptech.glide.ClickTimes
import viewbinding.AppLogger

internal class ClickThrottleListener(
    private val mode: Int,
    private val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Ignores clicks that come within 1000 ms of the last accepted one
        when (mode) {
            // Mode 0 keeps its own timestamp in ClickTimes.lastSubmitClick, throttled apart from other modes, which
            // share ClickTimes.lastClick.
            0-> {

                AppLogger.log("ClickUtil", "Action Received Submit Bid")
                val now = SystemClock.elapsedRealtime()
                val last = ClickTimes.lastSubmitClick

                if (now - last < 1000L) {
                    AppLogger.log("ClickUtil", "Action Dummy Return Submit Bid")
                    return
                }

                // The timestamp moves only on approval, so dropped clicks don't extend the wait;
                // clicks at 0, 600 and 1100 ms run at 0 and 1100.
                ClickTimes.lastSubmitClick = now

                AppLogger.log("ClickUtil", "Action Approved Submit Bid")
                action(v!!)
            }
            else -> {
                AppLogger.log("ClickUtil", "Action Received")
                val now = SystemClock.elapsedRealtime()
                val last = ClickTimes.lastClick
                if (now - last < 1000L) {
                    AppLogger.log("ClickUtil", "Action Dummy Return")
                    return
                }
                ClickTimes.lastClick = now
                AppLogger.log("ClickUtil", "Action Approved")
                action(v!!)
            }
        }


    }
}
