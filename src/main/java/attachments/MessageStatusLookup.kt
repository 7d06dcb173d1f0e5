package attachments

/**
 * Returns the code of the MessageStatus whose status equals the input, or the code of
 * STATUS_SENDING when none does.
 */
object MessageStatusLookup {
    @JvmStatic
    fun findStatusCode(messageFromStatus: String?): Int {
        return (MessageStatus.entries.find { it.status == messageFromStatus }
            ?: MessageStatus.STATUS_SENDING).code
    }
}
