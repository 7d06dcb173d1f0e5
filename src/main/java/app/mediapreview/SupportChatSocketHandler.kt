/*
 * Runs on the UI thread to apply one socket payload to SupportChatActivity. The Int field
 * logSocket selects the branch, and socketManagerChat holds the raw payload text. Branches parse
 * that text with CommonUtils, Gson or SupportChatActivity.parseSocketMessage, then change the
 * activity's shared state (chiefly chatMessages and selectedMedia) and call onNewMessageInserted
 * so the list refreshes. Some branches also call back into the activity (compressAndUploadMedia,
 * fetchRecentChatData, sendMediaMessages) or emit acknowledgements through SocketManager. Every
 * branch except 10 and the default one does nothing when the payload is empty.
 */
package app.mediapreview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.tellevel.common.chat.ChatSocketResType
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.model.support.SenderReceiverInfo
import com.tellevel.model.support.SocketModelObjectWrapper
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.tellevel.ui.dialog.support.DialogThanksForSupport
import com.google.gson.Gson
import app.game.launch.JsonParser
import app.pointer.CommonUtils
import app.ui.chat.AgentStatusUpdater
import app.media2.MediaFileUtils
import app.util.date.DateUtils
import app.support.MultiCallback
import app.socket.SocketManager
import strings.StringUtils
import viewbinding.AppLogger
import app.util.ToastUtils
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The primary constructor takes the activity first: tagSocketManagerChat is the activity,
 * socketManagerChat is the payload string and logSocket is the branch number.
 */
