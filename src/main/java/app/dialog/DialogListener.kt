package app.dialog

/**
 * Buttons of the app update dialog: [onExit] leaves the app; [onContinue] goes on without updating, which the
 * default passes on to [onCancel] (the spelling some screens use for closing the dialog).
 */
interface DialogListener {
    fun onExit()
    fun onContinue() = onCancel()
    fun onCancel() {}
}
