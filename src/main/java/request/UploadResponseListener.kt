package request

import app.callback.ResponseCallback
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.gson.Gson
import com.tellevel.model.base.ResponseObjectWrapper
import network.ApiClient
import viewbinding.AppLogger

/**
 * Answer of a multipart upload for the [ResponseCallback] [target] (kind 19 the profile picture,
 * 20 a KYC document): the callback hears onFinish first, then the body parsed into a
 * [ResponseObjectWrapper], or the [ANError]. [apiClient] is the client the caller made the upload for.
 */
class UploadResponseListener(
    private val kind: Int,
    private val target: Any,
    private val apiClient: ApiClient
) : StringRequestListener {

    override fun onResponse(response: String) {
        val callback = target as ResponseCallback
        AppLogger.log("TAG_API", "upload $kind -> $response")
        callback.onFinish()
        callback.onResponse(Gson().fromJson(response, ResponseObjectWrapper::class.java) as ResponseObjectWrapper<*>)
    }

    override fun onError(anError: ANError) {
        val callback = target as ResponseCallback
        AppLogger.log("TAG_API", "upload $kind -> ${anError.errorCode} ${anError.errorBody}")
        callback.onFinish()
        callback.onError(anError)
    }
}
