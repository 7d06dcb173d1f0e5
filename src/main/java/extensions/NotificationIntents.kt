package extensions

import android.content.Intent
import android.os.Bundle

/**
 * Passes the extras a push notification opened the app with (type, message, image or video URL,
 * ...) on to the next screen's intent. No extras leaves the intent as it is.
 */
fun Intent.handleNotificationIntent(extras: Bundle?): Intent {
    extras?.let { putExtras(it) }
    return this
}
