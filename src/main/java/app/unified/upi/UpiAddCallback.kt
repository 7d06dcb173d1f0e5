/*
 * Receives the reply to the add-UPI-id request. A loading indicator is shown on start and hidden
 * on finish, and network errors become an alert. A parsed reply either alerts its message or
 * clears the input and opens a success dialog. That dialog gets UnifiedAddHandler with kind 1,
 * which dismisses it and finishes the activity when whereFrom is 13.
 */
package app.unified.upi

import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogUnifiedAdd
import com.google.gson.reflect.TypeToken
import app.api.ErrorBodyParser
import app.game.launch.JsonParser
import app.util.ToastUtils
import app.callback.ApiCallback
import alert.AlertType

class UpiAddCallback(
    private val activity: AddUnifiedActivity,
) : ApiCallback {

    override fun onError(anError: ANError) {
        val errMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
        activity.showAlert(errMessage)
    }

    override fun onStart() { ToastUtils.showLoading(activity) }

    override fun onFinish() { ToastUtils.hideLoading(activity) }

    override fun onSuccess(result: String) {
        val upiIdResponse = JsonParser.fromJson(
            result,
            object : TypeToken<ResponseObjectWrapper<Any>>() {}.type,
            "fromJson(...)",
        ) as ResponseObjectWrapper<*>
        val status = upiIdResponse.status
        // Any status other than 1, including a missing one, counts as failure and shows the
        // server's message.
        if (null == status || status != 1) {
            activity.showAlert(upiIdResponse.message)
        } else {
            activity.binding.edtUPIId.setText("")
            // The dialog is kept in activity.addDialog so the handler can dismiss it and clear the
            // field later.
            activity.addDialog = DialogUnifiedAdd(
                "",
                upiIdResponse.message,
                activity.whereFrom,
                AlertType.ALERT_SUCCESS,
                UnifiedAddHandler(activity, 1),
            )
            activity.addDialog?.show(activity.supportFragmentManager, "tagAlertMessage")
        }
    }

}
