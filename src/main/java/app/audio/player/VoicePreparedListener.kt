package app.audio.player

import android.app.Activity
import android.media.MediaPlayer
import app.audio.AudioFormatter
import app.binding.ChatTypeAudioBinding
import com.tellevel.R

/**
 * Starts an audio-file row's player once it is prepared, the way AudioPreparedListener starts a
 * voice row: total time shown, pause icon, then the seek bar follows the playback.
 */
class VoicePreparedListener(
    private val binding: ChatTypeAudioBinding,
    private val player: MediaPlayer,
    private val activity: Activity
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        try {
            binding.tvDuration.text = AudioFormatter.formatDuration(mediaPlayer.duration.toLong())
            player.start()
            binding.ivPlayPause.setImageResource(R.drawable.ic_voice_msg_pause)
            VoicePlayer.playing = true
            if (!activity.isFinishing) {
                activity.runOnUiThread(SeekBarUpdater(binding.tvDuration, player, binding.seekBarAudio, activity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
