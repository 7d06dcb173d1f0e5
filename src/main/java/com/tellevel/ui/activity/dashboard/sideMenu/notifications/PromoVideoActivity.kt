/*
 * Shows a promotional video with a title and message taken from the launching intent, and closes
 * itself at once when no video URL arrives. onCreate reads a navigation type, picks where the
 * extras come from, fills the text views, then wires the VideoView and five clickable views to
 * listener objects that each receive this activity and an integer code. togglePlayPause and
 * toggleMute hold the player-control logic. mediaPlayer is never assigned in this class, so muting
 * changes only the icon until something else sets it. onDestroy removes the ticker from the
 * main-thread handler and stops playback.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.notifications

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.VideoProgressTicker
import com.tellevel.R
import app.binding.PromoVideoBinding
import notificationkeys.NotificationKeys
import app.notification.listeners.MediaCompletionListener
import app.notification.listeners.PromoVideoClickListener
import app.notification.listeners.PromoVideoInfoListener
import app.notification.listeners.PromoVideoPreparedListener
import app.notification.listeners.VideoErrorListener
import viewbinding.AppLogger

class PromoVideoActivity : AppCompatActivity() {
    lateinit var binding: PromoVideoBinding
    /**
     * Nullable and not assigned in this class; while it is null, toggleMute only swaps the icon.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * toggleMute reads this flag to choose its branch but never flips it, so the new state must be
     * stored here before the call.
     */
    var isMuted: Boolean = false
    /**
     * Main-looper handler; onDestroy removes hideControlsRunnable from it.
     */
    val handler = Handler(Looper.getMainLooper())
    val hideControlsRunnable = VideoProgressTicker(this, 10)

    /**
     * Stays 0 when the intent carries no navigation extra; only types 3 and 12 lead to any extras
     * being read.
     */
    private var navigationType = NO_NAVIGATION_TYPE
    private val tag = "tagPromoVideo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromoVideoBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        if (intent.hasExtra("keyAppNavigationNotification")) {
            navigationType =
                intent.getIntExtra("keyAppNavigationNotification", NO_NAVIGATION_TYPE)
        }

        // All three start empty, so any navigation type other than 3 or 12 leaves videoUrl empty
        // and the activity finishes below. For example, a missing extra gives type 0, no branch
        // matches, and finish() runs.
        var videoUrl: String = ""
        var title: String = ""
        var subTitle: String = ""
        when (navigationType){
            // Extras delivered as a bundle
            3 -> {

                val bundle = intent.extras
                if (bundle != null) {
                    AppLogger.log(tag, "Bundles Not Null")
                    // Missing keys fall back to empty strings, so neither the text views nor the
                    // isNotEmpty check ever see null.
                    videoUrl = bundle.getString("videoUrl") ?: ""
                    title = bundle.getString("title") ?: ""
                    subTitle = bundle.getString(NotificationKeys.KEY_MESSAGE) ?: ""
                } else {
                    // A type-3 intent with no extras at all resets the three strings to empty,
                    // which also ends in finish().
                    AppLogger.log(tag, "Bundles Null")
                    videoUrl = ""
                    subTitle = ""
                    title = ""
                }
            }
            // Extras set directly on the intent
            12 -> {
                videoUrl = intent.getStringExtra("videoUrl") ?: ""
                title = intent.getStringExtra("title") ?: ""
                subTitle = intent.getStringExtra(NotificationKeys.KEY_MESSAGE) ?: ""
            }


        }

        binding.notificationTitle.text = title
        binding.notificationMessage.text = subTitle
        AppLogger.log(tag, "VideoUrl ${videoUrl}")
        AppLogger.log(tag, "title ${title}")

        // Play only when a video URL is present
        if (videoUrl.isNotEmpty()) {
            // Uri.parse does not check that the URL can be loaded; a failed load is reported to
            // the error listener set below.
            val uri = Uri.parse(videoUrl)
            binding.videoView.setVideoURI(uri)
            // The completion and error listeners also receive the code 0 alongside this activity.
            binding.videoView.setOnPreparedListener(PromoVideoPreparedListener(this))
            binding.videoView.setOnCompletionListener(
                MediaCompletionListener(
                    this,
                    0
                )
            )
            binding.videoView.setOnInfoListener(PromoVideoInfoListener(this))
            binding.videoView.setOnErrorListener(VideoErrorListener(this, 0))
        } else {
            // finish() only schedules the close and onCreate keeps running, so the click listeners
            // below are still attached.
            finish()
        }

        // Each of the five views gets its own listener instance; the instances differ only by the
        // codes 0 to 4.
        binding.videoView.setOnClickListener(
            PromoVideoClickListener(
                this,
                0
            )
        )
        binding.ivPlayPause.setOnClickListener(
            PromoVideoClickListener(
                this,
                1
            )
        )
        binding.ivMute.setOnClickListener(
            PromoVideoClickListener(
                this,
                2
            )
        )
        binding.ivCloseContainer.setOnClickListener(
            PromoVideoClickListener(
                this,
                3
            )
        )
        binding.btnInstall.setOnClickListener(
            PromoVideoClickListener(
                this,
                4
            )
        )


    }

    /**
     * Uses the VideoView's own playing state to decide. Pausing shows the button with the play
     * icon, while starting hides it, so the pause icon set here is seen only if something else
     * makes the button visible again.
     */
    fun togglePlayPause() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            binding.ivPlayPause.visibility = View.VISIBLE
            binding.ivPlayPause.setImageResource(R.drawable.ic_promo_play)
        } else {
            binding.videoView.start()
            binding.ivPlayPause.visibility = View.GONE
            binding.ivPlayPause.setImageResource(R.drawable.ic_promo_pause)
        }
    }


    /**
     * Sets the volume to 0 on both channels when isMuted is true and to 1f otherwise, swapping the
     * icon to match.
     */
    fun toggleMute() {
        if (isMuted) {
            mediaPlayer?.setVolume(0f, 0f)
            binding.ivMute.setImageResource(R.drawable.ic_promo_volume_off)
        } else {
            mediaPlayer?.setVolume(1f, 1f)
            binding.ivMute.setImageResource(R.drawable.ic_promo_volume_up)
        }
    }


    /**
     * Removing the ticker drops any pending post of it, and stopPlayback releases the VideoView's
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideControlsRunnable)
        binding.videoView.stopPlayback()
    }

    companion object {
        /**
         * Default navigation type when the intent carries none; it matches neither handled case.
         */
        const val NO_NAVIGATION_TYPE = 0
    }
}
