package handler

import android.app.Activity
import app.callback.ResponseCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper

/**
 * Stands between a multipart upload and the screen's [listener]: [onConfirm] runs before the request is built
 * and starts the listener's loader; the upload's answer (onFinish, the parsed response or the error) passes
 * on to [listener]. [repository] is the request side the upload was made for, [activity] the screen.
 */
class ApiResponseHandler(
    val repository: Any?,
    val activity: Activity,
    private val listener: ResponseCallback,
    kind: Int,
    flag: Boolean
) : ResponseCallback {

    fun onConfirm() = listener.onStart()

    override fun onFinish() = listener.onFinish()

    override fun onResponse(response: ResponseObjectWrapper<*>) = listener.onResponse(response)

    override fun onError(anError: ANError) = listener.onError(anError)
}
