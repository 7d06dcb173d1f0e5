/*
 * Binds a list of support-chat messages to a RecyclerView, using one of twelve holder types: text,
 * image, video, document, audio and voice, each in a sender and a receiver form. getItemViewType
 * turns a message's type code into a view type. It keeps the code when the sender id matches the
 * logged-in user and multiplies it by 1000 otherwise. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder passes each row to bind helpers that read messages[position] and
 * sometimes the previous message. A random waveform built once in init is shared with
 * SupportChatActivity, and play progress is read from the VoiceManager and VoicePlayer holders.
 */
package com.tellevel.ui.adapter.support

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.Gson
import strings.StringUtils
import callbacks.ChatCallbacks
import app.format.StringHelper
import app.session2.ProfileBinder
import app.binding.ChatProfilePicBinding
import app.binding.LayoutChatTypeTextBinding
import app.binding.ChatTypeImageBinding
import app.binding.ChatTypeVideoBinding
import app.binding.VoiceMessageBinding
import app.binding.ImageVideoUploadingBinding
import app.binding.ChatTypeAudioReceiverBinding
import app.binding.ChatTypeAudioSenderBinding
import app.binding.CenterDateBinding
import app.binding.RawChatTypeDocumentReceiverBinding
import app.binding.ChatTypeDocumentSenderBinding
import app.binding.RawChatTypeImageReceiverBinding
import app.binding.ChatTypeImageSenderBinding
import app.binding.ChatTypeTextReceiverBinding
import app.binding.ChatTypeTextSenderBinding
import app.binding.RawChatTypeVideoReceiverBinding
import app.binding.ChatMessageStatusBinding
import app.binding.ChatTypeVoiceMessageReceiverBinding
import app.binding.ChatTypeVoiceMessageSenderBinding
import app.binding.ChatTypeAudioBinding
import app.binding.LayoutChatTypeDocumentBinding
import app.binding.ChatTypeVideoSenderBinding
import app.audio.AudioFormatter
import app.audio.player.VoiceManager
import app.audio.player.VoicePlayer
import app.image.ImageLoader
import app.media2.MediaFileUtils
import app.util.date.DateUtils
import attachments.MessageStatus
import attachments.MessageStatusLookup
import attachments.ChatMediaHolder
import app.chat.listeners.ChatItemClickListener
import app.chat.listeners.AttachmentClickListener
import app.chat.listeners.TouchPositionListener
import app.chat.listeners.MessageLongClickListener
import androidx.core.content.ContextCompat
import viewbinding.AppLogger
import kotlin.random.Random
import kotlin.jvm.internal.Ref.FloatRef

/**
 * The adapter only reads messages by index and never modifies it. Any change to the backing list
 * has to be followed by a RecyclerView notify call before rows refresh. The activity is used for
 * colour lookups and image loading, and it is passed to ProfileBinder.
 */
