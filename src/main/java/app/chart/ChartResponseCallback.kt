package app.chart

import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import viewbinding.AppLogger

/**
 * A chart request: implementers take the answer body in onSuccess. A failed request is logged and leaves the
 * chart in its loading state.
 */
interface ChartResponseCallback : ApiCallback {
    override fun onError(anError: ANError) {
        AppLogger.log("tagChart", "chart request failed: ${anError.errorCode} ${anError.errorBody}")
    }
}
