package listener

/**
 * Answer of DialogPgTestConfirmation: a two-item array, the action word ("Update", "Skip" or
 * "Close") and then the gateway name.
 */
fun interface TestConfirmationCallback {
    fun invoke(result: Array<String>)
}
