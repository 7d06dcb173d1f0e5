package app.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * The main socket.io connection (created by DashboardActivity), shared by the screens that emit
 * or listen on it.
 */
object SocketHolder {

    @JvmStatic
    var socket: Socket? = null

    @JvmStatic
    val emitter: Emitter?
        get() = socket

    /** Emits [data] on [event]; nothing happens before the socket is created. */
    @JvmStatic
    fun emit(data: JSONObject, event: String) {
        socket?.emit(event, data)
    }

    @JvmStatic
    fun on(event: String, listener: Emitter.Listener) {
        socket?.on(event, listener)
    }
}
