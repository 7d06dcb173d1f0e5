package app.dialog.click

/** Which button closed an alert or permission dialog: the main action button or the close/second button. */
sealed class DialogAction {
    object Primary : DialogAction()
    object Secondary : DialogAction()
}
