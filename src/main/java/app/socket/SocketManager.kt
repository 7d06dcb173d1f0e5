package app.socket

import app.session.DispatchingCallback
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import viewbinding.AppLogger

object SocketManager {
	
	var socket: Socket? = null


	fun whenConnected(callback: () -> Any?) {
		if (socket?.connected() == true) {
			callback.invoke()
		}
		else {
			// once drops the listener after the first connect, so the callback runs a single time.
			socket?.once(
				Socket.EVENT_CONNECT,
					SocketEventHandler(
						callback,
						0
					)
			)
			socket?.connect()
		}
	}

	fun emit(postData: JSONObject?, event: String) {
		// Log event details
		logEmit(event, postData.toString())

		// Check if the socket is connected before emitting
		if (socket?.connected() == true) {
			socket?.emit(event, postData)
			logEmitSuccess(event)
		} else {
			// Reconnect if socket is disconnected
			AppLogger.log("tagSocketManagerChat", "Socket disconnected. Reconnecting before emit...")
			// The emit is handed to whenConnected, which runs it at once or after the next
			// connect.
			whenConnected(
					DispatchingCallback(
							4,
							event,
							postData
					)
			)
		}

		// Log the connection status for debugging
		logConnectionState()
	}

	// Utility method to log emit details
	fun logEmit(event: String, data: String) {
		AppLogger.log("tagSocketManagerChat", "emit::- $event  $data")
	}

	// Utility method to log successful emit
	fun logEmitSuccess(event: String) {
		AppLogger.log("tagSocketManagerChat", "Emit successful: $event")
	}

	// Utility method to log connection state
	fun logConnectionState() {
		AppLogger.log("tagSocketManagerChat", "Is SocketConnect ${socket?.connected()}")
	}


	fun off(event: String) {
		AppLogger.log("tagSocketManagerChat", "event Off::- $event")
		// Removes every listener registered for this event, not just one.
		socket?.off(event)
	}

	fun on(event: String, listener: Emitter.Listener) {
		AppLogger.log("tagSocketManagerChat", "event on::- $event")
		socket?.on(event, listener)
	}
}
