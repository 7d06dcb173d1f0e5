/*
 * Processes the OTP verification reply and picks the next screen. On success it stops the
 * countdown and copies the user id and registration status from userInfo into the activity. It
 * then routes: whereFrom 2 goes straight to MPin registration. Otherwise registrationStatus 1 goes
 * to MPin login, 2 and 3 go to MPin registration, and 4 goes to partial profile collection. A
 * status other than 1, or a 400 or 401 error, shows the invalid-OTP dialog; only the status path
 * also clears the entered code.
 */
package app.auth.callback

import android.content.Intent
import com.androidnetworking.error.ANError
import com.tellevel.model.auth.verifyOtp.VerifyOtpModel
import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.google.gson.Gson
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import viewbinding.AppLogger
import java.net.HttpURLConnection

class OtpVerifyCallback(
    private val activity: VerificationOtpActivity
) : ApiCallback {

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
                activity.showOtpInvalidDialog(errorMessage)
            }
            else -> {
                ErrorHandler.handleApiError(activity, activity, anError)
            }
        }
    }

    override fun onSuccess(response: String) {
        val responseData = Gson().fromJson(response, VerifyOtpModel::class.java)
        if (responseData.status == 1) {

            activity.countDownTimer?.cancel()
            // updateCountdown(0L) passes a remaining time of zero to the activity once the timer
            // is cancelled.
            activity.updateCountdown(0L)
            activity.showLoading(false)

            // Without userInfo, userId keeps the value the activity already held.
            if (responseData.userInfo!=null){
                activity.userId = responseData.userInfo?.id!!
            }

            // This check runs before registrationStatus is read, so for whereFrom 2 the server's
            // isRegistered value is never used.
            if (activity.whereFrom == 2){
                ToastUtils.showToast(activity, responseData.message)
                activity.startActivity(
                    Intent(activity, MPinRegistrationActivity::class.java)
                        .putExtra("countryCode", activity.countryCode)
                        .putExtra("phoneNumber", activity.phoneNumber)
                        .putExtra("userId", activity.userId)
                        .putExtra("KEY_WHERE_FROM", activity.whereFrom)
                )
                activity.finish()
                return
            }

            if (responseData.userInfo!=null){
                activity.registrationStatus = responseData.userInfo?.isRegistered!!
            }

            // A registrationStatus outside 1 to 4 matches no branch, so the user stays on this
            // screen with the timer already stopped.
            when (activity.registrationStatus) {
                1 -> {
                    // Only this route saves the user id and clears the task with finishAffinity;
                    // the others use finish or the activity's helper.
                    AppLogger.saveUserId(activity, activity.userId)
                    activity.startActivity(
                        Intent(activity, MPinLoginActivity::class.java)
                    )
                    activity.finishAffinity()
                }
                2 -> {
                    VerificationOtpActivity.openMPinRegistration(activity)
                }
                3 -> {
                    ToastUtils.showToast(activity, responseData.message)
                    VerificationOtpActivity.openMPinRegistration(activity)
                }
                4 -> {

                    // This reads the same userInfo as the earlier copy in this call, so it yields
                    // the same id.
                    if(responseData.userInfo!=null){
                        activity.userId = responseData.userInfo?.id!!
                    }

                    ToastUtils.showToast(activity, responseData.message)
                    activity.startActivity(
                        Intent(activity, PartialProfileCollectActivity::class.java)
                            .putExtra("countryCode", activity.countryCode)
                            .putExtra("phoneNumber", activity.phoneNumber)
                            .putExtra("userId", activity.userId)
                            .putExtra("KEY_WHERE_FROM", activity.whereFrom)
                    )
                    activity.finish()
                }
            }
        } else {
            activity.showOtpInvalidDialog(responseData.message)
            // Both the stored otp and the pin view are cleared, so the next attempt starts from
            // empty input.
            activity.otp = ""
            activity.binding.verifyOtp.firstPinView.setText("")
        }
    }
}
