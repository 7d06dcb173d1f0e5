package actions

/** Closes a support feedback dialog and passes its result on to the chat screen. */
interface ActionCallback {
    fun closeWithResult()
}
