package app.session

/** Told by SessionTimer when the session has run out, so the screen can show the session-expired dialog. */
interface SessionExpiryListener {
    fun showSessionExpiredDialog()
}
