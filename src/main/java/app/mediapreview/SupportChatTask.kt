/*
 * Runs small chat UI actions for SupportChatActivity, selected by taskId. These are: emitting a
 * socket event for the current ticket, scrolling the message list to its end, showing the emoji
 * picker, hiding the sticky date, or starting an audio merge. Each run reads the activity's
 * current fields at that moment rather than values captured at creation, so it reflects state
 * changed after it was posted.
 */
package app.mediapreview

import android.text.TextUtils
import android.view.View
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import app.socket.SocketManager
import viewbinding.AppLogger
import org.json.JSONObject

class SupportChatTask(
    val taskId: Int,
    val activity: SupportChatActivity
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {  // Typing stopped
                val chatActivity = activity
                val ticketId = chatActivity.ticketId
                // Nothing is emitted until a ticket id exists. A JSON failure is only printed, so
                // the stop-typing event is skipped silently.
                if (!TextUtils.isEmpty(ticketId)) {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("ticketId", ticketId)
                        jsonObject.put("recipientId", chatActivity.recipientId)
                        SocketManager.emit(jsonObject, chatActivity.eventMessageRead)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Scrolling needs permissionRequested, plus either isAutoScroll or isLoadingMore. The
            // scroll is posted to the RecyclerView with the adapter's message count, and
            // ChatUiRunnable type 0 turns count n into position n-1; for example, 10 messages
            // scroll to index 9.
            1 -> {  // Scroll to last message when keyboard opens
                val chatActivity = activity
                if (chatActivity.permissionRequested) {
                    AppLogger.log("isUserAtBottom", "${"scrollToLastMessageOnKeyboard"}${chatActivity.isAutoScroll}")
                    if (chatActivity.isAutoScroll || chatActivity.isLoadingMore) {
                        val adapter = chatActivity.chatAdapter
                        val itemCount = adapter.messages.size
                        if (itemCount > 0) {
                            chatActivity.binding.rvChatSupport.post(ChatUiRunnable(chatActivity, itemCount, 0))
                        }
                    }
                }
            }

            2 -> {  // Show the emoji picker
                activity.binding.incSendMessage.emojiPickerView.visibility = View.VISIBLE
            }

            3 -> {  // Hide sticky date
                activity.binding.tvStickyDate.visibility = View.GONE
            }

            else -> {
                val handler = LoadMoreHistoryCallback(2, activity)
                val chatActivity = activity
                // Any other taskId merges selectedFiles with draftMessage. The
                // LoadMoreHistoryCallback of type 2 is passed as the handler for the merge's
                // outcome.
                chatActivity.audioPlayerHelper.mergeAudioFiles(
                    chatActivity.selectedFiles,
                    chatActivity.draftMessage,
                    handler
                )
            }
        }
    }
}
