/*
 * Handles the outcome of the MPIN change request for ChangeMPinActivity. Loader calls show and
 * hide a progress indicator, errors with code 400 or 401 become an alert, and other errors go to
 * ErrorHandler. On success the body is parsed and, whatever its status, the inputs are cleared and
 * an alert dialog is shown and stored on the activity. The dialog's ChangeMPinCallback finishes
 * the screen for status 1 and only dismisses the dialog otherwise, once it is invoked.
 */
package app.callbacks3

import alert.AlertCategory
import alert.AlertType
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseCommonModel
import com.tellevel.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import com.tellevel.ui.dialog.alert.DialogAlertMessageBase
import com.tellevel.ui.dialog.alert.DialogAlertMessageDisplay
import com.google.gson.Gson
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.util.ToastUtils
import viewbinding.AppLogger

class ChangeMPinRequestCallback(private val activity: ChangeMPinActivity) : ApiCallback {

    override fun onError(anError: ANError) {
        when (anError.errorCode) {
            // For 400 and 401 the message is parsed from the error body, shown as an alert and
            // logged, and the inputs are cleared so the user enters them again.
            400,
            401 -> {
                activity.clearInputs()
                val errorMsg = ErrorBodyParser.parseErrorMessage(activity, anError)
                activity.showAlertMessage(message = errorMsg)
                AppLogger.log(activity.tag, errorMsg)
            }

            else -> app.api.ErrorHandler(activity, anError)
        }

    }

    override fun showLoader() {
        ToastUtils.showProgress(activity)
    }

    override fun hideLoader() {
        ToastUtils.hideProgress(activity)
    }

    override fun onSuccess(result: String) {
        AppLogger.log(activity.tag, result)
        // Gson throws on malformed JSON, so a body that is not valid JSON leaves this callback as
        // an exception.
        val jsonResponse: ResponseCommonModel = Gson().fromJson(result, ResponseCommonModel::class.java)
        when (jsonResponse.status) {
            1 -> {
                val msg = jsonResponse.message
                activity.clearInputs()
                val dialog = DialogAlertMessageBase(
                    title = "",
                    message = msg,
                    action = "",
                    alertMessageType = AlertCategory.MPIN_CHANGE,
                    alertType = AlertType.ALERT_SUCCESS,
                    listener = ChangeMPinCallback(activity, 1)
                )
                // Storing the dialog lets ChangeMPinCallback mode 0 dismiss it later; this
                // status-1 dialog is stored too, though its mode-1 listener finishes the activity
                // instead.
                activity.dialogFragment = dialog
                dialog.show(activity.supportFragmentManager, "tagAlertMessage")

            }

            else -> {
                val msg = jsonResponse.message
                activity.clearInputs()
                val dialog = DialogAlertMessageDisplay(
                    title = "",
                    message = msg,
                    action = "",
                    alertMessageType = AlertCategory.MPIN_CHANGE,
                    alertType = ChangeMPinCallback(activity, 0)
                )
                activity.dialogFragment = dialog
                dialog.show(activity.supportFragmentManager, "tagAlertMessage")
            }
        }
    }


}
