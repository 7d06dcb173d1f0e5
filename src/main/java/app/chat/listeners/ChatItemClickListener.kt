/*
 * Handles taps for two kinds of voice message row in the chat list and, separately, the choice of
 * a payment provider. In itemType 0 the row has a seek bar and uses the process-wide VoicePlayer.
 * In itemType 1 it has a waveform and uses VoiceManager. Both follow one path: a tap on a row not
 * marked as playing first stops both player holders; if the adapter's holder for that type still
 * has a player, the tap only toggles the shared player, and otherwise only this message is marked
 * as playing and a new MediaPlayer for audioUrl is prepared asynchronously. The second constructor
 * fixes itemType 2, reuses the same fields for the payment data and reports a composed label to
 * the adapter's callback.
 */
package app.chat.listeners

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import app.audio.player.AudioPreparedListener
import app.audio.player.SeekBarUpdater
import app.audio.player.VoiceCompletionListener
import app.audio.player.VoiceManager
import app.audio.player.VoicePlayer
import app.audio.player.VoicePreparedListener
import app.audio.player.WaveformCompletionListener
import app.audio.player.WaveformUpdater
import app.binding.ChatTypeAudioBinding
import app.binding.VoiceMessageBinding
import com.tellevel.R
import com.tellevel.model.paymentGetway.PgProviderListingModel
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.ui.adapter.home.bottomMenu.fund.paymentOption.PgProviderSelectAdapter
import com.tellevel.ui.adapter.support.ChatAdapter

