/*
 * Receives the outcome of the idea submission. It shows and hides the loader around the request,
 * turns errors into a message through ErrorBodyParser, and parses a successful body with Gson into
 * ResponseCommonModel. Both onError and onSuccess end in showBrataNoMessage with either a failure
 * or a success alert type.
 */
package app.bratano

import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseCommonModel
import com.tellevel.ui.activity.dashboard.sideMenu.brataNo.BrataNoActivity
import com.google.gson.Gson
import app.callback.ApiCallback
import app.api.ErrorBodyParser
import app.util.ToastUtils
import alert.AlertType

class BrataNoSubmitCallback(private val activity: BrataNoActivity): ApiCallback {

    override fun onError(anError: ANError) {
        val errorMsg = ErrorBodyParser.parseErrorMessage(activity, anError)
        activity.showBrataNoMessage(errorMsg, AlertType.ALERT_FAILED)
    }

    override fun showLoading() {
        ToastUtils.showLoader(activity)
    }

    override fun hideLoading() {
        ToastUtils.hideLoader(activity)
    }

    override fun onSuccess(result: String) {
        val responseCommonModel = Gson().fromJson(
            result,
            ResponseCommonModel::class.java
        )

        val message = responseCommonModel.message
        val status = responseCommonModel.status
        // Any status other than 1 keeps the failure style, yet the server's message is still shown
        // to the user.
        var alertMode = AlertType.ALERT_FAILED

        // Status 1 means the idea was accepted
        if (status == 1) {
            // The field is cleared only on success, so after a rejection the text stays in place
            // for a retry.
            activity.binding.edtBrataNo.setText("")
            alertMode = AlertType.ALERT_SUCCESS_GOOD_LUCK
        }


        activity.showBrataNoMessage(message, alertMode)
    }
}
