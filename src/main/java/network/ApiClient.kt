/*
 * Every public method, instance or companion, ends in the private send; they differ only in which
 * tag, JSON body, channel and timeout they pass on. send builds the request, calls onStart, may
 * arm a main-looper timeout, and then starts the request. A done flag shared by the timer and the
 * listener lets the first outcome through and drops later ones. fetchAllLanguage wraps its
 * caller's three-argument lambda in its own ApiCallback that parses the language list.
 */
package network

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.api.ApiRequestBuilder
import app.api.ApiUrls
import app.api.ChannelType
import app.callback.ApiCallback
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.gson.Gson
import com.rx2androidnetworking.Rx2ANRequest
import com.rx2androidnetworking.Rx2AndroidNetworking
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.model.home.sideMenu.profile.base.ProfileDataModel
import com.tellevel.ui.dialog.profile.DialogChooseLanguageOnSuccessTypeToken
import org.json.JSONObject
import viewbinding.AppLogger
import java.net.SocketTimeoutException

/**
 * Sends the app's API requests through Fast Android Networking with the headers and base URL of
 * [ApiRequestBuilder]. A request without a JSON body is a GET, one with a body a POST of that JSON.
 * The callback hears [ApiCallback.onStart] first, then [ApiCallback.onFinish] and either
 * [ApiCallback.onSuccess] with the body of a 2xx answer or [ApiCallback.onError] with the [ANError]
 * (HTTP status and raw body) that ErrorHandler and ErrorBodyParser read.
 */
class ApiClient {

    /**
     * The tag under which send logs POST bodies, answers, errors and timeouts.
     */
    private val logTag = "TAG_API"

    /**
     * Core of every call. [tag] (when not empty) cancels earlier requests with the same tag; a
     * [timeoutSeconds] above 0 ends the wait with a timeout error (code 0) and drops a later answer.
     */
    private fun send(
        context: Context,
        endpoint: String,
        tag: String?,
        json: JSONObject?,
        channel: ChannelType,
        callback: ApiCallback,
        timeoutSeconds: Int = 0
    ) {
        // An Activity gets the one-argument builder and any other Context gets the two-argument
        // form with false; the builder then supplies the headers and base URL for both branches
        // below.
        val builder = if (context is Activity) ApiRequestBuilder(context) else ApiRequestBuilder(context, false)
        // A null body takes the builder's own GET path, which receives the tag and channel. A body
        // makes a POST to the base URL resolved for the channel with the endpoint appended.
        val request: Rx2ANRequest = if (json == null) {
            // A null tag becomes an empty string here and in the POST branch.
            builder.buildRequest(endpoint, ApiUrls.regionSaCode, tag.orEmpty(), channel)
        } else {
            val url = builder.resolveBaseUrl(channel, ApiUrls.regionSaCode).plus(endpoint)
            AppLogger.log(logTag, "POST $url $json")
            Rx2AndroidNetworking.post(url)
                .setTag(tag.orEmpty())
                .addHeaders(builder.headers)
                .addJSONObjectBody(json)
                .setPriority(Priority.MEDIUM)
                .build()
        }
        // onStart fires before getAsString starts the request, so a caller's loader is up before
        // any answer can arrive.
        callback.onStart()
        // The timeout runnable and both listener methods share this flag: whichever sets it first
        // wins, so a late answer after a timeout, or a timeout after an answer, is dropped.
        var done = false
        val handler = Handler(Looper.getMainLooper())
        // With the default 0 or a negative value no timer is set, and this class puts no limit on
        // the wait.
        if (timeoutSeconds > 0) {
            // For example, timeoutSeconds 15 posts this check for 15 * 1000L = 15000 ms; the Long
            // literal keeps the product a Long.
            handler.postDelayed({
                if (!done) {
                    done = true
                    AppLogger.log(logTag, "timeout after ${timeoutSeconds}s $endpoint")
                    callback.onFinish()
                    // The built error carries code 0, which matches no HTTP status, so code that
                    // switches on status falls to its default case.
                    callback.onError(
                        ANError(0, null, ANError.CONNECTION_ERROR, SocketTimeoutException("$endpoint: no answer in ${timeoutSeconds}s"))
                    )
                }
            }, timeoutSeconds * 1000L)
        }
        // The answer is delivered as raw text, and parsing is left to each callback.
        request.getAsString(object : StringRequestListener {
            override fun onResponse(response: String) {
                if (done) return
                done = true
                // This handler is new for each call and holds only the timeout runnable, so
                // clearing it with null cancels just this request's timer.
                handler.removeCallbacksAndMessages(null)
                AppLogger.log(logTag, "$endpoint -> $response")
                callback.onFinish()
                callback.onSuccess(response)
            }

            // HTTP failures such as a 400 arrive here with their status and raw body, which are
            // logged and passed on unchanged.
            override fun onError(anError: ANError) {
                if (done) return
                done = true
                handler.removeCallbacksAndMessages(null)
                AppLogger.log(logTag, "$endpoint -> ${anError.errorCode} ${anError.errorBody}")
                callback.onFinish()
                callback.onError(anError)
            }
        })
    }

