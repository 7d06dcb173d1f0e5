/*
 * Connects BackCallback to the platform OnBackInvokedDispatcher. setEnabled registers the wrapped
 * callback at the subclass's priority and unregisters it on disable. The registered flag keeps
 * repeated calls from registering twice or unregistering an absent callback. On API 33 exactly the
 * wrapped callback is w_2(this, 3), and later versions use AnimatedBackInvokedCallback.
 */
package app.backgesture

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi
import androidx.appcompat.app.w_2

@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
internal sealed class PlatformBackCallback(
    private val dispatcher: OnBackInvokedDispatcher,
    private val priority: Int,
) : BackCallback() {

    private val callback: OnBackInvokedCallback =
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) w_2(this, 3)
        else
            AnimatedBackInvokedCallback(this)

    private var registered = false

    override fun setEnabled(enabled: Boolean) {
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback)
            registered = true
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback)
            registered = false
        }
    }
}
