package app.pinview

/**
 * Listens to a PIN entry field: every change and the moment all boxes are filled. Implementers name the two
 * hooks differently; each default passes the call on to the next spelling, so the one an implementer overrides runs.
 */
interface ApiSuccessListener {
    fun onPinChanged(pin: String?) = onMpinChanged(pin)
    fun onMpinChanged(pin: String?) = onFieldChanged(pin.orEmpty())
    fun onFieldChanged(s: String) {}

    fun onPinCompleted(pin: String?) = onMpinSubmitted(pin)
    fun onMpinSubmitted(pin: String?) = onFieldCompleted(pin.orEmpty())
    fun onFieldCompleted(s: String) {}
}
