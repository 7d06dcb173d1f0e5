package com.tellevel.presenter.helper

import api.ApiObjectCallback
import api.ApiResultListener
import app.callback.ApiCallback
import app.callback.ResponseCallback
import app.network.ObjectResponseCallback
import com.tellevel.model.base.ResponseObjectWrapper

/**
 * Hands an answer that a presenter has parsed to the hook the callback has for a parsed answer
 * (the callback interfaces spell it differently); a callback with none gets the raw [body].
 */
fun ApiCallback.onParsedAnswer(wrapper: ResponseObjectWrapper<*>, body: String) = when (this) {
    is ResponseCallback -> onSuccess(wrapper)
    is ObjectResponseCallback -> onResponse(wrapper)
    is ApiResultListener -> onSuccess(wrapper)
    is ApiObjectCallback -> handleProfileResponse(wrapper)
    else -> onSuccess(body)
}