class ChatAdapter(
    val activity: Activity,
    val messages: List<MessageSupportModelNew>,
    val callBack: ChatCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Colours are resolved once, at construction, from the activity's resources. Both text colours
     * come from the same resource, so text in sender and receiver bubbles gets the same colour and
     * the backgrounds below are what set them apart.
     */
    val receiverTextColor = ContextCompat.getColor(
        activity, R.color.chat_message_sender_receiver
    )
    val senderTextColor = ContextCompat.getColor(
        activity, R.color.chat_message_sender_receiver
    )
    /**
     * These are drawable resource ids rather than drawables; each bind applies them through
     * setBackgroundResource.
     */
    val receiverBackground = R.drawable.bg_chat_type_text_chat_receivers
    val voiceReceiverBackground = R.drawable.bg_voice_msg_receiver
    val senderBackground = R.drawable.bg_chat_type_text_sender
    val voiceSenderBackground = R.drawable.bg_voice_msg_sender
    val receiverNameBackground = R.drawable.bg_chat_user_profile_name_receiver
    val senderNameBackground = R.drawable.bg_chat_user_profile_name_sender
    val receiverNameColor = ContextCompat.getColor(activity, R.color.dark)
    val blackGreyColor = ContextCompat.getColor(activity, R.color.black_grey)
    val senderNameColor = ContextCompat.getColor(
        activity, R.color.chat_message_sender_receiver
    )
    val linkColor = ContextCompat.getColor(activity, R.color.chat_link_color)
    /**
     * This is compared with each message's sender.chatPanelUserId to choose sender or receiver
     * layouts and name styling; orEmpty turns a null result into a string.
     */
    val userId: String = AppLogger.getLoggedUserId(activity).orEmpty()
    val fileSizeFormatter = AudioFormatter
    /**
     * VoiceManager backs voice-message progress and VoicePlayer backs audio-file progress. The
     * bind methods read the position and duration of their mediaPlayer to redraw a row that is
     * playing.
     */
    val mediaPlayerHolder = VoiceManager
    val audioPlayerHolder = VoicePlayer

    /**
     * The init block replaces this with the shared sample buffer; the zero-filled array only
     * exists until init runs.
     */
    var waveform: IntArray = IntArray(60)

    init {
        ContextCompat.getColor(activity, R.color.primary_color)
        // Generate a pseudo-random waveform sample buffer seeded with the current time
        val currentTimeMillis = System.currentTimeMillis()
        val nextInt: Random =
            Random(currentTimeMillis)
        val sampleBuffer = IntArray(60)
        var maxAmplitude = 0
        for (i in 0..<60) {
            // nextInt(0, 60) returns 0 to 59, so every sample lies between 5 and 64 and none is
            // zero. Two adapters created in the same millisecond get the same sequence.
            val amplitude = nextInt.nextInt(0, 60) + 5
            if (amplitude > maxAmplitude) {
                maxAmplitude = amplitude
            }
            sampleBuffer[i] = amplitude
        }

        // Share the sample buffer through SupportChatActivity
        SupportChatActivity.sampleBuffer = sampleBuffer

        // waveform is read back from SupportChatActivity.sampleBuffer right after the assignment,
        // so it holds whatever that property returns. Every voice holder in this adapter draws
        // that one shape.
        waveform = SupportChatActivity.sampleBuffer
    }

    /**
     * Shows the caption only when it is non-empty after StringHelper.ifBlankUse; TextUtils.isEmpty
     * also treats null as empty. Visibility is set on both branches because a recycled view may
     * still carry the previous message's state. The colour is set even when the view ends up
     * hidden.
     */
    fun bindCaption(view: TextView, isSender: Boolean, message: MessageSupportModelNew) {
        val caption = StringHelper.ifBlankUse(message.caption, "")
        if (TextUtils.isEmpty(caption)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = caption
        }
        if (isSender) {
            view.setTextColor(senderTextColor)
        } else {
            view.setTextColor(receiverTextColor)
        }
    }

    /**
     * Shows the centred date header only on the first message of each day. This message and the
     * previous one are each reduced to a DateUtils.formatRelativeDay label, and the header is
     * visible when the labels differ; position 0 always shows it. For example, three messages on
     * one day get a single header above the first, and a fourth message from the next day gets its
     * own.
     */
    fun bindStickyDate(binding: CenterDateBinding, position: Int) {
        val model = messages[position]
        AppLogger.log("StickyDate", model.createdAt)

        // 1. Calculate strings ONCE
        val dateKeyCurrent = if (model.createdAt.isNotEmpty()) {
            // An empty createdAt is labelled as the current moment, so a message without a
            // timestamp groups with messages whose label matches now.
            DateUtils.formatRelativeDay(DateUtils.parseDateToMillis(model.createdAt))
        } else {
            DateUtils.formatRelativeDay(System.currentTimeMillis())
        }

        if (position > 0) {
            val prevModel = messages[position - 1]
            val dateKeyPrevious = if (prevModel.createdAt.isNotEmpty()) {
                DateUtils.formatRelativeDay(DateUtils.parseDateToMillis(prevModel.createdAt))
            } else {
                DateUtils.formatRelativeDay(System.currentTimeMillis())
            }
            // Both branches are needed because headers are recycled. GONE removes the header's
            // space entirely, unlike the INVISIBLE used for the avatar.
            binding.root.visibility =
                if (dateKeyCurrent != dateKeyPrevious) View.VISIBLE else View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        binding.tvDate.text = dateKeyCurrent
    }


    /**
     * Shows the avatar and name only on the first of several consecutive messages from the same
     * chatPanelUserId. Later messages in that run get INVISIBLE, which keeps their space so the
     * bubbles stay aligned. Two adjacent messages with a null sender also compare equal and are
     * grouped together. The name chip uses sender colours when the sender id matches userId and
     * receiver colours otherwise, and ProfileBinder fills in the profile either way.
     */
    fun bindSenderInfo(binding: ChatProfilePicBinding, position: Int) {
        val model = messages[position]
        if (position > 0) {
            val prevModel = messages[position - 1]
            if (prevModel.sender?.chatPanelUserId == model.sender?.chatPanelUserId) {
                val layoutProfileView = binding.llProfileView
                // Returning here skips ProfileBinder. A recycled view therefore keeps the previous
                // row's profile, hidden, until it is bound again as the start of a run.
                layoutProfileView.visibility = View.INVISIBLE
                return
            }
        }

        val layoutProfileView = binding.llProfileView
        val tvProfileName = binding.tvProfileName
        layoutProfileView.visibility = View.VISIBLE

        val senderId = model.sender?.chatPanelUserId
        // This is the same comparison getItemViewType uses to choose sender or receiver layouts.
        val isMySelf = StringUtils.isEqual(senderId, userId)

        binding.llProfileView.visibility = View.VISIBLE
        AppLogger.log("isSenderMy", isMySelf.toString())
        if (isMySelf) {
            tvProfileName.setTextColor(senderNameColor)
            tvProfileName.setBackgroundResource(senderNameBackground)
            ProfileBinder.bindProfile(activity, binding, model.sender)
            // Gson serialises the sender only so it can be logged.
            val profileInfo = Gson().toJson(model.sender)
            AppLogger.log("ProfileInfo Sender", profileInfo)
        } else {
            ProfileBinder.bindProfile(activity, binding, model.sender)
            tvProfileName.setTextColor(receiverNameColor)
            tvProfileName.setBackgroundResource(receiverNameBackground)
            val profileInfo = Gson().toJson(model.sender)
            AppLogger.log("ProfileInfo Receiver", profileInfo)
        }
    }

    /**
     * Fills a text bubble and wires up its gestures, and LinkMovementMethod makes link spans in
     * the content respond to clicks. Each bind creates two fresh FloatRef holders and passes the
     * same pair to the touch listener and the long-click listener. Both listeners on this view
     * therefore share those values, and a recycled view does not keep another message's values.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindTextMessage(binding: LayoutChatTypeTextBinding, position: Int, isSender: Boolean) {
        val model = messages[position]
        val textView = binding.message
        val backgroundLayout = binding.backgroundText

        // Set Message Text
        textView.text = model.content

        // Set Sender/Receiver Styling
        if (isSender) {
            backgroundLayout.setBackgroundResource(senderBackground)
            textView.setTextColor(senderTextColor)
        } else {
            backgroundLayout.setBackgroundResource(receiverBackground)
            textView.setTextColor(receiverTextColor)
        }

        // Link Setup
        textView.setLinkTextColor(linkColor)
        textView.movementMethod = LinkMovementMethod.getInstance()

        // Long Click / Touch Listener
        val position1 = FloatRef()
        val position2 = FloatRef()

        textView.setOnTouchListener(TouchPositionListener(position1,position2))

        textView.setOnLongClickListener(MessageLongClickListener(this, binding, model, position1, position2))
    }

    /**
     * Binds a voice bubble: colours, an mm:ss length label, a play/pause button and the waveform
     * progress. When isVoiceMessagePlay is true, the row shows the pause icon, the elapsed time
     * from VoiceManager.mediaPlayer and the matching progress. Otherwise it shows the play icon,
     * zero progress and the total length in tvDurationTemp. onBindViewHolder sets the waveform and
     * resets progress before calling this, so the progress set here is the one that remains.
     */
    fun bindVoiceMessage(
        binding: VoiceMessageBinding, position: Int, isSender: Boolean
    ) {

        val model = messages[position]

        val waveformSeekBar = binding.sbPlayAudioTime
        // Set Sender/Receiver Styling
        if (isSender) {
            waveformSeekBar.setWaveProgressColor(senderTextColor)
            binding.tvDurationTemp.setTextColor(senderTextColor)
            binding.tvDuration.setTextColor(senderTextColor)
            binding.llVoiceMsgPlayPause.setBackgroundResource(voiceSenderBackground)
        } else {
            waveformSeekBar.setWaveProgressColor(receiverTextColor)
            binding.tvDurationTemp.setTextColor(receiverTextColor)
            binding.tvDuration.setTextColor(receiverTextColor)
            binding.llVoiceMsgPlayPause.setBackgroundResource(voiceReceiverBackground)
        }

        // In voice bubbles the formatted size is only logged.
        val convertedSize = fileSizeFormatter.formatFileSize(model.attachmentSize)
        AppLogger.log("FileSize:- ", convertedSize)
        // A null duration counts as 0, which gives "00:00". With 125 seconds, mins is 2 and secs
        // is 5, so the label reads "02:05". A length of 100 minutes or more prints three minute
        // digits.
        val durationTotal = model.duration ?: 0
        val mins = durationTotal / 60         // integer division
        val secs = durationTotal % 60         // remainder
        val formattedDuration = "%02d:%02d".format(mins, secs)
        // When there is no attachment path, an empty string is passed on to the click listener.
        val audioFile = MediaFileUtils.Helper.getAttachmentPath(model) ?: ""
        val layoutAttachDownloadingResources = binding.tvDurationTemp
        val etMessage = binding.tvDuration
        val seekbar: AppCompatImageView = binding.ivPlayPause

        layoutAttachDownloadingResources.text = formattedDuration
        etMessage.text = formattedDuration

        // The trailing 1 is the value voice bubbles pass to ChatItemClickListener;
        // bindAudioMessage passes 0 to the same listener.
        seekbar.setOnClickListener(
            ChatItemClickListener(
                this,
                position,
                binding,
                audioFile,
                model,
                1
            )
        )
        // Comparing with true treats a null flag as not playing.
        if (model.isVoiceMessagePlay == true) {
            seekbar.setImageResource(R.drawable.ic_voice_msg_pause)
            val currentPosition = mediaPlayerHolder.mediaPlayer?.currentPosition ?: 0
            // This receives position divided by duration, a fraction rather than a 0–100 value: at
            // 30000 ms of 120000 ms it receives 0.25. With no player, the position falls back to 0
            // and the duration to 1, which gives 0.
            waveformSeekBar.setProgressInPercentage(
                currentPosition.toFloat() / (mediaPlayerHolder.mediaPlayer?.duration ?: 1)
            )
            etMessage.text = AudioFormatter.formatDuration(
                currentPosition.toLong()
            )
            layoutAttachDownloadingResources.visibility = View.GONE
            etMessage.visibility = View.VISIBLE
        } else {
            seekbar.setImageResource(R.drawable.ic_voice_msg_play_arrow)
            waveformSeekBar.setProgressInPercentage(0f)
            etMessage.text = formattedDuration
            layoutAttachDownloadingResources.visibility = View.VISIBLE
            etMessage.visibility = View.GONE
        }
    }

    /**
     * Binds an audio-file bubble, which shows a file name and a seek bar and reads its playback
     * from VoicePlayer. The name line shows attachmentName, or the formatted attachment size when
     * the name is empty. The play state works as in bindVoiceMessage, but the seek bar progress is
     * scaled to 0–100, so 30000 ms of 120000 ms gives 25.
     */
    fun bindAudioMessage(binding: ChatTypeAudioBinding, position: Int, isSender: Boolean) {

        val model = messages[position]

        val seekbar = binding.seekBarAudio
        // view holds senderTextColor. It tints the receiver's seek bar and colours the sender's
        // divider line.
        val view = senderTextColor
        // Set Sender/Receiver Styling
        if (isSender) {
            binding.rootView.setBackgroundResource(senderBackground)
            seekbar.setProgressBackgroundTintList(
                ColorStateList.valueOf(blackGreyColor)
            )
        } else {
            binding.rootView.setBackgroundResource(receiverBackground)
            seekbar.setProgressBackgroundTintList(ColorStateList.valueOf(view))
            seekbar.setProgressTintList(ColorStateList.valueOf(view))
            seekbar.setThumbTintList(ColorStateList.valueOf(view))
        }
        // The divider line is shown only when the caption is non-empty. bindCaption, at the end,
        // decides the caption's own visibility.
        if (TextUtils.isEmpty(model.caption)) {
            binding.llLineAudio.visibility = View.GONE
        } else {
            binding.llLineAudio.visibility = View.VISIBLE
        }

        if (isSender) {
            binding.llLineAudio.setBackgroundColor(view)
        } else {
            binding.llLineAudio.setBackgroundColor(receiverTextColor)
        }

        val convertedSize = fileSizeFormatter.formatFileSize(model.attachmentSize)
        AppLogger.log("FileSize:- ", convertedSize)

        if (TextUtils.isEmpty(model.attachmentName)) {
            binding.tvAudioFileName.text = convertedSize
        } else {
            binding.tvAudioFileName.text = model.attachmentName
        }

        val durationTotal = model.duration ?: 0
        val mins = durationTotal / 60         // integer division
        val secs = durationTotal % 60         // remainder
        val formattedDuration = "%02d:%02d".format(mins, secs)
        val audioFile = MediaFileUtils.Helper.getAttachmentPath(model) ?: ""
        val layoutAttachDownloadingResources = binding.tvDurationTemp
        val ivPlayPlay: TextView = binding.tvDuration
        val ivPlayPause: AppCompatImageView = binding.ivPlayPause


        layoutAttachDownloadingResources.text = formattedDuration
        ivPlayPlay.text = formattedDuration
        ivPlayPause.setOnClickListener(
            ChatItemClickListener(
                this,
                position,
                binding,
                audioFile,
                model,
                0
            )
        )
        if (model.isVoiceMessagePlay == true) {
            ivPlayPause.setImageResource(R.drawable.ic_voice_msg_pause)
            val currentPosition = audioPlayerHolder.mediaPlayer?.currentPosition ?: 0
            // The fraction is multiplied by 100 and truncated by toInt because progress takes
            // whole numbers: 45000 ms of 120000 ms gives 37.5, which is shown as 37.
            val durationPercentage = (currentPosition.
            toFloat() / (audioPlayerHolder.mediaPlayer?.duration ?: 1))*100
            seekbar.progress = durationPercentage.toInt()

            ivPlayPlay.text = AudioFormatter.formatDuration(currentPosition.toLong())
            layoutAttachDownloadingResources.visibility = View.GONE
            ivPlayPlay.visibility = View.VISIBLE
        } else {
            ivPlayPause.setImageResource(R.drawable.ic_voice_msg_play_arrow)
            seekbar.progress = 0
            ivPlayPlay.text = formattedDuration
            layoutAttachDownloadingResources.visibility = View.VISIBLE
            ivPlayPlay.visibility = View.GONE
        }


        bindCaption(binding.tvCaption, isSender, model)
    }

    /**
     * Applies receiver tints to the name, info and logo views, shows the divider line only for a
     * non-empty caption, and then hands the caption to bindCaption.
     */
    fun bindDocumentMessage(
        binding: LayoutChatTypeDocumentBinding,
        position: Int,
        isSender: Boolean
    ) {
        val model = messages[position]
        val receiver = receiverTextColor
        // Receiver styling only; sender keeps the layout's defaults
        if (!isSender) {
            // Sender and receiver view types never share holders, so skipping this branch for
            // senders cannot leave receiver styling on a recycled sender view.
            binding.root.setBackgroundResource(receiverBackground)

            binding.tvDocumentFileName.setTextColor(receiver)
            binding.tvDocumentFileInfo.setTextColor(receiver)
            binding.ivDocumentLogo.setImageTintList(ColorStateList.valueOf(receiver))
        }

        if (TextUtils.isEmpty(model.caption)) {
            binding.llLineDocument.visibility = View.GONE
        } else {
            binding.llLineDocument.visibility = View.VISIBLE
        }

        if (isSender) {
            binding.llLineDocument.setBackgroundColor(senderTextColor)
        } else {
            binding.llLineDocument.setBackgroundColor(receiver)
        }

        bindCaption(binding.tvCaption, isSender, model)
    }

    /**
     * Loads the attachment into the image view through ImageLoader, binds the caption and sets a
     * click listener built from the adapter and the model; isSender only affects the caption
     * colour. Any exception is caught and printed. The list does not crash, but the steps after
     * the failing one are skipped for that row.
     */
    fun bindImageMessage(binding: ChatTypeImageBinding, position: Int, isSender: Boolean) {
        try {

            val model = messages[position]

            val imagePath = MediaFileUtils.Helper.getAttachmentPath(model)
            ImageLoader.loadShapeImage(activity, binding.ivImage, imagePath)

            bindCaption(binding.tvCaption, isSender, model)

            binding.root.setOnClickListener(AttachmentClickListener(this,model))

            val convertedSize = fileSizeFormatter.formatFileSize(model.attachmentSize)
            AppLogger.log("FileSize:- ", convertedSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like bindImageMessage, but the listener sits on rootLayout and the play icon depends
     * on the delivery status. The icon is hidden when MessageStatusLookup.findStatusCode returns 1
     * and shown otherwise. bindUploadProgress uses the same test, so a video sender row never
     * shows the upload overlay and the play icon together.
     */
    fun bindVideoMessage(binding: ChatTypeVideoBinding, position: Int, isSender: Boolean) {
        try {
            val model = messages[position]
            val imagePath = MediaFileUtils.Helper.getAttachmentPath(model)
            ImageLoader.loadShapeImage(activity, binding.ivImage, imagePath)

            val ivVideoPlayIcon = binding.ivVideoPlay
            val layoutChatTypeVideoMessage = binding.rootLayout
            layoutChatTypeVideoMessage.setOnClickListener(
                AttachmentClickListener(
                    model,
                    this
                )
            )
            val convertedSize = fileSizeFormatter.formatFileSize(model.attachmentSize)
            AppLogger.log("FileSize:- ", convertedSize)

            bindCaption(binding.tvCaption, isSender, model)


            if (MessageStatusLookup.findStatusCode(model.deliveryStatus) == 1) {
                ivVideoPlayIcon.visibility = View.GONE
            } else {
                ivVideoPlayIcon.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the status code is 1, shows the overlay with mediaUploadPercent on both the bar and the
     * label; for example, 42 gives progress 42 and the text "42%". Any other code hides it. Only
     * the image and video sender holders call this.
     */
    fun bindUploadProgress(binding: ImageVideoUploadingBinding, position: Int) {

        val model = messages[position]
        try {
            if (MessageStatusLookup.findStatusCode(model.deliveryStatus) == 1) {
                val percent = model.mediaUploadPercent
                binding.rootView.visibility = View.VISIBLE
                binding.progressBar.progress = model.mediaUploadPercent
                binding.tvProgress.text = "$percent%"
            } else {
                binding.rootView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Senders get the status aligned to END, with the icon of the MessageStatus whose status field
     * equals deliveryStatus. An unmatched or missing code shows the STATUS_SENDING icon. Receivers
     * align to START and hide the icon. If formatting the time throws, the exception is printed
     * and tvDateTime keeps whatever text the recycled view had.
     */
    fun bindDeliveryStatus(binding: ChatMessageStatusBinding, position: Int, isSender: Boolean) {

        val model = messages[position]

        if (isSender) {
            val layoutMessageStatus = binding.root
            val ivMessageStatus = binding.ivMessageStatus
            layoutMessageStatus.gravity = Gravity.END
            ivMessageStatus.visibility = View.VISIBLE

            // Set Message Status Icon
            val code = model.deliveryStatus
            val status = MessageStatus.entries.firstOrNull { it.status == code } ?: MessageStatus.STATUS_SENDING
            ivMessageStatus.setImageResource(status.icon)
        } else {
            binding.root.gravity = Gravity.START
            binding.ivMessageStatus.visibility = View.GONE
        }

        // Set Date and Time
        try {
            // The "hh:mm aa" pattern gives a 12-hour clock with an am/pm marker.
            val formattedTime = DateUtils.convertToIstDate(model.createdAt, "hh:mm aa")
            binding.tvDateTime.text = formattedTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Produces the view type that onCreateViewHolder has to mirror case by case. For example, an
     * image with code 2 is type 2 when sent by the logged-in user and 2000 otherwise, which
     * selects ImageViewSenderHolder or ImageViewReceiverHolder. Code 0 stays 0 whoever sent it.
     */
    override fun getItemViewType(position: Int): Int {
        val model = messages[position]
        val type = model.messageType
        val senderId = model.sender?.chatPanelUserId

        // 1. Look up the message type by its code
        val messageType = ChatMediaHolder.entries.find { it.code == type }

        // 2. If null (unknown type), default to CHAT_WELCOME
        val baseType = messageType ?: ChatMediaHolder.CHAT_WELCOME

        // 3. Messages not sent by me, except code 0, use the code multiplied by 1000
        val finalViewType = if (!StringUtils.isEqual(senderId, userId) && baseType.code != 0) {
            baseType.code * 1000
        } else {
            baseType.code
        }

        finalViewType.toString()
        return finalViewType
    }


    /**
     * Dispatches by holder class, not by view type. The fallback holder made for code 0 and
     * unknown types is therefore bound as a sender text message. Each branch combines its content
     * binder with the date binder, and all branches except the document ones also bind the avatar
     * and the status. Only the image and video sender holders bind the upload overlay.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // --- TEXT MESSAGES ---
            is TextViewSenderHolder -> {
                val binding = holder.binding
                bindTextMessage(binding.incChatText, position, isSender = true)
                bindSenderInfo(binding.incProfilePic, position)
                bindDeliveryStatus(binding.incChatStatus, position, isSender = true)
                bindStickyDate(binding.incCenterDate, position)
            }

            is TextViewReceiverHolder -> {
                val binding = holder.binding
                bindTextMessage(binding.incChatText, position, isSender = false)
                bindSenderInfo(binding.incProfilePic, position)
                bindDeliveryStatus(binding.incChatStatus, position, isSender = false)
                bindStickyDate(binding.incCenterDate, position)
            }

            // --- IMAGE MESSAGES ---
            is ImageViewSenderHolder -> {
                val binding = holder.binding
                bindImageMessage(binding.typeImage, position, isSender = true)
                bindSenderInfo(binding.profilePic, position)
                bindDeliveryStatus(binding.chatStatus, position, isSender = true)
                bindUploadProgress(binding.percent, position)
                bindStickyDate(binding.centerDate, position)
            }

            is ImageViewReceiverHolder -> {
                val binding = holder.binding
                bindImageMessage(binding.incTypeImage, position, isSender = false)
                bindSenderInfo(binding.incProfilePic, position)
                bindDeliveryStatus(binding.incChatStatus, position, isSender = false)
                bindStickyDate(binding.incCenterDate, position)
            }

            // --- VIDEO MESSAGES ---
            is VideoViewSenderHolder -> {
                val binding = holder.binding
                bindVideoMessage(binding.incTypeVideo, position, isSender = true)
                bindSenderInfo(binding.incProfilePic, position)
                bindDeliveryStatus(binding.incChatStatus, position, isSender = true)
                bindUploadProgress(binding.incPercent, position)
                bindStickyDate(binding.incCenterDate, position)
            }

            is VideoViewReceiverHolder -> {
                val binding = holder.binding
                bindVideoMessage(binding.typeVideo, position, isSender = false)
                bindSenderInfo(binding.profilePic, position)
                bindDeliveryStatus(binding.chatStatus, position, isSender = false)
                bindStickyDate(binding.centerDate, position)
            }

            // --- DOCUMENT MESSAGES ---
            is DocumentSenderHolder -> {
                val binding = holder.binding
                bindDocumentMessage(binding.incTypeDocument, position, isSender = true)
                bindStickyDate(binding.incCenterDate, position)
            }

            is DocumentReceiverHolder -> {
                val binding = holder.binding
                bindDocumentMessage(binding.incTypeDocument, position, isSender = false)
                bindStickyDate(binding.incCenterDate, position)
            }

            // --- AUDIO MESSAGES ---
            is AudioSenderHolder -> {
                val binding = holder.binding
                bindAudioMessage(binding.typeAudio, position, isSender = true)
                bindSenderInfo(binding.profilePic, position)
                bindDeliveryStatus(binding.chatStatus, position, isSender = true)
                bindStickyDate(binding.centerDate, position)
            }

            is AudioReceiverHolder -> {
                val binding = holder.binding
                bindAudioMessage(binding.incTypeAudio, position, isSender = false)
                bindSenderInfo(binding.incProfilePic, position)
                bindDeliveryStatus(binding.incChatStatus, position, isSender = false)
                bindStickyDate(binding.incCenterDate, position)
            }

            // --- VOICE MESSAGES ---
            is VoiceMessageSenderHolder -> {
                val binding = holder.binding
                val voiceBinding = binding.incTypeVoiceMessage
                // The waveform and zero progress are set before bindVoiceMessage, which then
                // overrides the progress for a row that is playing. Reversing the order would
                // reset a playing row to zero.
                voiceBinding.sbPlayAudioTime.setWaveform(waveform, true)
                voiceBinding.sbPlayAudioTime.setProgressInPercentage(0F)
                bindSenderInfo(binding.incProfilePic, position)
                bindDeliveryStatus(binding.incChatStatus, position, isSender = true)
                bindVoiceMessage(voiceBinding, position, isSender = true)
                bindStickyDate(binding.incCenterDate, position)
            }

            is VoiceMessageReceiverHolder -> {
                val binding = holder.binding
                val voiceBinding = binding.typeVoiceMessage
                // The receiver voice bubble gets receiverBackground on its root before binding;
                // sender voice bubbles keep their layout's root background.
                voiceBinding.rootView.setBackgroundResource(receiverBackground)
                voiceBinding.sbPlayAudioTime.setWaveform(waveform, true)
                voiceBinding.sbPlayAudioTime.setProgressInPercentage(0F)
                bindSenderInfo(binding.profilePic, position)
                bindDeliveryStatus(binding.chatStatus, position, isSender = false)
                bindVoiceMessage(voiceBinding, position, isSender = false)
                bindStickyDate(binding.centerDate, position)
            }
        }
    }


    /**
     * Inflates the layout for each view type produced by getItemViewType, passing false for
     * attachToParent because RecyclerView adds the view itself. A code added to one method has to
     * be added to the other as well. Otherwise its messages fall through to the else branch and
     * appear in the sender text layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            // 1. TEXT (Code 1 -> Sender)
            1 -> TextViewSenderHolder(
                ChatTypeTextSenderBinding.inflate(inflater, parent, false)
            )

            // 1. TEXT (Code 1000 -> Receiver) - Logic: 1*1000
            1000 -> TextViewReceiverHolder(
                ChatTypeTextReceiverBinding.inflate(inflater, parent, false)
            )

            // 2. IMAGE (Code 2 -> Sender)
            2 -> ImageViewSenderHolder(
                ChatTypeImageSenderBinding.inflate(inflater, parent, false)
            )

            // 2. IMAGE (Code 2000 -> Receiver) - Logic: 2*1000
            2000 -> ImageViewReceiverHolder(
                RawChatTypeImageReceiverBinding.inflate(inflater, parent, false)
            )

            // 3. VIDEO (Code 3 -> Sender)
            3 -> VideoViewSenderHolder(
                ChatTypeVideoSenderBinding.inflate(inflater, parent, false)
            )

            // 3. VIDEO (Code 3000 -> Receiver) - Logic: 3*1000
            3000 -> VideoViewReceiverHolder(
                RawChatTypeVideoReceiverBinding.inflate(inflater, parent, false)
            )

            // 4. DOCUMENT (Code 4 -> Sender)
            4 -> DocumentSenderHolder(
                ChatTypeDocumentSenderBinding.inflate(inflater, parent, false)
            )

            // 4. DOCUMENT (Code 4000 -> Receiver) - Logic: 4*1000
            4000 -> DocumentReceiverHolder(
                RawChatTypeDocumentReceiverBinding.inflate(inflater, parent, false)
            )

            // 5. AUDIO (Code 5 -> Sender)
            5 -> AudioSenderHolder(
                ChatTypeAudioSenderBinding.inflate(inflater, parent, false)
            )

            // 5. AUDIO (Code 5000 -> Receiver) - Logic: 5*1000
            5000 -> AudioReceiverHolder(
                ChatTypeAudioReceiverBinding.inflate(inflater, parent, false)
            )

            // 6. VOICE (Code 6 -> Sender)
            6 -> VoiceMessageSenderHolder(
                ChatTypeVoiceMessageSenderBinding.inflate(inflater, parent, false)
            )

            // 6. VOICE (Code 6000 -> Receiver) - Logic: 6*1000
            6000 -> VoiceMessageReceiverHolder(
                ChatTypeVoiceMessageReceiverBinding.inflate(inflater, parent, false)
            )

            // WELCOME (Code 0) or Default -> Use a fallback holder
            else -> {
                // The fallback is a TextViewSenderHolder, so these rows go through the text-sender
                // branch of onBindViewHolder.
                TextViewSenderHolder(
                    ChatTypeTextSenderBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    /**
     * Each holder keeps only its binding and hands RecyclerView that binding's rootView or root.
     * The holders are declared inner, so each one also keeps a reference to the adapter.
     */
    inner class TextViewSenderHolder(val binding: ChatTypeTextSenderBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class TextViewReceiverHolder(val binding: ChatTypeTextReceiverBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class ImageViewSenderHolder(val binding: ChatTypeImageSenderBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class ImageViewReceiverHolder(val binding: RawChatTypeImageReceiverBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VideoViewSenderHolder(val binding: ChatTypeVideoSenderBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class VideoViewReceiverHolder(val binding: RawChatTypeVideoReceiverBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class DocumentSenderHolder(val binding: ChatTypeDocumentSenderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DocumentReceiverHolder(val binding: RawChatTypeDocumentReceiverBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class AudioSenderHolder(val binding: ChatTypeAudioSenderBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class AudioReceiverHolder(val binding: ChatTypeAudioReceiverBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class VoiceMessageSenderHolder(val binding: ChatTypeVoiceMessageSenderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VoiceMessageReceiverHolder(val binding: ChatTypeVoiceMessageReceiverBinding) :
        RecyclerView.ViewHolder(binding.root)

}
