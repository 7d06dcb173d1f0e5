package app.bid2

/** Why the leave-the-app dialog is shown: to log out, or to close the app. */
enum class ExitReason {
    FROM_LOG_OUT_APP,
    FROM_EXIT_APP
}