class ChatItemClickListener : View.OnClickListener {
    /**
     * Holds the ChatAdapter for the voice rows, or the nullable split-type string for the payment
     * item.
     */
    private val ownerHolder: Any?
    private val itemPosition: Int
    /**
     * 0 selects the seek-bar voice branch and 1 the waveform branch; any other value runs the
     * payment branch. The second constructor always sets 2.
     */
    private val itemType: Int
    // audio source for the chat items, provider title for the payment item
    private val audioUrl: String
    /**
     * binding1 holds the row binding (ChatTypeAudioBinding or VoiceMessageBinding) or the
     * PgProviderSelectAdapter, and binding2 holds the message or the PgProviderListingModel. Each
     * branch casts them, so an itemType that does not match the objects passed in throws
     * ClassCastException.
     */
    private val binding1: Any?
    private val binding2: Any?

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        @Suppress("UNNECESSARY_SAFE_CALL")
        when (itemType) {
            0 -> {
                val holder = ownerHolder as ChatAdapter
                val audioHolder = binding1 as ChatTypeAudioBinding
                val audioModel = binding2 as MessageSupportModelNew
                val messages = holder.messages
                val activity = holder.activity
                val holders = holder.audioPlayerHolder

                @Suppress("UNNECESSARY_SAFE_CALL")
                if (messages[itemPosition].isVoiceMessagePlay == false) {
                    holders.stopPlayer()
                    holder.mediaPlayerHolder.stopVoice()
                    audioHolder.seekBarAudio.setProgress(0)
                    audioHolder.ivPlayPause.setImageResource(R.drawable.ic_voice_msg_play_arrow)
                    holder.notifyDataSetChanged()
                }

                // When the holder still has a player, the tap only pauses or resumes the shared
                // VoicePlayer; no audio is loaded again.
                if (holders.mediaPlayer != null) {
                    val imageView = audioHolder.ivPlayPause
                    if (VoicePlayer.mediaPlayer != null) {
                        // VoicePlayer.playing is the toggle state. It is set to false here even if
                        // the player had already stopped on its own, so the flag and the play icon
                        // follow the user's taps.
                        if (VoicePlayer.playing == true) {
                            if (VoicePlayer.mediaPlayer!!.isPlaying == true) {
                                VoicePlayer.mediaPlayer?.pause()
                                // Removing the pending updater stops the seek-bar ticks while
                                // paused; resuming posts a new SeekBarUpdater.
                                VoicePlayer.seekBarUpdater?.let {
                                    VoicePlayer.handler.removeCallbacks(it)
                                }
                            }
                            VoicePlayer.playing = false
                            imageView.setImageResource(R.drawable.ic_voice_msg_play_arrow)
                        } else {
                            VoicePlayer.playing = true
                            if (VoicePlayer.mediaPlayer!!.isPlaying == false) {
                                // Seeking to the current position before start resumes from where
                                // the pause left off.
                                VoicePlayer.mediaPlayer?.seekTo(
                                    VoicePlayer.mediaPlayer?.currentPosition ?: 0
                                )
                                VoicePlayer.mediaPlayer?.start()

                                val player = VoicePlayer.mediaPlayer!!
                                val seekBar = audioHolder.seekBarAudio
                                val binding = audioHolder.tvDuration

                                // The updater is only posted while the activity is not finishing,
                                // so no seek-bar work is scheduled for a closing screen.
                                if (activity.isFinishing.not()) {
                                    activity.runOnUiThread(
                                        SeekBarUpdater(
                                            binding,
                                            player,
                                            seekBar,
                                            activity
                                        )
                                    )
                                }
                                imageView.setImageResource(R.drawable.ic_voice_msg_pause)
                            }
                        }
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    for ((index, model) in messages.withIndex()) {
                        model as MessageSupportModelNew
                        messages[index].isVoiceMessagePlay = false
                    }
                    messages[itemPosition].isVoiceMessagePlay = true
                    holder.notifyDataSetChanged()
                    // The message's duration, as text, goes to the completion listener.
                    val duration = audioModel.duration.toString()
                    try {
                        // Any previous player is stopped if needed, reset and released before the
                        // shared reference is replaced, which frees its native resources.
                        if (VoicePlayer.mediaPlayer != null) {
                            if (VoicePlayer.mediaPlayer!!.isPlaying) {
                                VoicePlayer.mediaPlayer?.stop()
                            }
                            VoicePlayer.mediaPlayer?.reset()
                            VoicePlayer.mediaPlayer?.release()
                            VoicePlayer.mediaPlayer = null
                        }
                        VoicePlayer.playing = false
                        VoicePlayer.mediaPlayer = MediaPlayer()
                        // Inside apply, this is the new MediaPlayer, and that object is handed to
                        // both the prepared and completion listeners together with the row
                        // binding.
                        VoicePlayer.mediaPlayer?.apply {
                            reset()
                            setDataSource(audioUrl)
                            setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                    .build()
                            )
                            prepareAsync()
                            setOnPreparedListener(
                                VoicePreparedListener(
                                    audioHolder,
                                    this,
                                    activity
                                )
                            )
                            setOnCompletionListener(
                                VoiceCompletionListener(
                                    audioHolder,
                                    this,
                                    duration
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // An error from setDataSource or preparation is only printed; the flags
                        // set above stay as they are, so the row remains marked as playing.
                        e.printStackTrace()
                    }
                }
            }

            // Same flow as branch 0, but with VoiceManager, the waveform seek bar, the
            // ic_audio_play reset icon and the adapter's mediaPlayerHolder as the guarding holder.
            1 -> {
                val holder = ownerHolder as ChatAdapter
                val audioHolder = binding1 as VoiceMessageBinding
                val audioModel = binding2 as MessageSupportModelNew
                val messages = holder.messages
                val activity = holder.activity
                val holders = holder.mediaPlayerHolder

                if (messages[itemPosition].isVoiceMessagePlay == false) {
                    holder.audioPlayerHolder.stopPlayer()
                    holders.stopVoice()
                    // Resets the waveform bar to its start, as a percentage rather than a progress
                    // value.
                    audioHolder.sbPlayAudioTime.setProgressInPercentage(0f)
                    audioHolder.ivPlayPause.setImageResource(R.drawable.ic_audio_play)
                    holder.notifyDataSetChanged()
                }

                if (holders.mediaPlayer != null) {
                    val imageView = audioHolder.ivPlayPause
                    if (VoiceManager.mediaPlayer != null) {
                        if (VoiceManager.playing == true) {
                            if (VoiceManager.mediaPlayer!!.isPlaying == true) {
                                VoiceManager.mediaPlayer?.pause()
                                // Removing the waveform updater stops its ticks while paused;
                                // resuming posts a new WaveformUpdater.
                                VoiceManager.waveformUpdater?.let {
                                    VoiceManager.handler.removeCallbacks(it)
                                }
                            }
                            VoiceManager.playing = false
                            imageView.setImageResource(R.drawable.ic_voice_msg_play_arrow)
                        } else {
                            VoiceManager.playing = true
                            if (VoiceManager.mediaPlayer!!.isPlaying == false) {
                                VoiceManager.mediaPlayer?.seekTo(
                                    VoiceManager.mediaPlayer?.currentPosition ?: 0
                                )
                                VoiceManager.mediaPlayer?.start()

                                val player = VoiceManager.mediaPlayer!!
                                val seekBar = audioHolder.sbPlayAudioTime
                                val binding = audioHolder.tvDuration

                                if (activity.isFinishing.not()) {
                                    activity.runOnUiThread(
                                        WaveformUpdater(
                                            binding,
                                            player,
                                            seekBar,
                                            activity
                                        )
                                    )
                                }
                                imageView.setImageResource(R.drawable.ic_voice_msg_pause)
                            }
                        }
                    }
                } else {
                    // As in branch 0, only the tapped row is left marked as playing before the
                    // list redraws.
                    @Suppress("UNCHECKED_CAST")
                    for ((index, model) in messages.withIndex()) {
                        model as MessageSupportModelNew
                        messages[index].isVoiceMessagePlay = false
                    }
                    messages[itemPosition].isVoiceMessagePlay = true
                    holder.notifyDataSetChanged()
                    val duration = audioModel.duration.toString()
                    try {
                        if (VoiceManager.mediaPlayer != null) {
                            if (VoiceManager.mediaPlayer!!.isPlaying) {
                                VoiceManager.mediaPlayer?.stop()
                            }
                            VoiceManager.mediaPlayer?.reset()
                            VoiceManager.mediaPlayer?.release()
                            VoiceManager.mediaPlayer = null
                        }
                        VoiceManager.playing = false
                        VoiceManager.mediaPlayer = MediaPlayer()
                        VoiceManager.mediaPlayer!!.setDataSource(audioUrl)
                        // This branch sets the stream type on the player rather than using the
                        // AudioAttributes builder of branch 0.
                        VoiceManager.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        // Preparation is asynchronous, so the click returns before the source at
                        // audioUrl is loaded.
                        VoiceManager.mediaPlayer?.prepareAsync()
                        // Unlike VoicePreparedListener, AudioPreparedListener gets no player
                        // reference, only the row binding and the activity.
                        VoiceManager.mediaPlayer?.setOnPreparedListener(
                            AudioPreparedListener(
                                audioHolder,
                                activity
                            )
                        )
                        VoiceManager.mediaPlayer?.setOnCompletionListener(
                            WaveformCompletionListener(
                                audioHolder,
                                duration
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                // The split type comes from ownerHolder in this mode and may be null.
                val splitType = ownerHolder as String?
                val itemHolder = binding1 as PgProviderSelectAdapter
                val model = binding2 as PgProviderListingModel
                val builder = StringBuilder(audioUrl)
                // Builds the label from the title plus the split type in parentheses: title "Card"
                // with split type "Instant" gives "Card (Instant)", while a null or empty split
                // type leaves just "Card".
                if (!TextUtils.isEmpty(splitType)) {
                    builder.append(" (")
                    builder.append(splitType)
                    builder.append(")")
                }
                // The adapter's callback gets the provider model, its position and the composed
                // label.
                itemHolder.callBack.invoke(model, itemPosition, builder.toString())
            }
        }
    }


    /**
     * Used for both voice row kinds. The caller's itemType picks the branch, and binding must be
     * the binding type that branch casts to.
     */
    constructor(holder: ChatAdapter, position: Int, binding: Any?, audioUrl: String, model: MessageSupportModelNew, itemType: Int) {
        this.ownerHolder = holder
        this.itemPosition = position
        this.itemType = itemType
        this.binding1 = binding
        this.audioUrl = audioUrl
        this.binding2 = model
    }

    /**
     * Payment mode stores the title in audioUrl and the split type in ownerHolder.
     */
    constructor(title: String,
                splitType: String?,
                itemHolder: PgProviderSelectAdapter,
                model: PgProviderListingModel,
                position: Int) {
        this.itemType = 2
        this.audioUrl = title
        this.ownerHolder = splitType
        this.binding1 = itemHolder
        this.binding2 = model
        this.itemPosition = position
    }

}
