/*
 * Handles socket events for one chat screen. Each listener instance is bound to a fixed eventId.
 * It logs the activity's name for that event together with the text of the call's arguments, then
 * dispatches the work. Most ids post a SupportChatSocketHandler to the UI thread with a handler
 * type number, so that handler's view changes run on the main thread. Id 7 does not post anything:
 * it starts a paged HTTP request whose result goes to ChatHistoryCallback. The listener keeps no
 * state beyond eventId and activity.
 */
package app.mediapreview

import io.socket.emitter.Emitter
import app.game.launch.JsonParser
import strings.StringUtils
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import network.ApiClient

/**
 * Logs each socket event with its payload and hands the payload to the matching handler.
 */
class SocketEventListener(
    val eventId: Int,
    val activity: SupportChatActivity
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val message = SupportChatActivity.firstToString(args)
        // Event ids and handler types are two separate numberings. For example, eventId 8 posts
        // handler type 1 and eventId 12 posts type 0, so changing either table means checking the
        // other.
        when (eventId) {
            0 -> {
                activity.logSocket("${activity.eventConnect}:->\n$message")
                // Connect, reconnect and reconnect-failed all post the same runnable, which does
                // nothing (an empty lambda); only the logged event name tells them apart.
                activity.runOnUiThread {}
            }
            3 -> {
                activity.logSocket("${activity.eventReconnect}:->\n$message")
                activity.runOnUiThread {}
            }
            4 -> {
                activity.logSocket("${activity.eventReconnectFailed}:->\n$message")
                activity.runOnUiThread {}
            }
            1 -> {
                activity.logSocket("${activity.eventConnectError}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 6))
            }
            2 -> {
                activity.logSocket("${activity.eventDisconnect}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 5))
            }
            9 -> {
                activity.logSocket("${activity.eventMessageRead}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 4))
            }
            8 -> {
                activity.logSocket("${activity.eventMessage}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 1))
            }
            5 -> {
                activity.logSocket("${activity.eventCreateTicket}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 2))
            }
            12 -> {
                activity.logSocket("${activity.eventTicketOpened}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 0))
            }
            10 -> {
                activity.logSocket("${activity.eventMessageDelivered}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 3))
            }
            6 -> {
                // This log line also records isSending, the same flag that handler type 9 reads to
                // decide whether to show the closing dialog.
                activity.logSocket("${activity.eventChatEnd}:->\n$message Chat End By Me:-${activity.isSending}")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 9))
            }
            7 -> {
                activity.logSocket("${activity.eventRecentChat}:->\n$message")
                // The request starts here inside the socket callback, not through runOnUiThread.
                // The query is built by StringUtils.format from currentPage with the "?page=" and
                // "&limit=10" pieces, joined onto the recent-ticket path, and ChatHistoryCallback
                // receives the response.
                ApiClient.request(
                    activity.mediaUploader,
                    activity,
                    JsonParser.join("api/get-chat-data-of-recent-ticket",
                        StringUtils.format(activity.currentPage, "?page=", "&limit=10")),
                    ChatHistoryCallback(activity)
                )
            }
            11 -> {
                activity.logSocket("${activity.eventAgentStatus}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 7))
            }
            else -> {
                // Any id not listed above lands here and posts handler type 8, which adds a parsed
                // incoming message when it belongs to the open ticket.
                activity.logSocket("${activity.eventDefault}:->\n$message")
                activity.runOnUiThread(SupportChatSocketHandler(message, activity, 8))
            }
        }
    }
}
