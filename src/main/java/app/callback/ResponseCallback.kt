package app.callback

import com.tellevel.model.base.ResponseObjectWrapper

/**
 * An [ApiCallback] that can also take the response already parsed into a [ResponseObjectWrapper]
 * (user data and other loaders call [onSuccess] with the wrapper). As in ApiCallback, each default
 * passes the call on to the next spelling; a plain body ends in [onHistoryJson].
 */
interface ResponseCallback : ApiCallback {
    fun onSuccess(result: ResponseObjectWrapper<*>) = onResponse(result)
    fun onResponse(response: ResponseObjectWrapper<*>) = onBankAccountsLoaded(response)
    fun onBankAccountsLoaded(wrapper: ResponseObjectWrapper<*>) = onBankResult(wrapper)
    fun onBankResult(result: ResponseObjectWrapper<*>) {}

    override fun onResponse(result: String) = onHistoryJson(result)
    fun onHistoryJson(result: String) {}

    /** A row of a list built from the response was tapped: its position and its item. */
    fun onItemClick(position: Int, item: Any?) {}
}
