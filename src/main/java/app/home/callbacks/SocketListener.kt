/*
 * Receives the home fragment's socket events and posts a SocketUpdateTask to the activity's UI
 * thread, carrying the event's first argument. The mode decides whether the task is built for
 * db-update handling or for a wallet refresh. Events with no arguments, or that arrive while the
 * fragment is not attached, are dropped.
 */
package app.home.callbacks

import com.tellevel.ui.fragment.FragmentHome

import io.socket.emitter.Emitter

/**
 * [Emitter.Listener] for FragmentHome's socket events. [MODE_DB_UPDATE] posts the db_update
 * handling to the UI thread, any other [mode] posts the wallet refresh.
 */
class SocketListener(
    val host: FragmentHome,
    val mode: Int
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (mode) {
            MODE_DB_UPDATE -> {
                // This return keeps args[0] from throwing when an event arrives without a payload.
                if (args.isEmpty()) return
                val data = args[0]
                if (host.isHostAttached) {
                    try {
                        // If the fragment has no activity, nothing is posted. The task checks
                        // isHostAttached again when it runs.
                        host.activity?.runOnUiThread(
                            SocketUpdateTask(host, data, SocketUpdateTask.MODE_DB_LOG)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                if (args.isEmpty()) return
                val data = args[0]
                if (host.isHostAttached) {
                    try {
                        host.activity?.runOnUiThread(
                            SocketUpdateTask(host, data, SocketUpdateTask.MODE_WALLET_REFRESH)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        const val MODE_DB_UPDATE = 0
    }
}
