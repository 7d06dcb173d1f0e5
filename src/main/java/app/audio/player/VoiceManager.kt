package app.audio.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * The one player of the chat's voice-note rows (VoiceMessageBinding, waveform seek bar). Only one
 * row plays at a time; VoicePlayer holds the player of the audio-file rows.
 */
object VoiceManager {
    var mediaPlayer: MediaPlayer? = null

    /** True while the user wants the row to play (not paused). */
    var playing: Boolean = false

    /** The WaveformUpdater posted last, removed on pause and stop. */
    var waveformUpdater: Runnable? = null

    val handler = Handler(Looper.getMainLooper())

    /** Stops and releases the player, so the next click on a row starts a new one. */
    fun stopVoice() {
        waveformUpdater?.let { handler.removeCallbacks(it) }
        waveformUpdater = null
        mediaPlayer?.let { releasePlayer(it) }
        mediaPlayer = null
        playing = false
    }
}
