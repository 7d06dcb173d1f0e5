package app.audio.player

import android.media.MediaPlayer
import app.audio.AudioFormatter
import app.binding.ChatTypeAudioBinding
import com.tellevel.R

/**
 * At the end of an audio-file row's playback: updates stop, the seek bar goes back to 0, the play
 * icon returns and the time shows the message's [duration] (seconds, as text).
 */
class VoiceCompletionListener(
    private val binding: ChatTypeAudioBinding,
    private val player: MediaPlayer,
    private val duration: String
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        VoicePlayer.seekBarUpdater?.let { VoicePlayer.handler.removeCallbacks(it) }
        if (VoicePlayer.mediaPlayer === player) {
            VoicePlayer.playing = false
        }
        binding.seekBarAudio.progress = 0
        binding.ivPlayPause.setImageResource(R.drawable.ic_voice_msg_play_arrow)
        binding.tvDuration.text = AudioFormatter.formatDuration((duration.toLongOrNull() ?: 0L) * 1000)
    }
}
