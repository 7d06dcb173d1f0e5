package app.audio.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * The one player of the chat's audio-file rows (ChatTypeAudioBinding). Only one row plays at a
 * time; VoiceManager holds the player of the voice-note rows.
 */
object VoicePlayer {
    var mediaPlayer: MediaPlayer? = null

    /** True while the user wants the row to play (not paused). */
    var playing: Boolean = false

    /** The SeekBarUpdater posted last, removed on pause and stop. */
    var seekBarUpdater: Runnable? = null

    val handler = Handler(Looper.getMainLooper())

    /** Stops and releases the player, so the next click on a row starts a new one. */
    fun stopPlayer() {
        seekBarUpdater?.let { handler.removeCallbacks(it) }
        seekBarUpdater = null
        mediaPlayer?.let { releasePlayer(it) }
        mediaPlayer = null
        playing = false
    }
}

/** Stops (when playing), resets and releases [player]; both chat players share it. */
internal fun releasePlayer(player: MediaPlayer) {
    try {
        if (player.isPlaying) player.stop()
        player.reset()
        player.release()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
