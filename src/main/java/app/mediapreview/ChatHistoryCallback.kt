/*
 * Handles the response of a chat-history request. It parses the response into a ticket-messages
 * wrapper, copies the returned ticket and its ticket id and recipient id onto the activity, and
 * then refreshes agent info, leaving the message list untouched. On failure, a 404 shows the
 * parsed server message as a chat-support alert, and any other error goes to the shared API error
 * handler.
 */
package app.mediapreview

import com.androidnetworking.error.ANError
import com.tellevel.model.support.chatBaseModel.ChatSupportObjectWrapper
import com.tellevel.model.support.messageHistory.TicketMessagesDataModel
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.reflect.TypeToken
import app.callback.ApiCallback
import app.game.launch.JsonParser
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import viewbinding.AppLogger
import alert.AlertCategory

/**
 * Callback that reloads the current ticket (ticket id and recipient)
 * and then refreshes the agent info.
 */
class ChatHistoryCallback(
    private val activity: SupportChatActivity,
) : ApiCallback {

    override fun onStart() {
    }

    override fun onFinish() {
    }

    override fun onSuccess(response: String) {
        AppLogger.log(activity.chatTag," All Chat History $response")
        val chatHistoryResponse = JsonParser.fromJson<ChatSupportObjectWrapper<TicketMessagesDataModel>>(response, object : TypeToken<ChatSupportObjectWrapper<TicketMessagesDataModel>>() {}.type)
        // When data is null, the ticket, ticket id and recipient id keep their earlier values, but
        // updateAgentInfo below still runs.
        chatHistoryResponse.data?.let { responseData ->
            activity.createTicketModel = responseData.ticket
            activity.createTicketModel?.let {
                // A ticket with a null id or recipient stores an empty string, so later readers
                // never see null in these fields.
                activity.ticketId = it.ticketId ?: ""
                activity.recipientId = activity.createTicketModel?.recipientId ?: ""
            }

        }
        SupportChatActivity.updateAgentInfo(activity)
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
