package api

import app.callback.ApiCallback
import com.tellevel.model.base.ResponseObjectWrapper

/**
 * An [ApiCallback] that takes a response its loader has already parsed ([handleProfileResponse]) and whose
 * loading hooks are spelled [onConfirm] (before the request) and [onDismissed] (after the answer).
 */
interface ApiObjectCallback : ApiCallback {
    fun handleProfileResponse(wrapper: ResponseObjectWrapper<*>)

    fun onConfirm()
    fun onDismissed()

    override fun onStart() = onConfirm()
    override fun onFinish() = onDismissed()
}
