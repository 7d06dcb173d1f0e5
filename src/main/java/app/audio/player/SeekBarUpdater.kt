package app.audio.player

import android.app.Activity
import android.media.MediaPlayer
import android.widget.SeekBar
import android.widget.TextView
import app.audio.AudioFormatter

/**
 * Moves an audio row's seek bar (0 to 100) and play time along with [player], every 100 ms while
 * it plays and the activity is not finishing.
 */
class SeekBarUpdater(
    private val timeText: TextView,
    private val player: MediaPlayer,
    private val seekBar: SeekBar,
    private val activity: Activity
) : Runnable {

    override fun run() {
        VoicePlayer.seekBarUpdater = this
        try {
            // A replaced or stopped player ends the updates.
            if (VoicePlayer.mediaPlayer !== player || !player.isPlaying) return
            val duration = player.duration
            val position = player.currentPosition
            seekBar.progress = if (duration > 0) (position * 100f / duration).toInt() else 0
            timeText.text = AudioFormatter.formatDuration(position.toLong())
            if (!activity.isFinishing) {
                VoicePlayer.handler.postDelayed(this, 100)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
