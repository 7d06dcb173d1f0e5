/*
 * Handles the server reply to an MPin registration request for MPinRegistrationActivity, showing
 * progress around the call. A reply with status 1 saves the activity's userId and replaces the
 * task with the success screen. Any other status, or a 400 or 401 error, shows the parsed message
 * on the same screen. Other errors go to the shared ErrorHandler.
 */
package app.auth.callback

import android.content.Intent
import com.androidnetworking.error.ANError
import com.tellevel.model.auth.verifyOtp.VerifyOtpModel
import com.tellevel.ui.activity.auth.MPinRegSuccessActivity
import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import com.google.gson.Gson
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import viewbinding.AppLogger
import java.net.HttpURLConnection

class MPinRegistrationCallback(
    private val activity : MPinRegistrationActivity
) : ApiCallback{

    override fun onLoadingShown() {
        ToastUtils.showProgress(activity)
    }

    override fun onLoadingHidden() {
        ToastUtils.hideProgress(activity)
    }

    override fun onError(anError: ANError) {
        val statusCode = anError.errorCode
        when (statusCode) {
            HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
                activity.showMessage(errorMessage)
            }
            else -> {
                ErrorHandler.handleApiError(activity, activity, anError)
            }
        }
    }

    override fun onSuccess(response: String) {
        val responseData = Gson().fromJson(response, VerifyOtpModel::class.java)
        if (responseData.status == 1){

            AppLogger.saveUserId(activity, activity.userId)

            // Open the MPin registration success screen
            val intent = Intent(activity, MPinRegSuccessActivity::class.java
            ).putExtra("KEY_WHERE_FROM", activity.whereFrom)
            activity.startActivity(intent)
            // finishAffinity also closes the activities below this one in the task, so Back cannot
            // return to the earlier auth screens.
            activity.finishAffinity()
        }else{
            activity.showMessage(responseData.message)
        }
    }
}
