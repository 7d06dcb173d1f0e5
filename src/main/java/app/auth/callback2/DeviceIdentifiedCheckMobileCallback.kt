/*
 * Receives the result of a mobile-number check for DeviceIdentifiedActivity and turns it into the
 * next UI step. Errors 400 and 401 show the server's parsed message, and other errors go to
 * ErrorHandler. A successful body is parsed with Gson into CheckMobileNumberModel. Its status and
 * flags then decide between an already-registered dialog, OTP verification, or an alert whose
 * callback dismisses it. Showing and hiding the loader is delegated to ToastUtils.
 */
package app.auth.callback2

import com.androidnetworking.error.ANError
import com.tellevel.model.auth.checkMobile.CheckMobileNumberModel
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.tellevel.ui.dialog.alert.auth.DialogAlreadyRegistered
import com.google.gson.Gson
import app.callback.ApiCallback
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import viewbinding.AppLogger
import app.util.ToastUtils
import app.callback.CallbackDispatcher
import alert.AlertCategory

class DeviceIdentifiedCheckMobileCallback(
    private val activity: DeviceIdentifiedActivity
) : ApiCallback {

    override fun onError(error: ANError) {
        when (error.errorCode) {
            400, 401 -> {
                activity.showAlertMessage(
                    ErrorBodyParser.parseErrorMessage(activity, error)
                )
            }

            else -> {
                ErrorHandler.handleApiError(activity, activity, error)
            }
        }
    }

    override fun onShowLoader() {
        ToastUtils.showLoader(activity)
    }

    override fun onHideLoader() {
        ToastUtils.hideLoader(activity)
    }

    override fun onResponse(response: String) {
        AppLogger.log("HOME", "-> $response")
        val res = Gson().fromJson(response, CheckMobileNumberModel::class.java)
        // Outcomes: a status other than 1 gives an alert with mode 2; status 1 without
        // proceedToOtp gives an alert with mode 1; proceedToOtp with showContinueButton opens the
        // dialog; proceedToOtp alone opens the OTP screen.
        if (res.status == 1) {
            if (res.proceedToOtp) {
                if (res.showContinueButton) {
                    // The dialog is kept on the activity, so the activity can reach it after it is
                    // shown.
                    activity.alreadyRegisteredDialog =
                        DialogAlreadyRegistered(res.message, CallbackDispatcher(activity, 15)).also {
                            it.show(activity.supportFragmentManager, "tagAlertMessage")
                        }
                } else {
                    activity.openVerificationOtp()
                }
            } else {
                activity.showAlertMessage(
                    res.message,
                    alertCategory = AlertCategory.ENTER_MOBILE_NUMBER,
                    callBack = DeviceIdentifiedCallbackAction(activity, 1)
                )
            }
        } else {
            activity.showAlertMessage(
                res.message,
                alertCategory = AlertCategory.ENTER_MOBILE_NUMBER,
                callBack = DeviceIdentifiedCallbackAction(activity, 2)
            )
        }
    }
}
