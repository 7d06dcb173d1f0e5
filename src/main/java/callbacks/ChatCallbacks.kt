package callbacks

/**
 * The owner of a chat message list (ChatAdapter.callBack). The adapter calls nothing on it: the row listeners cast
 * it to the chat screen's callback to reach the activity. The chat screen's voice-note merge
 * (AudioHelper.mergeAudioFiles) reports through the two methods below, on a worker thread.
 */
interface ChatCallbacks {
    /** The recorded segments were merged into the file at [path]. */
    fun onAudioMerged(path: String) {}

    /** Merging the recorded segments failed with [message]. */
    fun onAudioMergeFailed(message: String) {}
}
