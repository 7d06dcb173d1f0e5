package app.mpin

import android.annotation.SuppressLint
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import com.androidnetworking.error.ANError
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import app.util.ToastUtils
import app.callback.ApiCallback
import javax.net.ssl.HttpsURLConnection

/**
 * Callback for the MPIN login request. The progress indicator is shown from start to finish of the
 * call.
 */
class MPinApiCallback (
    private val activity: MPinLoginActivity
) : ApiCallback {

    override fun onStart() {
        ToastUtils.showProgress(activity)
    }

    override fun onFinish() {
        ToastUtils.hideProgress(activity)
    }

    /**
     * Callback function called when an error occurs during the API call.
     *
     * @param anError The error encountered during the API call.
     */
    @SuppressLint("CommitPrefEdits")
    override fun onError(anError: ANError) {
        when (anError.errorCode) {
            // For 400 and 401, the message is read from the error body and shown on screen. All
            // other codes go to the shared handler. The MPIN input is cleared in both branches.
            HttpsURLConnection.HTTP_BAD_REQUEST, HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                activity.clearMPinInput()
                activity.showErrorMessage(ErrorBodyParser.parseErrorMessage(activity, anError))
            }
            else -> { // Error cases
                activity.clearMPinInput()
                ErrorHandler.handleApiError(
                    activity,
                    activity,
                    anError
                )
            }
        }
    }

    /**
     * Callback function called when the API call succeeds.
     *
     * @param any The data received from the API call.
     */
    @SuppressLint("CommitPrefEdits")
    override fun onSuccess(any: String) {
        activity.handleLoginResponse(any)
    }
}
