package androidx.appcompat.widget

import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity

/**
 * PromoVideoActivity's playback ticker (the app's own Runnable in the package its caller
 * uses; not an AppCompat class). Kind 10, the only one built, is posted once the video is
 * prepared: it moves videoProgressBar (max = video duration, in ms) to the current position and
 * posts itself again until the activity's onDestroy removes it.
 */
class VideoProgressTicker(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        val activity = target as PromoVideoActivity
        if (activity.isFinishing || activity.isDestroyed) return
        val videoView = activity.binding.videoView
        if (videoView.isPlaying) {
            activity.binding.videoProgressBar.progress = videoView.currentPosition
        }
        activity.handler.postDelayed(this, TICK_MS)
    }

    companion object {
        private const val TICK_MS = 500L
    }
}