    /** A request body as JSON: a JSONObject as it is, any other object through Gson. */
    private fun toJson(body: Any?): JSONObject =
        body as? JSONObject ?: JSONObject(Gson().toJson(body))

    /**
     * This is the only instance method that takes both a tag and a body as defaulted parameters;
     * passing a body makes it a POST despite its name.
     */
    fun get(host: Activity, apiUrl: String, tag: String? = null, json: JSONObject? = null, callback: ApiCallback) =
        send(host, apiUrl, tag, json, ChannelType.API, callback)

    /**
     * It accepts any Context, so callers without an Activity use it, and send then builds with the
     * false-flag builder.
     */
    fun getRequest(context: Context, url: String, callback: ApiCallback) =
        send(context, url, null, null, ChannelType.API, callback)

    /**
     * callApi, getResultAdapter, load and the first fetch overload send identical untagged GETs on
     * the API channel and differ only in name.
     */
    fun callApi(activity: Activity, url: String, callback: ApiCallback) =
        send(activity, url, null, null, ChannelType.API, callback)

    fun getResultAdapter(activity: Activity, url: String, callback: ApiCallback) =
        send(activity, url, null, null, ChannelType.API, callback)

    fun load(activity: Activity, endpoint: String, dispatchCallback: ApiCallback) =
        send(activity, endpoint, null, null, ChannelType.API, dispatchCallback)

    fun fetch(activity: Activity, url: String, callbacks: ApiCallback) =
        send(activity, url, null, null, ChannelType.API, callbacks)

    /**
     * This is the only fetch that forwards a tag; a positional call with just activity, url and
     * callback resolves to the overload above.
     */
    fun fetch(activity: Activity, url: String, tag: String? = null, callback: ApiCallback) =
        send(activity, url, tag, null, ChannelType.API, callback)

    /**
     * execute and fetchData are the only instance methods that forward timeoutSeconds; every other
     * instance method waits with no timer.
     */
    fun execute(activity: Activity, url: String, tag: String?, json: JSONObject?, callback: ApiCallback, timeoutSeconds: Int = 0) =
        send(activity, url, tag, json, ChannelType.API, callback, timeoutSeconds)

    fun fetchData(activity: Activity, url: String, tag: String?, json: JSONObject?, callback: ApiCallback, timeoutSeconds: Int = 0) =
        send(activity, url, tag, json, ChannelType.API, callback, timeoutSeconds)

    fun request(activity: Activity, url: String, tag: String? = null, json: JSONObject? = null, callback: ApiCallback) =
        send(activity, url, tag, json, ChannelType.API, callback)

    /**
     * This is the only instance method that lets the caller choose the channel, which sets the
     * base URL for a POST and is handed to buildRequest for a GET.
     */
    fun sendRequest(activity: Activity, url: String, json: JSONObject?, channel: ChannelType, callback: ApiCallback) =
        send(activity, url, null, json, channel, callback)

