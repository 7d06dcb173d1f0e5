package app.network

import com.tellevel.model.base.ResponseObjectWrapper

/** Takes a response that its loader has already parsed into a [ResponseObjectWrapper]. */
interface ObjectResponseCallback {
    fun onResponse(wrapper: ResponseObjectWrapper<*>)
}
