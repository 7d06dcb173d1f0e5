/*
 * When the video is ready, keeps the player on the activity, turns looping off, hides the spinner,
 * and sizes the progress bar to the video's duration. It then applies mute, starts playback and
 * posts the hide-controls runnable.
 */
package app.notification.listeners

import android.media.MediaPlayer
import android.view.View
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity

class PromoVideoPreparedListener(private val activity: PromoVideoActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        activity.mediaPlayer = mp
        mp.isLooping = false
        activity.binding.loadingProgressBar.visibility = View.GONE
        activity.binding.videoProgressBar.max = activity.binding.videoView.duration
        activity.toggleMute()
        activity.binding.videoView.start()
        activity.handler.post(activity.hideControlsRunnable)
    }
}
