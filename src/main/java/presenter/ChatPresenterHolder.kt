package presenter

/**
 * A target of ChatUiRunnable (task type 2) that takes an int update on the UI thread.
 */
interface ChatPresenterHolder {
    fun update(value: Int)
}
