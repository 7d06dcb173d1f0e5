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
 * Matches MPinApiCallback, except that here the MPIN input is cleared only for 400 and 401.
 */
class MPinErrorCallback(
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
            HttpsURLConnection.HTTP_BAD_REQUEST, HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                activity.clearMPinInput()
                activity.showErrorMessage(ErrorBodyParser.parseErrorMessage(activity, anError))
            }
            else -> { // Error cases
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
