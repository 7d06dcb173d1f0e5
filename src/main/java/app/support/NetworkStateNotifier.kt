package app.support

import app.network.NetworkChangeCallback
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.util.Util

/**
 * Runs on the main thread: records [isConnected] on the monitor that [callback] serves (mode 1) and tells
 * the monitor's listener only when the state changed.
 */
class NetworkStateNotifier(private val callback: NetworkChangeCallback, private val isConnected: Boolean) : Runnable {

    override fun run() {
        Util.assertMainThread()
        val monitor = callback.target
        // isConnected is a library package-private field of Glide's FrameworkConnectivityMonitorPostApi24, reached by reflection.
        val connectedField = monitor.javaClass.getDeclaredField("isConnected").also { it.isAccessible = true }
        val wasConnected = connectedField.getBoolean(monitor)
        connectedField.setBoolean(monitor, isConnected)
        if (wasConnected != isConnected) {
            // listener is a library package-private field of the same monitor, reached by reflection.
            val listener = monitor.javaClass.getDeclaredField("listener").also { it.isAccessible = true }.get(monitor)
            (listener as ConnectivityMonitor.ConnectivityListener).onConnectivityChanged(isConnected)
        }
    }
}
