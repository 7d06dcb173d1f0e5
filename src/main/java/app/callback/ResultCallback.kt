package app.callback

/**
 * An [ApiCallback] whose implementers take the raw response body in [onResultReceived]: the body that
 * ApiCallback hands to onResponse is passed on to it.
 */
interface ResultCallback : ApiCallback {
    override fun onResponse(result: String) = onResultReceived(result)
    fun onResultReceived(result: String) {}
}
