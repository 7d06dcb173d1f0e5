/*
 * Shows PromoVideoActivity's loading spinner while MediaPlayer buffers and hides it when buffering
 * ends.
 */
package app.notification.listeners

import android.media.MediaPlayer
import android.view.View
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity

class PromoVideoInfoListener(private val activity: PromoVideoActivity) : MediaPlayer.OnInfoListener {
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        with(activity) {
            // Returning true reports the two buffering codes as handled. Every other info code
            // returns false and is left to default handling.
            return when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    binding.loadingProgressBar.visibility = View.VISIBLE
                     true
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    binding.loadingProgressBar.visibility = View.GONE
                     true
                }
                else -> {
                     false
                }
            }
        }
    }
}
