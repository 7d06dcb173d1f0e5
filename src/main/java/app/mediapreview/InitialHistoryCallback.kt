/*
 * Handles the first chat-history load. It stores pagination and ticket details on the activity and
 * appends the returned messages in display order. It then emits the ticket id on the socket,
 * refreshes agent info and sets the loading state. These last steps run even when the response has
 * no data, in which case the ticket id sent is whatever the activity already held. Errors take the
 * same route as the other history callbacks: a 404 shows the server's message as an alert, and
 * anything else goes to the shared error handler.
 */
package app.mediapreview

import com.androidnetworking.error.ANError
import com.tellevel.model.support.chatBaseModel.ChatSupportObjectWrapper
import com.tellevel.model.support.messageHistory.PaginationInfo
import com.tellevel.model.support.messageHistory.TicketMessagesDataModel
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.reflect.TypeToken
import app.callback.ApiCallback
import app.game.launch.JsonParser
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import viewbinding.AppLogger
import n1.NonEmptyPredicate
import app.ui.dispatch.FilterPredicate
import app.socket.SocketManager
import org.json.JSONObject
import alert.AlertCategory

/**
 * Callback for fetching chat history on initial screen load.
 * This handles the primary fetch of recent messages and sends the ticket id over the socket.
 */

class InitialHistoryCallback(
    private val activity: SupportChatActivity,
) : ApiCallback {

    override fun onStart() {
    }

    override fun onFinish() {
    }

    override fun onSuccess(response: String) {
        AppLogger.log(activity.chatTag," All Chat History $response")
        val chatHistoryResponse = JsonParser.fromJson<ChatSupportObjectWrapper<TicketMessagesDataModel>>(response, object : TypeToken<ChatSupportObjectWrapper<TicketMessagesDataModel>>() {}.type)
        chatHistoryResponse.data?.let { responseData ->
            activity.paginationInfo =  responseData.pagination?: PaginationInfo()
            activity.createTicketModel = responseData.ticket
            activity.createTicketModel?.let {
                activity.ticketId = it.ticketId ?: ""
                activity.recipientId = activity.createTicketModel?.recipientId ?: ""
            }

            val messages = responseData.messagesHistory
            if (messages.isNotEmpty()) {
                val olderMessagesList = ArrayList<MessageSupportModelNew>().apply {
                    addAll(messages)
                    // The response order is reversed before display, the same change
                    // LoadMoreHistoryCallback applies to older pages it prepends.
                    reverse()
                }
                olderMessagesList.removeIf(FilterPredicate(9, NonEmptyPredicate(3)))
                activity.chatMessages.addAll(olderMessagesList)
                activity.onNewMessageInserted(false)
            }
        }

        // A failure while building or emitting the socket payload is only printed, so agent info
        // and the loading state still update.
        try {
            val obj = JSONObject().apply { put("ticketId", activity.ticketId) }
            SocketManager.emit(obj, activity.socketEventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SupportChatActivity.updateAgentInfo(activity)
        activity.setLoadingState(true)
    }

    override fun onError(error: ANError) {
        val messageError = error
        if (messageError.errorCode == 404) {
            val message = ErrorBodyParser.parseErrorMessage(activity,messageError)
            activity.showAlertMessage(message?:"", AlertCategory.CHAT_SUPPORT)
        } else {
            ErrorHandler.handleApiError(activity, activity, messageError)
        }
    }
}
