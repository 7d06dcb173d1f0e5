package app.callback

import app.ui.empty.LoaderView
import com.androidnetworking.error.ANError

/**
 * Result of one API request made through ApiClient: [onStart] before it is sent, [onFinish] when it is over,
 * then [onSuccess] with the response body or [onError].
 *
 * Implementers name the loading hooks in several ways. Each hook's default passes the call on to the next
 * spelling, so the first spelling an implementer overrides is the one that runs. showLoader and showProgress
 * come last because classes that are also a list's loader view use them to show or hide the list itself.
 * Likewise [onSuccess] passes the body on to [onResponse]. Every ApiCallback can also stand as the [LoaderView]
 * of its list: showLoader/hideLoader reach the implementer's list hook the same way.
 */
interface ApiCallback : LoaderView {
    fun onError(anError: ANError)

    fun onSuccess(result: String) = onResponse(result)
    fun onResponse(result: String) {}

    /** Optional hooks for a request refused because the session has expired or no network is available. */
    fun onSessionExpired() {}
    fun onNoInternet() {}

    fun onStart() = onBegin()
    fun onBegin() = onRequestStart()
    fun onRequestStart() = showLoading()
    fun showLoading() = onLoadingShown()
    fun onLoadingShown() = onShowLoader()
    fun onShowLoader() = onRefreshStart()
    fun onRefreshStart() = onRefreshStarted()
    fun onRefreshStarted() = showRefreshing()
    fun showRefreshing() = showLoader()
    override fun showLoader() = showProgress()
    fun showProgress() {}

    fun onFinish() = onEnd()
    fun onEnd() = onRequestEnd()
    fun onRequestEnd() = hideLoading()
    fun hideLoading() = onLoadingHidden()
    fun onLoadingHidden() = onHideLoader()
    fun onHideLoader() = onRefreshEnd()
    fun onRefreshEnd() = onRefreshStop()
    fun onRefreshStop() = onRefreshStopped()
    fun onRefreshStopped() = hideRefreshing()
    fun hideRefreshing() = hideLoader()
    override fun hideLoader() = hideProgress()
    fun hideProgress() {}
}
