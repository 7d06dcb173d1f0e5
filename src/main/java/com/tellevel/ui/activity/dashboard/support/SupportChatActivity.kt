package com.tellevel.ui.activity.dashboard.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking
import com.tellevel.R
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.model.support.chatBaseModel.CreateTicketModel
import com.tellevel.model.support.messageHistory.PaginationInfo
import com.tellevel.ui.adapter.support.ChatAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.api.ApiRequestBuilder
import app.api.ApiUrls
import app.api.ChannelType
import app.api.ErrorHandler
import app.audio.AudioHelper
import app.binding.LayoutAudioRecorderAndReplayBinding
import app.binding.SupportChatBinding
import app.dialog.click.ActivityTextWatcher
import app.game.launch.JsonParser
import app.mediapreview.ActivityResultHandler
import app.mediapreview.ChatActionHandler
import app.mediapreview.ChatRetryAdvanceTask
import app.mediapreview.ChatScrollListener
import app.mediapreview.EmojiPickerCallback
import app.mediapreview.InitialHistoryCallback
import app.mediapreview.SocketEventListener
import app.mediapreview.SupportChatTask
import app.mediapreview.SwipeReplyCallback
import app.permission.PermissionHelper
import app.recycler.ViewHelpers
import app.session2.ProfileBinder
import app.socket.SocketManager
import app.support.SupportChatCallback
import app.ui.chat.AgentStatusUpdater
import strings.StringUtils
import network.ApiClient
import org.json.JSONObject
import viewbinding.AppLogger
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Support chat for the user's open ticket. History comes from
 * api/get-chat-data-of-recent-ticket (10 per page, older pages on scrolling up); live messages,
 * typing, delivery and the end of the chat come over the chat socket (SocketManager). Text is
 * sent over the socket; media are uploaded first (api/upload-chat-media) and then sent with their
 * attachment.
 */
class SupportChatActivity : BaseActivity() {

    lateinit var binding: SupportChatBinding
    lateinit var activityMy: SupportChatActivity
    lateinit var chatAdapter: ChatAdapter
    lateinit var recordingBinding: LayoutAudioRecorderAndReplayBinding

    val chatTag = "tagSupportChat"
    val logTag16 = "tagSupportChatMedia"

    // Chat socket events. Where the code has no name the stand-in server's name is used.
    val eventConnect = "connect"
    val eventReconnect = "reconnect"
    val eventReconnectFailed = "reconnect_failed"
    // A message the agent has read, as updated (replaces the shown one).
    val eventConnectError = "message-read"
    // Agent closed the ticket: {success, message}.
    val eventDisconnect = "ticket-closed"
    // Typing stopped: {ticketId, recipientId} out (2 s after the last keystroke); the agent's {success, ticketId, userId} in.
    val eventMessageRead = "stop-typing"
    // Agent typing: {success, ticketId, userId}.
    val eventMessage = "typing"
    val eventCreateTicket = "create-ticket"
    // Answer to join-ticket: {success, messageDocs}.
    val eventTicketOpened = "ticket-opened"
    // {messageId} out; the updated message back.
    val eventMessageDelivered = "message-delivered"
    // Ticket status changed: {ticketId, status}.
    val eventChatEnd = "ticket-updated"
    val eventRecentChat = "get-open-ticket"
    // Echo of a message the user sent.
    val eventAgentStatus = "message-sent"
    // New message from the agent: {success, messageDoc}.
    val eventDefault = "receive-message"
    // {messageId} for each new message received.
    val eventMessageSent = "message-sent"
    // Text message: {ticketId, recipientId, message, messageType}.
    val sendMessageAck = "send-message"
    // Joins the ticket's room: {ticketId}.
    val socketEventName = "join-ticket"
    // User typing: {ticketId, recipientId, userName}.
    val socketEvent = "typing"
    // Rating: {ticketId, rating, feedback}.
    val eventName = "submit-rating"

    var ticketId: String = ""
    var recipientId: String = ""
    var currentUserId: String = ""
    var userName: String = ""
    var createTicketModel: CreateTicketModel? = null
    var paginationInfo: PaginationInfo = PaginationInfo()
    var currentPage: Int = 1
    var chatMessages: ArrayList<MessageSupportModelNew> = ArrayList()

    var isAutoScroll: Boolean = true
    var isLoadingMore: Boolean = false
    var isFetchingHistory: Boolean = false
    // Set while the user's own rating or media send is in flight; the chat-end event is ignored then.
    var isSending: Boolean = false
    var permissionRequested: Boolean = false
    var emojiKeyboardOpen: Boolean = false

