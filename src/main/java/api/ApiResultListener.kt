package api

import app.callback.ApiCallback
import com.tellevel.model.base.ResponseObjectWrapper

/**
 * An [ApiCallback] whose response its loader has already parsed into a [ResponseObjectWrapper] ([onSuccess]),
 * with the pull-to-refresh spinner as its loading hook: as in ApiCallback, each default passes the call on
 * to the next spelling, so showRefresh/hideRefresh run before showLoader/hideLoader.
 */
interface ApiResultListener : ApiCallback {
    fun onSuccess(wrapper: ResponseObjectWrapper<*>?)

    override fun showRefreshing() = showRefresh()
    fun showRefresh() = showLoader()

    override fun hideRefreshing() = hideRefresh()
    fun hideRefresh() = hideLoader()
}
