package app.ui.click

import android.os.SystemClock
import android.view.View
import com.bumptech.glide.d_2
import viewbinding.AppLogger

internal class ClickThrottleListener(
    private val mode: Int,
    private val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Ignores clicks that come within 1000 ms of the last accepted one
        when (mode) {
            // Mode 0 keeps its own timestamp in d_2.b, throttled apart from other modes, which
            // share d_2.a.
            0-> {

                AppLogger.log("ClickUtil", "Action Received Submit Bid")
                val now = SystemClock.elapsedRealtime()
                val last = d_2.b

                // elapsedRealtime ignores wall-clock changes. With last at 5000, a click at 5999
                // is dropped and one at 6000 passes.
                if (now - last < 1000L) {
                    AppLogger.log("ClickUtil", "Action Dummy Return Submit Bid")
                    return
                }

                // Recorded only on accepted clicks, so rapid taps do not extend the window.
                d_2.b = now

                AppLogger.log("ClickUtil", "Action Approved Submit Bid")
                // Throws if onClick receives a null view.
                action(v!!)
            }
            else -> {
                AppLogger.log("ClickUtil", "Action Received")
                val now = SystemClock.elapsedRealtime()
                val last = d_2.a
                if (now - last < 1000L) {
                    AppLogger.log("ClickUtil", "Action Dummy Return")
                    return
                }
                d_2.a = now
                AppLogger.log("ClickUtil", "Action Approved")
                action(v!!)
            }
        }


    }
}
