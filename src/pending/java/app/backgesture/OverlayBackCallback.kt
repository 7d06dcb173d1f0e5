/*
 * Same as the default callback but at priority 1,000,000, the overlay level, so the dispatcher
 * invokes it ahead of default-priority callbacks.
 */
package app.backgesture

import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
internal class OverlayBackCallback(
    onBackInvokedDispatcher: OnBackInvokedDispatcher,
) : PlatformBackCallback(
    onBackInvokedDispatcher,
    // OnBackInvokedDispatcher.PRIORITY_OVERLAY
    1_000_000,
)
