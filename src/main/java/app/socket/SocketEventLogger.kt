/*
 * Only logs Socket.IO lifecycle events. Types 0, 1 and 2 log connect, disconnect and connect-error
 * under "tagSocketManager". Types 3 and 4 log connect and disconnect under "tagSocketManagerChat".
 * Each branch writes the event name and then, if the event has arguments, a second line with the
 * first argument's text. Any later arguments are never logged.
 */
package app.socket

import io.socket.emitter.Emitter
import viewbinding.AppLogger

class SocketEventLogger(val eventType: Int) : Emitter.Listener {
    override fun call(vararg args: Any) {
        // Any value other than 0 to 4, such as 7, falls to the else branch and is logged as a chat
        // connect error.
        when (eventType) {
            0 -> {
                AppLogger.log("tagSocketManager", "EVENT_CONNECT")
                if (args.isNotEmpty()) AppLogger.log(
                    "tagSocketManager",
                    "EVENT_CONNECT : " + args[0].toString()
                )
            }
            1 -> {
                AppLogger.log(
                    "tagSocketManager",
                    "EVENT_DISCONNECT"
                )
                if (args.isNotEmpty()) AppLogger.log(
                    "tagSocketManager",
                    "EVENT_DISCONNECT : " + args[0].toString()
                )
            }
            2 -> {
                AppLogger.log(
                    "tagSocketManager",
                    "EVENT_CONNECT_ERROR"
                )
                if (args.isNotEmpty()) AppLogger.log(
                    "tagSocketManager",
                    "EVENT_CONNECT_ERROR : " + args[0].toString()
                )
            }
            3 -> {
                AppLogger.log("tagSocketManagerChat", "EVENT_CONNECT")
                if (args.isNotEmpty()) AppLogger.log(
                    "tagSocketManagerChat",
                    "EVENT_CONNECT : " + args[0].toString()
                )
            }
            4 -> {
                AppLogger.log("tagSocketManagerChat", "EVENT_DISCONNECT")
                if (args.isNotEmpty()) AppLogger.log(
                    "tagSocketManagerChat",
                    "EVENT_DISCONNECT : " + args[0].toString()
                )
            }
            else -> {
                AppLogger.log("tagSocketManagerChat", "EVENT_CONNECT_ERROR")
                if (args.isNotEmpty()) AppLogger.log(
                    "tagSocketManagerChat",
                    "EVENT_CONNECT_ERROR : " + args[0].toString()
                )
            }
        }
    }
}
