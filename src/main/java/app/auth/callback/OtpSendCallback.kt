/*
 * Reacts to the result of sending an OTP for VerificationOtpActivity. A 400 error opens the
 * limit-exceeded dialog. A 401 error or a status other than 1 shows the invalid-OTP dialog, and
 * other errors go to ErrorHandler. On success it shows a sent dialog; when startCountdown is set
 * it first clears the entered code, starts a fresh timer stored on the activity and requests SMS
 * user consent.
 */
package app.auth.callback

import com.androidnetworking.error.ANError
import com.tellevel.model.auth.SendOtpModel
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.dialog.alert.auth.DialogOtpLimitExceeded
import com.tellevel.ui.dialog.alert.auth.DialogOtpSent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import java.net.HttpURLConnection

class OtpSendCallback(
    private val startCountdown: Boolean,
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
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                val message = ErrorBodyParser.parseErrorMessage(activity, anError)
                val dialog = DialogOtpLimitExceeded(message ?: "")
                dialog.show(activity.supportFragmentManager, "tagOtpInvalid")
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
                activity.showOtpInvalidDialog(errorMessage)
            }
            else -> {
                ErrorHandler.handleApiError(activity, activity, anError)
            }
        }
    }

    override fun onSuccess(response: String) {
        val responseData = Gson().fromJson(response, SendOtpModel::class.java)
        if (responseData.status == 1) {

            // When startCountdown is false, only the confirmation dialog is shown and
            // countDownTimer is left as it was.
            if (startCountdown) {
                activity.otp = ""
                activity.binding.verifyOtp.firstPinView.setText("")
                activity.showLoading(true)

                // The timer is built from the activity's timeout and interval and stored in
                // countDownTimer, which OtpVerifyCallback cancels after a successful verification.
                activity.countDownTimer = OtpCountDownTimer(activity,
                    activity.timeoutMillis, activity.intervalMillis)
                activity.countDownTimer?.start()

                // Passing null as the sender lets the consent prompt match an SMS from any number.
                SmsRetriever.getClient(activity)
                    .startSmsUserConsent(null)
            }

            DialogOtpSent(responseData.message, activity.displayPhone).show(
                activity.supportFragmentManager,
                "tagOtpVerification"
            )
        } else {
            activity.showOtpInvalidDialog(responseData.message)
        }
    }
}
