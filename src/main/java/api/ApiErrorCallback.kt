package api

import app.callback.ApiCallback
import com.androidnetworking.error.ANError

/** An [ApiCallback] whose error hook is spelled [handleError]: [onError] passes the error on to it. */
interface ApiErrorCallback : ApiCallback {
    fun handleError(anError: ANError)

    override fun onError(anError: ANError) = handleError(anError)
}
