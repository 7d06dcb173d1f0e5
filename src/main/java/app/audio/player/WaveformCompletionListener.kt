package app.audio.player

import android.media.MediaPlayer
import app.audio.AudioFormatter
import app.binding.VoiceMessageBinding
import com.tellevel.R

/**
 * At the end of a voice row's playback: updates stop, the waveform goes back to 0, the play icon
 * returns and the time shows the message's [duration] (seconds, as text).
 */
class WaveformCompletionListener(
    private val binding: VoiceMessageBinding,
    private val duration: String
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        VoiceManager.waveformUpdater?.let { VoiceManager.handler.removeCallbacks(it) }
        if (VoiceManager.mediaPlayer === mediaPlayer) {
            VoiceManager.playing = false
        }
        binding.sbPlayAudioTime.setProgressInPercentage(0f)
        binding.ivPlayPause.setImageResource(R.drawable.ic_voice_msg_play_arrow)
        binding.tvDuration.text = AudioFormatter.formatDuration((duration.toLongOrNull() ?: 0L) * 1000)
    }
}
