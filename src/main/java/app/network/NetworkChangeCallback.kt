/*
 * Reacts to network events in a way chosen by mode, an integer the owner passes alongside target.
 * In mode 1, both availability and loss post a NetworkStateNotifier built from this callback to
 * the handler from MainThreadHandler, with true on available and false on lost. In mode 0, a loss
 * first runs the base behaviour, then posts a MarqueeRunnable for target on the main looper. Every
 * other mode and event only defers to ConnectivityManager.NetworkCallback.
 */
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

/**
 * Network callback shared by several owners; [mode] selects the behaviour for [target].
 */
class NetworkChangeCallback(val target: Any, val mode: Int) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (mode) {
            0 -> super.onAvailable(network)
            // The notifier receives this callback rather than target.
            1 -> MainThreadHandler.getHandler().post(NetworkStateNotifier(this, true))
            else -> super.onAvailable(network)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (mode) {
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        when (mode) {
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }

    override fun onLost(network: Network) {
        when (mode) {
            0 -> {
                super.onLost(network)
                val handler = Handler(Looper.getMainLooper())
                // Mode 0 requires target to be a NetworkStatusService; any other object makes this
                // cast throw ClassCastException.
                val service = target as NetworkStatusService
                handler.post(MarqueeRunnable(service, 22))
            }
            1 -> MainThreadHandler.getHandler().post(NetworkStateNotifier(this, false))
            else -> super.onLost(network)
        }
    }
}
