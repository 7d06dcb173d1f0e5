package welcome

import alert.AlertType
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.tellevel.model.base.ResponseCommonModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.activity.dashboard.fund.welcomeBonus.WelcomeBonusActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogPaymentStatus

/**
 * Answer of api/welcome-bonus/payment-status on the welcome-bonus screen. Status 1 announces the
 * balance change and shows the good-luck dialog, whose action then closes the screen; any other
 * status shows the failure dialog with the server message and keeps the screen open.
 */
class PaymentStatusCallback(private val activity: WelcomeBonusActivity) : ApiCallback {

    override fun onError(anError: ANError) {
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            activity.showAlertMessage(message = ErrorBodyParser.parseErrorMessage(activity.getHostActivity(), anError))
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
        val response = Gson().fromJson(result, ResponseCommonModel::class.java)
        var alertType = AlertType.ALERT_FAILED
        if (response.status == 1) {
            LocalBroadcastActions.sendBroadcast(activity)
            alertType = AlertType.ALERT_SUCCESS_GOOD_LUCK
        }
        activity.paymentStatusDialog = DialogPaymentStatus("", response.message, alertType, listener = { type ->
            if (type == AlertType.ALERT_SUCCESS_GOOD_LUCK) activity.finish()
        })
        if (!activity.supportFragmentManager.isStateSaved) {
            activity.paymentStatusDialog?.show(activity.supportFragmentManager, "tagAlertMessage")
        }
    }
}
