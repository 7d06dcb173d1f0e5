package action

/** What the user did in a small action dialog; sent to the dialog's callback. */
enum class DialogActionResult {
    ACTION_OK,
    ACTION_CLOSE,
    ACTION_ALLOW,
    ACTION_DON_NOT_ALLOW
}
