package app.notification.listeners

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
import viewbinding.AppLogger

/**
 * A video that cannot be played. Type 0 requires a PromoVideoActivity: the loading spinner goes
 * away. Any other type requires a MediaPreviewActivity: the video goes back to its thumbnail.
 * The error counts as handled, so the platform shows no dialog of its own.
 */
class VideoErrorListener(private val activity: AppCompatActivity, private val type: Int) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        AppLogger.log("tagVideoError", "what $what extra $extra")
        when (type) {
            0 -> {
                (activity as PromoVideoActivity).run {
                    binding.loadingProgressBar.visibility = View.GONE
                }
            }
            else -> {
                (activity as MediaPreviewActivity).run {
                    setImageVisible(true)
                    resetVideo()
                }
            }
        }
        return true
    }
}