class SupportChatSocketHandler(
    val tagSocketManagerChat: SupportChatActivity,
    val socketManagerChat: String,
    val logSocket: Int
) : Runnable {

    /**
     * The payload-first order here is the one SocketEventListener uses; it only reorders the
     * arguments into the primary constructor.
     */
    constructor(socketManagerChat: String, tagSocketManagerChat: SupportChatActivity, logSocket: Int) :
            this(tagSocketManagerChat, socketManagerChat, logSocket)

    override fun run() {
        val data = this.socketManagerChat
        val chat = this.tagSocketManagerChat
        val type = this.logSocket

        when (type) {
            // Type 0 pairs server message ids with locally picked media. For each returned doc,
            // the first selectedMedia entry with the same mediaType and an empty messageChatId
            // takes that doc's _id. Example: two media of type 1 and docs [{_id:a, type 1},
            // {_id:b, type 1}] give the first entry a. The second entry then gets b, because the
            // first entry is no longer empty when b is matched.
            0 -> {
                if (!TextUtils.isEmpty(data)) {
                    val json = CommonUtils.parseJsonObject(data)
                    json?.let {
                        val success = it.optBoolean("success", false)
                        val messageIds = it.optJSONArray("messageDocs")
                        if (messageIds != null && messageIds.length() > 0) {
                            val length = messageIds.length()
                            for (i in 0 until length) {
                                // getJSONObject, getString and getInt throw JSONException when a
                                // doc lacks _id or messageType. Nothing in this branch catches
                                // that exception, so the remaining steps are skipped.
                                val msgJson = messageIds.getJSONObject(i)
                                val messageId = msgJson.getString("_id")
                                val messageType = msgJson.getInt("messageType")

                                // Find the first media of that type without a chat ID and set it
                                chat.selectedMedia.find { it.mediaType == messageType && it.messageChatId.isEmpty() }?.let { selected ->
                                    selected.messageChatId = messageId
                                }
                            }

                            // Now create chat messages from selected media
                            for (media in chat.selectedMedia) {
                                // Every entry in selectedMedia gets a local message, including one
                                // that matched no doc and still has an empty messageChatId. The
                                // message points at the local file, with an empty attachmentUrl.
                                val sender = SenderReceiverInfo().apply {
                                    chatPanelUserId = chat.currentUserId
                                    userName = chat.userName
                                }

                                val chatMessage = MessageSupportModelNew().apply {
                                    messageId = media.messageChatId
                                    this.sender = sender
                                    ticketId = chat.ticketId
                                    caption = media.caption
                                    this.messageType = media.mediaType
                                    attachmentUrl = ""
                                    this.attachmentLocalPath = media.filePath
                                    isLocalPathFound = true
                                }

                                chat.chatMessages.add(chatMessage)
                                // onNewMessageInserted is called once per media item, so the list
                                // is notified for each insertion rather than once at the end.
                                chat.onNewMessageInserted(false)
                            }

                            if (success) {
                                // Upload starts only when success is true, after the local
                                // messages are already in the list. compressAndUploadMedia
                                // receives a fresh Ref.IntRef whose element starts at 0.
                                SupportChatActivity.compressAndUploadMedia(Ref.IntRef(), chat)
                            }
                        }
                    }
                }
            }
            // Type 1 shows the agent as "typing" only when the payload's ticketId equals the open
            // ticket and its userId differs from currentUserId, so an event carrying the user's
            // own id is ignored. A success of false or JSON that does not parse leaves the UI
            // unchanged.
            1 -> {
                if (!TextUtils.isEmpty(data)) {
                    val json = CommonUtils.parseJsonObject(data)
                    json?.let {
                        val success = it.optBoolean("success", false)
                        val ticketId = it.optString("ticketId", "")
                        val userId = it.optString("userId", "")
                        if (success) {
                            val isCurrentUser = StringUtils.isEqual(chat.currentUserId, userId)

                            // Only update UI if the event is not from the current user
                            AppLogger.log("tagSocketManagerChat", isCurrentUser.toString())


                            val isMatchingTicket = StringUtils.isEqual(chat.ticketId, ticketId)
                            AppLogger.log("tagSocketManagerChat", isMatchingTicket.toString())
                            if (isMatchingTicket && !isCurrentUser) {
                                AgentStatusUpdater.updateAgentStatus(chat.activityContext,
                                "typing",chat.binding );
                            }
                        }
                    }
                }
            }
            // The Gson decode runs before the reload. A payload Gson cannot parse throws
            // JsonSyntaxException, and fetchRecentChatData is then not reached.
            2 -> {
                if (!TextUtils.isEmpty(data)) {
                    val gson = Gson()
                    val modelObjectWrapper =
                        gson.fromJson(data, ChatSocketResType.createAndOpenTicket()) as SocketModelObjectWrapper<*>
                    chat.fetchRecentChatData()
                }
            }
            3 -> {
                if (!TextUtils.isEmpty(data)) {
                    // parseSocketMessage can return null (types 7 and 8 check for that); here its
                    // result goes straight to replaceMessage. Type 6 below does the same.
                    chat.replaceMessage(SupportChatActivity.parseSocketMessage(data))
                }
            }
            // Type 4 applies the same success, ticket and user checks as type 1 but sends
            // "stopTyping".
            4 -> {
                if (!TextUtils.isEmpty(data)) {
                    if (!TextUtils.isEmpty(data)) {
                        val json = CommonUtils.parseJsonObject(data)
                        json?.let {
                            val success = it.optBoolean("success", false)
                            val ticketId = it.optString("ticketId", "")
                            val userId = it.optString("userId", "")
                            if (success) {
                                val isCurrentUser = StringUtils.isEqual(chat.currentUserId, userId)

                                // Only update UI if the event is not from the current user
                                AppLogger.log("tagSocketManagerChat", isCurrentUser.toString())


                                val isMatchingTicket = StringUtils.isEqual(chat.ticketId, ticketId)
                                AppLogger.log("tagSocketManagerChat", isMatchingTicket.toString())
                                if (isMatchingTicket && !isCurrentUser) {
                                    AgentStatusUpdater.updateAgentStatus(chat.activityContext,
                                        "stopTyping",chat.binding );
                                }
                            }
                        }
                    }
                }
            }
            // Type 5 closes the screen on a successful payload. It shows the server message as a
            // toast, returns RESULT_OK with keyTicketStatus 3 to the caller, then finishes. With
            // success false nothing happens and the screen stays open.
            5 -> {
                if (!TextUtils.isEmpty(data)) {
                    val json = CommonUtils.parseJsonObject(data)
                    json?.let {
                        val success = it.optBoolean("success", false)
                        val message = it.optString("message", "")
                        if (success) {
                            ToastUtils.show(chat.activityContext, message)
                            val resultIntent = Intent().apply {
                                putExtra("keyTicketStatus", 3)
                            }
                            chat.setResult(Activity.RESULT_OK, resultIntent)
                            chat.finish()
                        }
                    }
                }
            }
            6 -> {
                if (!TextUtils.isEmpty(data)) {
                    chat.replaceMessage(SupportChatActivity.parseSocketMessage(data))
                }
            }
            // Type 7 appends the parsed message and clears the input field. A null parse leaves
            // both the list and the draft untouched.
            7 -> {
                if (!TextUtils.isEmpty(data)) {
                    val chatMessage = SupportChatActivity.parseSocketMessage(data)
                    chatMessage?.let {
                        chat.chatMessages.add(chatMessage)
                        chat.onNewMessageInserted(false)
                        chat.binding.incSendMessage.etMessage.text?.clear()
                    }
                }
            }
            // Type 8 adds an incoming message only if it parsed, the Gson wrapper reports success
            // and its ticketId equals the open ticket. Messages for any other ticket are dropped
            // without acknowledgement.
            8 -> {
                if (!TextUtils.isEmpty(data)) {
                    val gson = Gson()
                    val modelObjectWrapper =
                        gson.fromJson(data, ChatSocketResType.createTicket()) as SocketModelObjectWrapper<*>
                    val chatMessage = SupportChatActivity.parseSocketMessage(data)

                    if (chatMessage != null && modelObjectWrapper.success && StringUtils.isEqual(chatMessage.ticketId, chat.ticketId)) {
                        chat.chatMessages.add(chatMessage)
                        chat.onNewMessageInserted(true)

                        // The sent acknowledgement goes out for every accepted message. Each emit
                        // has its own try block, so a failure in the first does not stop the
                        // second.
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("messageId", chatMessage.messageId)
                            SocketManager.emit(jsonObject, chat.eventMessageSent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // The delivered acknowledgement is sent only while isAutoScroll is
                            // set.
                            if (chat.isAutoScroll) {
                                val json = JSONObject()
                                json.put("messageId", chatMessage.messageId)
                                SocketManager.emit(json, chat.eventMessageDelivered)
                            }
                        } catch (jsonException: Exception) {
                            jsonException.printStackTrace()
                        }
                    }
                }
            }
            // Type 9 does nothing while isSending is true. Otherwise it opens the thanks dialog
            // only for the open ticket whose status is "rating-pending". The dialog gets
            // KEY_IS_CHAT_CLOSED set to true and a MultiCallback of type 3 as its feedback
            // handler.
            9 -> {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        val isRecording = chat.isSending
                        if (!isRecording) {
                            val json = CommonUtils.parseJsonObject(data)
                            json?.let {
                                val ticketId = it.optString("ticketId", "")
                                val chatStatus = it.optString("status", "")
                                val ticketIdMatch = StringUtils.isEqual(chat.ticketId, ticketId)
                                AppLogger.log("tagSocketManagerChat", ticketIdMatch.toString())

                                if (ticketIdMatch) {
                                    if (StringUtils.isEqual(chatStatus, "rating-pending") ) {
                                        val arguments = Bundle().apply {
                                            putBoolean("KEY_IS_CHAT_CLOSED", true)
                                        }
                                        val dialogFragment = DialogThanksForSupport().apply {
                                            this.arguments = arguments
                                        }
                                        dialogFragment.feedbackCallback = MultiCallback( chat,dialogFragment ,
                                            true, 3)
                                        dialogFragment.show(chat.supportFragmentManager, "tagThanksForSupport")
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in this branch, including a failure to show the dialog, is
                        // logged under the eventChatEnd name with its message instead of
                        // propagating from the UI runnable.
                        chat.logSocket(chat.eventChatEnd + ":->" + e.message);
                        e.printStackTrace()
                    }
                }
            }
            // Type 10 only logs the payload; no state or views change, so the recording controls
            // stay as they are.
            10 -> {
                // Audio merge failed
                JsonParser.log("onErrorAudioMerge ",data, chat.logTag16)
            }

            else -> {
                // Audio merge succeeded
                AppLogger.log(chat.logTag16, "onSuccessAudioMerge ${data}")

                // Convert the "mm:ss" duration to seconds
                if( chat.pendingCaption.length >0 ) {
                    // Worked example: "02:05" splits into ["02","05"] and becomes 2*60+5 = 125. A
                    // value without a colon makes duration[1] throw, and non-digit parts make
                    // toInt throw NumberFormatException.
                    val duration = chat.pendingCaption.split(":").toTypedArray()
                    val durationsec = duration[0].toInt() * 60 + duration[1].toInt()
                    chat.pendingCaption = durationsec.toString();
                }
                // data is treated as the merged file path. Replacing selectedMedia with a new list
                // means only this recording is sent, and any earlier picks are discarded.
                chat.pendingText = data;
                chat.selectedMedia = ArrayList()

                // The recording is described with media type 6 and the caption from
                // getCaptionText. pendingCaption, now converted, is passed as the fourth argument,
                // and the name, size and extension are all derived from the same path.
                chat.selectedMedia.add(
                    MediaPreviewModel(
                        MediaFileUtils.getFileName(chat.pendingText),
                        chat.getCaptionText(),
                        6,
                        chat.pendingCaption,
                        chat.pendingText,
                        0,
                        MediaFileUtils.formatFileSize(chat.pendingText),
                        MediaFileUtils.getFileExtension(chat.pendingText),
                        false,
                        DateUtils.safeCurrentTimeMillis(),
                        ""
                    )
                )

                // Sending starts before the recorder container is hidden and the record controls
                // are refreshed by updateRecordVisibility.
                chat.sendMediaMessages()

                chat.getAudioRecorderBinding().llRecordingContainer.setVisibility(View.GONE)
                SupportChatActivity.updateRecordVisibility(chat)

            }
        }

    }
}
