package app.audio.player

import android.app.Activity
import android.media.MediaPlayer
import app.audio.AudioFormatter
import app.binding.VoiceMessageBinding
import com.tellevel.R

class AudioPreparedListener(
    private val binding: VoiceMessageBinding, private val activity: Activity

) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        try {
            binding.tvDuration.text =
                AudioFormatter.formatDuration(mediaPlayer.duration.toLong())

            // If VoiceManager.player is null, start is skipped but the pause icon and isPlaying
            // still change. The !! below then throws into the catch, so no progress updater runs.
            VoiceManager.player?.start()
            binding.ivPlayPause.setImageResource(
                R.drawable.ic_voice_msg_pause
            )
            VoiceManager.isPlaying = true

            val player = VoiceManager.player!!
            val seekBar = binding.sbPlayAudioTime
            val timeText = binding.tvDuration
            if (!activity.isFinishing) {
                activity.runOnUiThread(WaveformProgressUpdater(timeText, player, seekBar, activity))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
