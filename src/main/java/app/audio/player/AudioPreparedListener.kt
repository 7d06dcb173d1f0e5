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

            // If VoiceManager.mediaPlayer is null, start is skipped but the pause icon and playing
            // still change. The !! below then throws into the catch, so no progress updater runs.
            VoiceManager.mediaPlayer?.start()
            binding.ivPlayPause.setImageResource(
                R.drawable.ic_voice_msg_pause
            )
            VoiceManager.playing = true

            val player = VoiceManager.mediaPlayer!!
            val seekBar = binding.sbPlayAudioTime
            val timeText = binding.tvDuration
            if (!activity.isFinishing) {
                activity.runOnUiThread(WaveformUpdater(timeText, player, seekBar, activity))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
