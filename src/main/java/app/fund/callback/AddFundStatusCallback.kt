/*
 * Handles the reply to a payment-status check for AddFundActivity. The status dialog opens as
 * failed unless the reply status is 1. On success, it also sends a local broadcast and moves the
 * activity to view state 3. A 400 or 401 error shows the parsed message as a plain alert, and
 * other errors go to ErrorHandler.
 */
package app.fund.callback

import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseCommonModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.google.gson.Gson
import app.callback.ApiCallback
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.util.ToastUtils
import alert.AlertType

class AddFundStatusCallback(private val activity: AddFundActivity) : ApiCallback {
    override fun onError(anError: ANError) {
        val host = activity.getHostActivity()
        val errorCode = anError.errorCode
        // Client errors use showAlertMessage with no category or type, not the payment status
        // dialog.
        if (errorCode == 400 || errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(host, anError)
            activity.showAlertMessage(message = errorMessage)
            return
        }
        ErrorHandler.handleApiError(activity, activity.getHostActivity(), anError)
    }

    override fun showProgress() {
        ToastUtils.showLoader(activity)
    }

    override fun hideProgress() {
        ToastUtils.hideLoader(activity)
    }

    override fun onSuccess(result: String) {
        val gson = Gson()
        val settingsCodeData = gson.fromJson(result, ResponseCommonModel::class.java)
        val message = settingsCodeData.message
        val status = settingsCodeData.status
        // Failed is the default, so a null status or any value other than 1 shows a failure
        // dialog.
        var alertType = AlertType.ALERT_FAILED
        if (status != null && (status) == 1) {
            //Success
            LocalBroadcastActions.sendBroadcast(activity)
            alertType = AlertType.ALERT_SUCCESS_GOOD_LUCK
            // The view state changes only on success; a failure leaves the screen as it was.
            activity.setViewState(3)
        }
        AddFundActivity.showPaymentStatusDialog(activity,message, alertType)
        return
    }
}
