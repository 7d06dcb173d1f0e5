package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import app.support.NetworkStateNotifier
import app.task.MarqueeRunnable
import app.util.MainThreadHandler
import com.tellevel.service.NetworkStatusService
import app.work.v_2
import w5.h
import w5.i_2

/**
 * Network callback shared by several owners; [mode] selects the behaviour for [target].
 */
class NetworkChangeCallback(val target: Any, val mode: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (mode) {
            0 -> super.onAvailable(network)
            // Mode 1 posts the notification so it runs on the main thread.
            1 -> MainThreadHandler.getHandler().post(NetworkStateNotifier(this, true))
            else -> super.onAvailable(network)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (mode) {
            2 -> {
                // In mode 2 target must be an i_2, or the cast throws; events for any network but
                // the active one are ignored.
                if (network == (target as i_2).f.activeNetwork) {
                    v_2.a()
                    val tracker = target as i_2
                    val state = (tracker.e ?: tracker.a()) as u5.i_2
                    // The compare and set happen under tracker.g; an unchanged value returns from
                    // the whole method without publishing.
                    synchronized(tracker.g) {
                        if (tracker.h_2 == blocked) return
                        tracker.h_2 = blocked
                    }
                    // Keeps the first four fields of the current state and replaces only the last
                    // with blocked.
                    tracker.b(u5.i_2(state.a, state.b, state.c, state.d, blocked))
                }
            }
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (mode) {
            2 -> {
                v_2.a()
                capabilities.toString()
                val tracker = target as i_2
                tracker.b(h.a(tracker.f, tracker.h_2))
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        when (mode) {
            0 -> {
                super.onLost(network)
                val handler = Handler(Looper.getMainLooper())
                // Mode 0 requires target to be a NetworkStatusService.
                val service = target as NetworkStatusService
                handler.post(MarqueeRunnable(service, 22))
            }
            1 -> MainThreadHandler.getHandler().post(NetworkStateNotifier(this, false))
            else -> {
                v_2.a()
                (target as i_2).b(u5.i_2(false, false, false, false, false))
            }
        }
    }
}
