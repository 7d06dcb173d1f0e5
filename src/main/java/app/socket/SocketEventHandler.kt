/*
 * Handles a Socket.IO event in a way chosen by eventType, and callback must match that type or the
 * cast throws. Type 0 invokes callback as a no-argument function, which is how
 * SocketManager.whenConnected runs code once connected. Type 1 treats callback as a
 * FragmentGameJackpot, and any other value treats it as a StarLineGamesActivity. Both post a
 * GameListUpdateTask with the first event argument to the UI thread, and ignore events that carry
 * no arguments.
 */
package app.socket

import androidx.appcompat.app.GameListUpdateTask
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import io.socket.emitter.Emitter
import viewbinding.AppLogger

class SocketEventHandler(
    val callback: Any,
    val eventType: Int
) : Emitter.Listener {
    override fun call(vararg args: Any) {
        when (eventType) {
            0 -> {
                AppLogger.log(
                    "tagSocketManagerChat",
                    "Socket Connected Successfully"
                )
                (callback as (() -> Unit)?)?.invoke()
            }
            1 -> {
                val activity = callback as FragmentGameJackpot
                if (args.isNotEmpty()) activity.activityMy.runOnUiThread(
                    GameListUpdateTask(
                        14,
                        activity,
                        args[0]
                    )
                )
            }
            else -> {
                val activity1 = callback as StarLineGamesActivity
                if (args.isNotEmpty()) activity1.runOnUiThread(
                    GameListUpdateTask(
                        16,
                        activity1,
                        args[0]
                    )
                )
            }
        }
    }
}
