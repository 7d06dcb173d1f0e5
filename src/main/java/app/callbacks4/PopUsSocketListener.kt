/*
 * Receives Socket.IO events and hands the first argument, as text, to a PopUsEventRunnable on the
 * UI thread. The listener kinds map to different runnable kinds: 0 goes to runnable 2 (ban), 1 to
 * runnable 0 (maintenance), and any other value to runnable 1 (user disconnect). Events with no
 * arguments are ignored.
 */
package app.callbacks4

import com.tellevel.ui.base.BasePopUsActivity
import io.socket.emitter.Emitter

class PopUsSocketListener(
    val activity: BasePopUsActivity,
    val kind: Int
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                if (args.isNotEmpty()) {
                    // A null first argument becomes the text "null" through toString.
                    val json = args[0].toString()
                    try {
                        // If the caller is already on the UI thread, the runnable runs at once and
                        // its exceptions reach this catch; otherwise it is posted and runs outside
                        // it.
                        activity.runOnUiThread(
                            PopUsEventRunnable(
                                activity,
                                json,
                                2
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                if (args.isNotEmpty()) {
                    val json = args[0].toString()
                    try {
                        // Kind 1 forwards to the maintenance handling.
                        activity.runOnUiThread(
                            PopUsEventRunnable(
                                activity,
                                json,
                                0
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                if (args.isNotEmpty()) {
                    val json = args[0].toString()
                    try {
                        // Kinds other than 0 and 1 forward to the user-disconnect handling.
                        activity.runOnUiThread(
                            PopUsEventRunnable(
                                activity,
                                json,
                                1
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
