package api

import app.callback.ApiCallback

/** An [ApiCallback] that reads the raw response body in [onResponse]. */
interface ApiStringCallback : ApiCallback {
    override fun onResponse(result: String)
}
