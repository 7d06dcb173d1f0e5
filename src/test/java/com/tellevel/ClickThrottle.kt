package com.tellevel

import android.os.SystemClock
import com.bumptech.glide.ClickTimes
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The app's click throttle (ClickThrottleListener) drops a click within a second of the last accepted one, kept in
 * a static that outlives a test while each test's clock starts again: [pass] moves the clock past that mark.
 */
object ClickThrottle {
    fun pass() {
        val last = maxOf(ClickTimes.lastClick, ClickTimes.lastSubmitClick)
        ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0L, last - SystemClock.elapsedRealtime()) + 1000))
    }
}
