package app.util

import android.os.Handler
import android.os.Looper

/**
 * One shared handler for the main looper, created on first use.
 */
object MainThreadHandler {

    @Volatile
    private var handler: Handler? = null

    @JvmStatic
    fun getHandler(): Handler {
        if (handler == null) {
            synchronized(this) {
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper())
                }
            }
        }
        return handler!!
    }
}