    var selectedMedia: ArrayList<MediaPreviewModel> = ArrayList()
    var captionText: String = ""
    var mediaUri: Uri? = null
    var bottomSheet: BottomSheetDialogFragment? = null

    // Voice note: recorded segments, the merge target path, and the recording's duration.
    var selectedFiles: ArrayList<String> = ArrayList()
    var draftMessage: String = ""
    var pendingText: String = ""
    var pendingCaption: String = ""
    var audioPaused: Boolean = false
    var recordingPosition: Int = 1
    val audioPlayerHelper = AudioHelper()

    val mainHandler = Handler(Looper.getMainLooper())
    var sessionHandler: Runnable? = null
    val permissionHelper = PermissionHelper()
    val mediaUploader = ApiClient()

    // Attachments uploaded by compressAndUploadMedia, by index in selectedMedia.
    private val uploadedAttachments = HashMap<Int, JSONObject>()

    val activityContext: SupportChatActivity
        get() = this

    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(arity: Int): ActivityResultCallback<ActivityResult> =
        ActivityResultHandler(arity, this) as ActivityResultCallback<ActivityResult>

    // Camera capture (ActivityResultHandler 0).
    val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))

    // Photos and videos (ActivityResultHandler 1).
    @Suppress("UNCHECKED_CAST")
    val mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(6),
            ActivityResultHandler(1, this) as ActivityResultCallback<List<Uri>>
        )

    // Documents (ActivityResultHandler 2).
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))

    // Audio files (ActivityResultHandler 3).
    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(3))

    // Media preview / viewer; a confirmed preview returns the media to send (ActivityResultHandler 4).
    val mediaPreviewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(4))

    companion object {
        // Waveform bar heights of the recording view and of the voice rows.
        @JvmStatic
        var waveformHeights: IntArray = IntArray(60)

        @JvmStatic
        var sampleBuffer: IntArray = IntArray(60)

        /** The first socket argument as text, or "" when there is none. */
        @JvmStatic
        fun firstToString(args: Array<out Any?>): String =
            if (args.isNotEmpty() && args[0] != null) args[0].toString() else ""

        /**
         * A message from a socket payload: either the message itself or a wrapper holding it
         * under messageDoc. Text that is not a message gives null.
         */
        @JvmStatic
        fun parseSocketMessage(data: String): MessageSupportModelNew? {
            return try {
                val json = JSONObject(data)
                val messageJson = json.optJSONObject("messageDoc") ?: json
                Gson().fromJson(messageJson.toString(), MessageSupportModelNew::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /** Shows the agent (name, initials or picture), its status and the input for the current ticket. */
        @JvmStatic
        fun updateAgentInfo(activity: SupportChatActivity) {
            val agent = activity.createTicketModel?.recipientInfo
            activity.binding.tvChatAgentName.text = agent?.userName.orEmpty()
            ProfileBinder.bindProfile(activity, activity.binding.tvProfileName, activity.binding.ivUserProfile, agent)
            val status = activity.createTicketModel?.status.orEmpty()
            val isOpen = status.equals("open", ignoreCase = true)
            AgentStatusUpdater.updateAgentStatus(
                activity, if (isOpen) "online" else "offline", activity.binding
            )
            // Only an open ticket can take new messages or be ended.
            activity.binding.llMainSend.visibility = if (isOpen) View.VISIBLE else View.GONE
            activity.binding.tvEndChat.visibility = if (isOpen) View.VISIBLE else View.GONE
        }

        /** Input row back after recording: shown unless a recording is on screen. */
        @JvmStatic
        fun updateRecordVisibility(activity: SupportChatActivity) {
            val recording = activity.getAudioRecorderBinding().llRecordingContainer.visibility == View.VISIBLE
            activity.binding.llMainSend.visibility = if (recording) View.GONE else View.VISIBLE
        }

        /**
         * Uploads selectedMedia[counter] and moves on through ChatRetryAdvanceTask; once every
         * item is done the uploaded media are sent as chat messages.
         */
        @JvmStatic
        fun compressAndUploadMedia(counter: Ref.IntRef, activity: SupportChatActivity) {
            val index = counter.element
            if (index >= activity.selectedMedia.size) {
                activity.sendUploadedMedia()
                return
            }
            val media = activity.selectedMedia[index]
            val file = File(media.filePath)
            if (!file.exists()) {
                AppLogger.log(activity.logTag16, "Missing file ${media.filePath}")
                ChatRetryAdvanceTask(activity, counter, 1).invoke()
                return
            }
            val builder = ApiRequestBuilder(activity)
            val url = builder.resolveBaseUrl(ChannelType.API, ApiUrls.regionSaCode) + "api/upload-chat-media"
            Rx2AndroidNetworking.upload(url)
                .addHeaders(builder.headers)
                .addMultipartFile(mapOf("file" to file))
                .build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {
                        AppLogger.log(activity.logTag16, "upload $index -> $response")
                        try {
                            val json = JSONObject(response)
                            val result = json.optJSONObject("result") ?: json.optJSONObject("data")
                            if (json.optInt("status") == 1 && result != null) {
                                activity.uploadedAttachments[index] = result
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ChatRetryAdvanceTask(activity, counter, 0).invoke()
                    }

                    override fun onError(anError: ANError) {
                        AppLogger.log(activity.logTag16, "upload $index failed ${anError.errorCode}")
                        ErrorHandler.handleApiError(activity, activity, anError)
                        ChatRetryAdvanceTask(activity, counter, 1).invoke()
                    }
                })
        }
    }

    fun logSocket(message: String) {
        AppLogger.log(chatTag, message)
    }

    fun getAudioRecorderBinding(): LayoutAudioRecorderAndReplayBinding = binding.incAudioRecord

    @JvmName("captionTextNow")
    fun getCaptionText(): String = captionText

    fun getRootActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SupportChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        activityMy = this
        recordingBinding = binding.incAudioRecord

        currentUserId = AppLogger.getLoggedUserId(this).orEmpty()
        val userInfo = AppLogger.getUserInfo(this)
        userName = listOfNotNull(userInfo?.firstName, userInfo?.lastName).joinToString(" ").trim()

        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An open emoji panel closes first; otherwise the chat closes.
                if (emojiKeyboardOpen) {
                    ChatActionHandler(1, activityMy).invoke(null)
                } else {
                    finish()
                }
            }
        })
        binding.llBack.setOnClickListener { ChatActionHandler(3, this).invoke(null) }
        binding.tvEndChat.setOnClickListener { ChatActionHandler(15, this).invoke(null) }
        binding.llScrollBottom.setOnClickListener { ChatActionHandler(16, this).invoke(null) }

        // Message list: newest at the bottom, swipe right to reply.
        ViewHelpers.setVerticalLayout(this, binding.rvChatSupport)
        (binding.rvChatSupport.layoutManager as? LinearLayoutManager)?.stackFromEnd = true
        chatMessages = ArrayList()
        chatAdapter = ChatAdapter(this, chatMessages, SupportChatCallback(this))
        binding.rvChatSupport.adapter = chatAdapter
        binding.rvChatSupport.addOnScrollListener(ChatScrollListener(this))
        ItemTouchHelper(SwipeReplyCallback(this)).attachToRecyclerView(binding.rvChatSupport)

        // Input row.
        val input = binding.incSendMessage
        input.edtSendMessageNew.addTextChangedListener(ActivityTextWatcher(this, 15))
        input.llSendMessage.setOnClickListener { ChatActionHandler(4, this).invoke(null) }
        input.ivChooseFiles.setOnClickListener { ChatActionHandler(11, this).invoke(null) }
        input.ivEmojiKeyboard.setOnClickListener { ChatActionHandler(2, this).invoke(null) }
        input.llAudioRecord.setOnClickListener { ChatActionHandler(14, this).invoke(null) }
        input.emojiPickerView.setOnEmojiPickedListener(EmojiPickerCallback(this, 1))

        // Keyboard shown/hidden: ChatActionHandler 0 scrolls to the last message when it opens.
        BaseActivity.observeLayout(this) { visible: Any? -> ChatActionHandler(0, this).invoke(visible) }

        registerSocketEvents()

        setLoadingState(false)
        currentPage = 1
        // A topic chosen on the support tab opens a new ticket; its create-ticket answer loads it.
        val channel = intent.getStringExtra("KEY_SUPPORT_CHANNEL")
        if (channel != null) {
            val topic = Gson().fromJson(channel, com.tellevel.model.support.SupportChannelModel::class.java)
            SocketManager.emit(JSONObject().put("topic", topic.key), eventCreateTicket)
            return
        }
        ApiClient.request(
            mediaUploader,
            this,
            JsonParser.join("api/get-chat-data-of-recent-ticket", StringUtils.format(currentPage, "?page=", "&limit=10")),
            InitialHistoryCallback(this)
        )
    }

    private fun registerSocketEvents() {
        val events = linkedMapOf(
            eventConnect to 0, eventConnectError to 1, eventDisconnect to 2, eventReconnect to 3,
            eventReconnectFailed to 4, eventCreateTicket to 5, eventChatEnd to 6, eventRecentChat to 7,
            eventMessage to 8, eventMessageRead to 9, eventMessageDelivered to 10, eventAgentStatus to 11,
            eventTicketOpened to 12, eventDefault to 13
        )
        for ((event, id) in events) {
            val listener = SocketEventListener(id, this)
            socketListeners.add(event to listener)
            SocketManager.on(event, listener)
        }
    }

    // The dashboard listens to some of the same events; only this screen's listeners are removed.
    private val socketListeners = ArrayList<Pair<String, SocketEventListener>>()

    override fun onDestroy() {
        for ((event, listener) in socketListeners) {
            SocketManager.socket?.off(event, listener)
        }
        sessionHandler?.let { mainHandler.removeCallbacks(it) }
        stopSegment()
        super.onDestroy()
    }

    /** Skeleton while the history loads; the conversation once it has. */
    fun setLoadingState(loaded: Boolean) {
        binding.llSkeletonView.visibility = if (loaded) View.GONE else View.VISIBLE
        binding.llChatConversation.visibility = if (loaded) View.VISIBLE else View.GONE
    }

    /** Reloads the ticket (id, recipient, status) after a ticket event; a new ticket loads in full. */
    fun fetchRecentChatData() {
        ApiClient.request(
            mediaUploader,
            this,
            JsonParser.join("api/get-chat-data-of-recent-ticket", StringUtils.format(1, "?page=", "&limit=10")),
            if (ticketId.isEmpty()) InitialHistoryCallback(this) else app.mediapreview.ChatHistoryCallback(this)
        )
    }

    /**
     * Redraws after messages were added at the end. The user's own messages always scroll into
     * view; a received one ([received]) only when the list is already at the bottom, otherwise
     * the unread count is shown.
     */
    fun onNewMessageInserted(received: Boolean) {
        chatAdapter.notifyDataSetChanged()
        val size = chatMessages.size
        if (size == 0) return
        if (!received || isAutoScroll) {
            binding.rvChatSupport.scrollToPosition(size - 1)
            binding.ivCountMessage.visibility = View.GONE
            if (received) markAllRead()
        } else {
            binding.ivCountMessage.visibility = View.VISIBLE
            val count = binding.ivCountMessage.text.toString().toIntOrNull() ?: 0
            binding.ivCountMessage.text = (count + 1).toString()
        }
    }

    /** Puts an updated message (delivery or read state, attachment) in place of the shown one. */
    fun replaceMessage(message: MessageSupportModelNew?) {
        if (message == null) return
        val index = chatMessages.indexOfFirst { it.messageId == message.messageId }
        if (index != -1) {
            chatMessages[index] = message
            chatAdapter.notifyItemChanged(index)
        }
    }

    /** Sends the read receipt for the agent's messages and clears the unread count. */
    fun markAllRead() {
        binding.ivCountMessage.text = ""
        binding.ivCountMessage.visibility = View.GONE
        if (ticketId.isNotEmpty()) SocketManager.emit(JSONObject().put("ticketId", ticketId).put("recipientId", recipientId), eventConnectError)
    }

    fun resetEmojiKeyboard() {
        emojiKeyboardOpen = false
        binding.incSendMessage.ivEmojiKeyboard.setImageResource(R.drawable.ic_keyboard_emoji)
    }

    /** Opens the preview of the chosen media; a confirmed preview comes back through launcher 4. */
    fun openMediaPreview() {
        if (selectedMedia.isEmpty()) return
        val intent = Intent(this, MediaPreviewActivity::class.java)
        intent.putExtra(
            "KEY_MEDIA_FILE_SELECTED",
            Gson().toJson(selectedMedia, object : TypeToken<ArrayList<MediaPreviewModel>>() {}.type)
        )
        intent.putExtra("KEY_CHAT_CAPTION", binding.incSendMessage.edtSendMessageNew.text.toString())
        mediaPreviewLauncher.launch(intent)
    }

    fun uploadSelectedMedia() {
        if (selectedMedia.isNotEmpty()) {
            sendMediaMessages()
        }
    }

    /** Uploads selectedMedia one by one, then sends them (compressAndUploadMedia). */
    fun sendMediaMessages() {
        if (ticketId.isEmpty() || selectedMedia.isEmpty()) return
        isSending = true
        uploadedAttachments.clear()
        compressAndUploadMedia(Ref.IntRef(), this)
    }

    /** Sends each uploaded medium as a message of its type, with its caption and attachment. */
    private fun sendUploadedMedia() {
        for ((index, media) in selectedMedia.withIndex()) {
            val attachment = uploadedAttachments[index] ?: continue
            try {
                val jsonObject = JSONObject()
                jsonObject.put("ticketId", ticketId)
                jsonObject.put("recipientId", recipientId)
                jsonObject.put("message", media.caption)
                jsonObject.put("caption", media.caption)
                jsonObject.put("messageType", media.mediaType)
                jsonObject.put("attachmentUrl", attachment.optString("attachmentUrl"))
                jsonObject.put("attachmentName", attachment.optString("attachmentName", media.name))
                jsonObject.put("attachmentSize", attachment.optLong("attachmentSize"))
                jsonObject.put("duration", media.totalMinutes)
                SocketManager.emit(jsonObject, sendMessageAck)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        selectedMedia = ArrayList()
        uploadedAttachments.clear()
        isSending = false
    }

    /**
     * Recording states: 1 start, 3 resume, 4 pause, 5 cancel, 6 stop and send. Each start or
     * resume records a new segment next to draftMessage and adds it to selectedFiles; send merges
     * the segments into draftMessage (ChatActionHandler 13).
     */
    fun toggleRecording(status: Int, start: Boolean) {
        AppLogger.log(logTag16, "toggleRecording $status $start")
        val recorder = getAudioRecorderBinding()
        when (status) {
            1, 3 -> {
                startSegment()
                if (status == 1) recorder.audioRecordTime.base = SystemClock.elapsedRealtime()
                // A resumed recording's clock skips the paused span, so it shows only the time recorded.
                else recorder.audioRecordTime.base += SystemClock.elapsedRealtime() - pausedAt
                recorder.audioRecordTime.start()
                recorder.ivRecordingStartPause.setImageResource(R.drawable.ic_voice_msg_pause)
            }
            4 -> {
                stopSegment()
                recorder.audioRecordTime.stop()
                pausedAt = SystemClock.elapsedRealtime()
                recorder.ivRecordingStartPause.setImageResource(R.drawable.ic_voice_msg_play_arrow)
            }
            5 -> {
                stopSegment()
                recorder.audioRecordTime.stop()
                selectedFiles = ArrayList()
                recorder.llRecordingContainer.visibility = View.GONE
                updateRecordVisibility(this)
            }
            else -> {
                stopSegment()
                recorder.audioRecordTime.stop()
                // The "mm:ss" shown becomes the duration; the merged file is sent by the socket
                // handler's audio-merge branch.
                pendingCaption = recorder.audioRecordTime.text.toString()
                ChatActionHandler(13, this).invoke(null)
            }
        }
    }

    private var mediaRecorder: MediaRecorder? = null
    private var pausedAt = 0L

    private fun startSegment() {
        if (mediaRecorder != null || draftMessage.isEmpty()) return
        val segment = draftMessage.removeSuffix(".mp3") + "_part" + selectedFiles.size + ".m4a"
        var created: MediaRecorder? = null
        try {
            val recorder = if (android.os.Build.VERSION.SDK_INT >= 31) MediaRecorder(this) else @Suppress("DEPRECATION") MediaRecorder()
            created = recorder
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(segment)
            recorder.prepare()
            recorder.start()
            mediaRecorder = recorder
            selectedFiles.add(segment)
        } catch (e: Exception) {
            e.printStackTrace()
            created?.release()
            mediaRecorder = null
        }
    }

    private fun stopSegment() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        try {
            recorder.stop()
        } catch (e: Exception) {
            // A segment stopped right after its start has no data; it is dropped.
            e.printStackTrace()
            if (selectedFiles.isNotEmpty()) selectedFiles.removeAt(selectedFiles.lastIndex)
        } finally {
            recorder.release()
        }
    }

    /** The play/pause icon of the recording view follows the paused state. */
    fun toggleAudioPlayback() {
        val recorder = getAudioRecorderBinding()
        recorder.ivRecordingStartPause.setImageResource(
            if (audioPaused) R.drawable.ic_voice_msg_play_arrow else R.drawable.ic_voice_msg_pause
        )
    }
}
