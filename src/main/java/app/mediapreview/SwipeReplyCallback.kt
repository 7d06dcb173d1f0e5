/*
 * Turns an end-direction swipe on a chat message into a reply. While dragging, it paints a reply
 * icon beside the row. When the swipe completes, it resets the row, gives a short haptic tick and
 * fills the send area's reply preview with the swiped message. Moving items by drag is disabled.
 * The preview uses one of three layouts by messageType: text, document/audio/voice, or
 * image/video; any other type hides it.
 */
package app.mediapreview

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.audio.AudioHelper
import com.tellevel.R
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import viewbinding.AppLogger

class SwipeReplyCallback(private val activity: SupportChatActivity) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // No drag directions and only the END swipe direction are enabled, so onMove never has to
        // reorder anything.
        return makeMovementFlags(0, ItemTouchHelper.END)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // The icon is drawn only for positive dX, that is, while the row is displaced toward the
        // end; it is painted on the canvas after the default row drawing.
        if (dX > 0) {

            val icon = ContextCompat.getDrawable(activity.activityContext, R.drawable.ic_chat_reply)

            // Calculate position so icon stays visible as message swipes
            val iconHeight = icon!!.intrinsicHeight
            val itemHeight = viewHolder.itemView.height
            // The icon is centred vertically and inset from the row's left edge by the same
            // margin. For example, a 100 px row with a 24 px icon gives a margin of 38, so the
            // icon spans 38 to 62 px both down from the row top and across from its left.
            val verticalMargin = (itemHeight - iconHeight) / 2
            val top = viewHolder.itemView.top + verticalMargin
            val bottom = top + iconHeight
            val left = viewHolder.itemView.left + verticalMargin
            val right = left + icon.intrinsicWidth

            icon.setBounds(left, top, right, bottom)
            icon.draw(c)
        }
    }

    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, t: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (direction == ItemTouchHelper.END) {
            // The swipe never removes the row; the adapter position indexes chatMessages directly,
            // so the list and adapter must stay in step.
            val position = viewHolder.adapterPosition
            val message = activity.chatMessages[position]
            message.messageType.toString()
            activity.chatAdapter.notifyItemChanged(position) // Reset swipe

            val context = activity.activityContext
            // Haptics are skipped when the activity is finishing, but the reply preview below is
            // still filled.
            if (!context.isFinishing) {
                // API 31 and later obtain the vibrator through VibratorManager; older releases use
                // the deprecated VIBRATOR_SERVICE lookup.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Native haptic feedback
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 to 28, a 50 ms one-shot at default amplitude replaces the
                    // predefined tick, and older devices get a plain 50 ms vibration.
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(50L)
                }
            }
            // show the reply preview for the swiped message
            animateReplyMessage(context, message)
        }
    }

    /**
     * Fills the reply preview for msmn. All three sub-layouts are hidden first, then at most one
     * is shown for the message type. Each shows a sender label and either the content or a
     * fallback word when the content is empty.
     */
    private fun animateReplyMessage(context: Context, msmn: MessageSupportModelNew) {
        val replay = activity.binding.incSendMessage.chatReplay

        // Hides the reply preview when its cancel icon is tapped
        val onCancel: () -> Unit = {
            activity.binding.incSendMessage.chatReplay.rootLayout.visibility = View.GONE
        }
        // The message is serialised to JSON here only for logging.
        val type = object : com.google.gson.reflect.TypeToken<MessageSupportModelNew>() {}.type
        val messageData = Gson().toJson(msmn, type)
        AppLogger.log(AudioHelper.TAG,messageData)
        replay.rootLayout.visibility = View.VISIBLE
        replay.cancelIcon.setOnClickListener { onCancel() }
        replay.replayText.root.visibility = View.GONE
        replay.replayImageVideo.root.visibility = View.GONE

        replay.replayDocument.rootView.visibility = View.GONE
        val loggedUserId = AppLogger.getLoggedUserId(context).orEmpty()
        // The label is "You" when the logged-in user id equals the receiver's chatPanelUserId,
        // otherwise a fixed display name.
        val username = if (loggedUserId == msmn.receiver?.chatPanelUserId) "You" else "Alex M."
        // messageLink starts as the content and is replaced by a type word only when empty; for
        // example, a voice message with empty content shows "Voice message".
        var messageLink: String? = msmn.content
        var res: Int
        when (msmn.messageType) {
            1 -> {
                // Text and file replies use the cancelled-status drawable as the close icon, while
                // image and video replies switch to a different close drawable.
                replay.cancelIcon.setImageResource(R.drawable.ic_transaction_status_cancelled)
                replay.replayText.root.visibility = View.VISIBLE
                replay.replayText.tvUserName.text = username
                replay.replayText.tvMessage.text = msmn.content
            }
            4, 5, 6 -> {
                // 4 document, 5 audio, 6 voice message
                replay.cancelIcon.setImageResource(R.drawable.ic_transaction_status_cancelled)
                replay.replayDocument.rootView.visibility = View.VISIBLE
                res = when (msmn.messageType) {
                    4 -> {
                        if (TextUtils.isEmpty(messageLink)) {
                            messageLink = "Document"
                        }
                        R.drawable.ic_chat_document

                    }

                    5 -> {
                        if (TextUtils.isEmpty(messageLink)) {
                            messageLink = "Audio"
                        }
                        R.drawable.ic_chat_headphones

                    }

                    6 -> {
                        if (android.text.TextUtils.isEmpty(messageLink)) messageLink = "Voice message"
                        R.drawable.ic_media_mic_replay
                    }

                    else -> {
                        replay.replayDocument.mediaTypeIcon.visibility = View.GONE
                        R.drawable.ic_chat_document
                    }
                }
                replay.replayDocument.userNameText.text = username
                replay.replayDocument.mediaTypeIcon.setImageResource(res)
                replay.replayDocument.messageText.text = messageLink
            }
            2, 3 -> {
                replay.cancelIcon.setImageResource(R.drawable.ic_dialog_close_replay)
                replay.replayImageVideo.root.visibility = View.VISIBLE
                res = when (msmn.messageType) {
                    2 -> {
                        if (android.text.TextUtils.isEmpty(messageLink)) {
                            messageLink = "Photo"
                        }
                        R.drawable.ic_chat_gallery
                    }

                    3 -> {
                        if (android.text.TextUtils.isEmpty(messageLink)) messageLink = "Video"
                        R.drawable.ic_media_video_replay
                    }

                    else -> {
                        replay.replayImageVideo.ivMediaTypeImageVideo.visibility = View.GONE
                        R.drawable.ic_chat_gallery
                    }
                }
                replay.replayImageVideo.tvUserName.text = username
                replay.replayImageVideo.ivMediaTypeImageVideo.setImageResource(res)
                replay.replayImageVideo.tvMessage.text = messageLink
                // Only the image/video layout loads a thumbnail, taken from attachmentUrl into
                // ivMediaPreview.
                val imageUrl = msmn.attachmentUrl
                ImageLoader.loadFile(context, imageUrl, replay.replayImageVideo.ivMediaPreview)
            }
            else -> {
                // Types outside 1 to 6 hide the preview again right after it was made visible
                // above.
                replay.rootLayout.visibility = View.GONE
            }
        }
    }

}
