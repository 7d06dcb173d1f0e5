package attachments

/**
 * The kinds of chat message by their messageType code (1 text up to 6 voice note). Code 0 is the
 * welcome message, which is drawn like a text message of the user.
 */
enum class ChatMediaHolder(val code: Int) {
    CHAT_WELCOME(0),
    CHAT_TEXT(1),
    CHAT_IMAGE(2),
    CHAT_VIDEO(3),
    CHAT_DOCUMENT(4),
    CHAT_AUDIO(5),
    CHAT_VOICE(6)
}
