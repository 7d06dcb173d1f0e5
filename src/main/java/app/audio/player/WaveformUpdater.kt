package app.audio.player

import android.app.Activity
import android.media.MediaPlayer
import android.widget.TextView
import app.audio.AudioFormatter
import com.tellevel.views.audio.WaveformSeekBar

/**
 * Moves a voice row's waveform (a fraction from 0 to 1) and play time along with [player], every
 * 100 ms while it plays and the activity is not finishing.
 */
class WaveformUpdater(
    private val timeText: TextView,
    private val player: MediaPlayer,
    private val seekBar: WaveformSeekBar,
    private val activity: Activity
) : Runnable {

    override fun run() {
        VoiceManager.waveformUpdater = this
        try {
            // A replaced or stopped player ends the updates.
            if (VoiceManager.mediaPlayer !== player || !player.isPlaying) return
            val duration = player.duration
            val position = player.currentPosition
            seekBar.setProgressInPercentage(if (duration > 0) position.toFloat() / duration else 0f)
            timeText.text = AudioFormatter.formatDuration(position.toLong())
            if (!activity.isFinishing) {
                VoiceManager.handler.postDelayed(this, 100)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
