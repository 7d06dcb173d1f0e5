/*
 * Registers back handling with the platform dispatcher at priority 0, the default level, through
 * PlatformBackCallback, and needs API 33 or later.
 */
package app.backgesture

import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
internal class DefaultBackCallback(
    onBackInvokedDispatcher: OnBackInvokedDispatcher,
) : PlatformBackCallback(
    onBackInvokedDispatcher,
    // OnBackInvokedDispatcher.PRIORITY_DEFAULT
    0,
)
