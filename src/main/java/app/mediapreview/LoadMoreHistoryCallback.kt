package app.mediapreview

import com.androidnetworking.error.ANError
import com.tellevel.model.support.chatBaseModel.ChatSupportObjectWrapper
import com.tellevel.model.support.messageHistory.TicketMessagesDataModel
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.reflect.TypeToken
import app.callback.ApiCallback
import callbacks.ChatCallbacks
import app.game.launch.JsonParser
import app.api.ErrorHandler
import viewbinding.AppLogger
import app.util.ToastUtils

/**
 * A callback to handle the asynchronous response of a paginated API call for chat history.
 *
 * It prepends the older messages to the top of the message list and notifies
 * the adapter of the inserted range.
 */
class LoadMoreHistoryCallback(private val position :Int,private val activity: SupportChatActivity) : ChatCallbacks,ApiCallback {

    override fun onStart() {
        ToastUtils.showProgress(activity)
    }

    override fun onFinish() {
        ToastUtils.hideProgress(activity)
    }

    /**
     * isFetchingHistory is cleared only when at least one message arrives. An empty page leaves it
     * true, so the scroll listener requests no further pages.
     */
    override fun onSuccess(response: String) {
        AppLogger.log(activity.chatTag," All Chat History $response")
        val chatHistoryResponse = JsonParser.fromJson<ChatSupportObjectWrapper<TicketMessagesDataModel>>(response, object : TypeToken<ChatSupportObjectWrapper<TicketMessagesDataModel>>() {}.type)
        val messages = chatHistoryResponse.data?.messagesHistory
        if (messages.isNullOrEmpty()) {
            return
        }

        activity.isFetchingHistory = false

        // Copy the response list into an ArrayList so it can be reversed.
        val olderMessagesList = ArrayList(messages).apply {
            reverse() // Reverse into display order.
        }

        activity.chatMessages.addAll(0, olderMessagesList)
        // A range insert keeps existing rows bound; their positions shift down by the inserted
        // count.
        activity.chatAdapter.notifyItemRangeInserted(0, olderMessagesList.size)
    }

    override fun onError(error: ANError) {
        // The scroll listener advanced the page before the request, so the same page is asked again.
        activity.currentPage--
        activity.isFetchingHistory = false
        ErrorHandler.handleApiError(activity, activity, error)
    }

    /** As the voice-note merge callback (ChatActionHandler 13): the merged file is sent. */
    override fun onAudioMerged(path: String) {
        activity.runOnUiThread(SupportChatSocketHandler(path, activity, 11))
    }

    override fun onAudioMergeFailed(message: String) {
        activity.runOnUiThread(SupportChatSocketHandler(message, activity, 10))
    }
}