    /**
     * postRequest, postData and post require a non-null JSONObject, so they always POST.
     */
    fun postRequest(activity: Activity, url: String, json: JSONObject, callback: ApiCallback) =
        send(activity, url, null, json, ChannelType.API, callback)

    fun postData(activity: Activity, url: String, params: JSONObject, callback: ApiCallback) =
        send(activity, url, null, params, ChannelType.API, callback)

    fun post(activity: Activity, url: String, json: JSONObject, callback: ApiCallback) =
        send(activity, url, null, json, ChannelType.API, callback)

    /** POST of [request] ([Req]: a JSONObject or a Gson model); [Res] is the model the callback parses. */
    fun <Req, Res> post(activity: Activity, url: String, request: Req, callback: ApiCallback) =
        send(activity, url, null, toJson(request), ChannelType.API, callback)

    /**
     * GET of the language list: callBack(true, message, list of ChooseLanguageModel) on status 1,
     * callBack(false, message, null) otherwise and on errors.
     */
    fun fetchAllLanguage(activity: Activity, url: String, callBack: (Boolean?, String?, Any?) -> Unit) =
        send(activity, url, null, null, ChannelType.API, object : ApiCallback {
            // A body that Gson cannot parse is printed and becomes a null wrapper, which takes the
            // failure branch with a null message.
            override fun onSuccess(result: String) {
                val wrapper: ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>? = try {
                    Gson().fromJson(result, DialogChooseLanguageOnSuccessTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Only status 1 counts as success; for example, status 0 with a message gives
                // callBack(false, that message, null).
                if (wrapper?.status == 1) {
                    callBack(true, wrapper.message, wrapper.result?.dataList)
                } else {
                    callBack(false, wrapper?.message, null)
                }
            }

            // The raw error body is passed as the message text; it is not parsed.
            override fun onError(anError: ANError) {
                callBack(false, anError.errorBody, null)
            }
        })

    /**
     * The companion forms take the client instance as their first argument, and because the
     * companion sits inside the class they can call the private send directly.
     */
    companion object {
        fun get(apiManager: ApiClient, host: Activity, endpoint: String, responseListener: ApiCallback) =
            apiManager.send(host, endpoint, null, null, ChannelType.API, responseListener)

        // Despite its name, a non-null json makes this a POST, and it forwards the chosen channel
        // like sendRequest.
        fun getRequest(apiHelper: ApiClient, activity: Activity, url: String, json: JSONObject?, channel: ChannelType, callback: ApiCallback) =
            apiHelper.send(activity, url, null, json, channel, callback)

        fun request(apiClient: ApiClient, activity: Activity, url: String, callback: ApiCallback) =
            apiClient.send(activity, url, null, null, ChannelType.API, callback)

        fun request(apiClient: ApiClient, activity: Activity, url: String, params: JSONObject?, callback: ApiCallback) =
            apiClient.send(activity, url, null, params, ChannelType.API, callback)

        // This is the only companion form that forwards both a tag and a timeout.
        fun request(
            apiClient: ApiClient,
            activity: Activity,
            url: String,
            tag: String?,
            json: JSONObject?,
            callback: ApiCallback,
            timeoutSeconds: Int
        ) = apiClient.send(activity, url, tag, json, ChannelType.API, callback, timeoutSeconds)

        fun postRequest(apiHelper: ApiClient, context: Activity, url: String, params: JSONObject, callback: ApiCallback) =
            apiHelper.send(context, url, null, params, ChannelType.API, callback)

        // post and postRequest here match the named arguments ProviderSelectListener uses:
        // apiManager, host, endpoint, requestJson and apiHelper, context, url, params.
        fun post(apiManager: ApiClient, host: Activity, endpoint: String, requestJson: JSONObject, callback: ApiCallback) =
            apiManager.send(host, endpoint, null, requestJson, ChannelType.API, callback)

        fun getPrivateDataRequestCall(apiService: ApiClient, activity: Activity, url: String, json: JSONObject, callback: ApiCallback) =
            apiService.send(activity, url, null, json, ChannelType.API, callback)
    }
}
