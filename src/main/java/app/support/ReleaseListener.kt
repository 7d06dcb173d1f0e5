package app.support

import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.util.Util

/**
 * Passes a connectivity change on to every listener held by [receiver] (kind 0).
 */
class ReleaseListener(private val receiver: MultiCallback) : ConnectivityMonitor.ConnectivityListener {

    override fun onConnectivityChanged(isConnected: Boolean) {
        Util.assertMainThread()
        // A copy taken under the lock, so listeners may register or leave while being notified.
        val toNotify = synchronized(receiver) {
            ArrayList(receiver.target as Collection<ConnectivityMonitor.ConnectivityListener>)
        }
        for (listener in toNotify) {
            listener.onConnectivityChanged(isConnected)
        }
    }
}
