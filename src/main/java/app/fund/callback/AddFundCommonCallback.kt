/*
 * Handles the reply to an add-fund request whose alert type is kept in a shared Ref.ObjectRef
 * supplied by the caller. Both the success path and the error path clear the amount field first.
 * On success with status 1, the holder is set to ALERT_SUCCESS_GOOD_LUCK. Both a successful reply
 * and a 400 or 401 error then show the payment status dialog with whatever type the holder has at
 * that moment.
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
import kotlin.jvm.internal.Ref
import alert.AlertType

class AddFundCommonCallback(private val activity: AddFundActivity, private val statusHolder: Ref.ObjectRef<AlertType>) : ApiCallback {
    override fun onError(anError: ANError) {
        activity.clearAmountInput()
        val host = activity.getHostActivity()
        val errorCode = anError.errorCode
        // Only 400 and 401 show the parsed error in the status dialog; any other code goes to
        // ErrorHandler, and the holder is left unchanged.
        if (errorCode == 400 || errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(host, anError)
            AddFundActivity.showPaymentStatusDialog(activity,errorMessage, statusHolder.element)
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
        activity.clearAmountInput()
        val gson = Gson()
        val settingsCodeData = gson.fromJson(result, ResponseCommonModel::class.java)
        val message = settingsCodeData.message
        val status = settingsCodeData.status
        // Only status 1 counts as success; a null status or, say, 0 leaves the holder at the value
        // the caller seeded, and that value sets the dialog type.
        if (status != null && (status) == 1) {
            //Success
            LocalBroadcastActions.sendBroadcast(activity)
            statusHolder.element = AlertType.ALERT_SUCCESS_GOOD_LUCK
        }
        AddFundActivity.showPaymentStatusDialog(activity,message, statusHolder.element)
        return
    }
}
