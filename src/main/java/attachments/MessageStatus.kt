package attachments

import com.tellevel.R

/**
 * Delivery state of a chat message as the chat server names it in deliveryStatus, with the code
 * the rows switch on (1: still sending or uploading, which shows the upload overlay) and the icon
 * shown under the user's own messages.
 */
enum class MessageStatus(val code: Int, val status: String, val icon: Int) {
    STATUS_SENDING(1, "sending", R.drawable.ic_chat_status_sending),
    STATUS_SENT(2, "sent", R.drawable.ic_chat_status_sent),
    STATUS_DELIVERED(3, "delivered", R.drawable.ic_chat_status_delivered),
    STATUS_READ(4, "read", R.drawable.ic_chat_status_read)
}
