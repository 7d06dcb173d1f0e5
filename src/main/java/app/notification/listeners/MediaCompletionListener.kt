/*
 * Handles the end of playback for one of two screens, picked by type. Type 0 treats the activity
 * as PromoVideoActivity, hiding play/pause and showing the completion overlay. Any other value
 * treats it as MediaPreviewActivity, showing the image and resetting the video.
 */
package app.notification.listeners

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity

class MediaCompletionListener(private val activity: AppCompatActivity, private val type: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        when (type) {
            0 -> {
                (activity as PromoVideoActivity).run {
                    binding.ivPlayPause.visibility = View.GONE
                    binding.completionContainer.visibility = View.VISIBLE
                }
            }
            else -> {
                (activity as MediaPreviewActivity).run {
                    setImageVisible(true)
                    resetVideo()
                }
            }
        }
    }
}
