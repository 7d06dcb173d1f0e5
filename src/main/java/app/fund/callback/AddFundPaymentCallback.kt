/*
 * Parses the reply to the api/add-fund post and, on success, sends the user to an external payment
 * app through a system chooser. The order id from the reply is stored on the activity. What
 * happens next depends on the payment link and the payment process type. A failed status, a 400 or
 * 401 error, or a missing link each show a failure alert. Any other error code goes to
 * ErrorHandler.
 */
package app.fund.callback

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.model.base.payment.ResponsePaymentWrapper
import com.tellevel.model.home.bottomMenu.fund.addFund.payment.AddFundPaymentModel
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.callback.ApiCallback
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.util.ToastUtils
import alert.AlertCategory
import alert.AlertType

class AddFundPaymentCallback(
    private val activity: AddFundActivity
) : ApiCallback {
    override fun onError(anError: ANError) {
        val host = activity.getHostActivity()
        val errorCode = anError.errorCode
        if (errorCode == 400 || errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(host, anError)
            // Client errors always use ALERT_FAILED, whatever the response body says.
            AddFundActivity.showPaymentStatusDialog(activity,errorMessage, AlertType.ALERT_FAILED)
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
        // The anonymous TypeToken subclass keeps the generic type, so Gson fills response as an
        // AddFundPaymentModel and not as a plain map.
        val requestType = object : TypeToken<ResponsePaymentWrapper<AddFundPaymentModel?>>() {}.type
        val responseWrapper = Gson().fromJson<ResponsePaymentWrapper<AddFundPaymentModel?>>(result, requestType)
        val baseModel = responseWrapper.response
        // The message falls back from the inner response to the wrapper and then to "", so the
        // failure dialog always gets a non-null string.
        val toastMessage: String = baseModel?.message ?: responseWrapper.message ?: ""
        val status = responseWrapper.status
        // Only status 1 takes the payment path; a null or any other status shows the failure
        // dialog.
        if (status != null && status == 1) {
            //Success
            val addMoneyModel = responseWrapper.response
            val deepLink = addMoneyModel?.paymentLink ?: ""
            if (addMoneyModel != null) {
                // The order id is stored before the link is checked, so it is set even when no
                // link comes back; a null id becomes "".
                activity.orderId = addMoneyModel.orderId ?: ""
            }
            val processType = addMoneyModel?.paymentProcessType ?: ""
            // A success reply with no link shows the inner message as a failed ADD_FUND alert and
            // does not show the status dialog.
            if (TextUtils.isEmpty(deepLink)) {
                val model = addMoneyModel?.message ?: ""
                activity.showAlertMessage(
                    message = model,
                    alertCategory = AlertCategory.ADD_FUND,
                    alertType = AlertType.ALERT_FAILED
                )
                return
            }
            // Of the process types, only "upi_intent" launches anything; "redirect", "upi_qr" and
            // any unmatched value end the method with no further action.
            when (processType) {
                "redirect" -> {

                }

                "upi_intent" -> {
                    val uri = Uri.parse(deepLink)
                    // The chooser wraps an ACTION_VIEW intent for the link, so the user picks
                    // which app opens it, and the outcome comes back through
                    // paymentResultLauncher.
                    val intent = (Intent.createChooser((Intent(Intent.ACTION_VIEW, uri)),activity.getString(R.string.pay_with_fund_option)))
                    activity.paymentResultLauncher.launch(intent)
                }

                "upi_qr" -> {

                }
            }
            return
        }
        //Failed
        AddFundActivity.showPaymentStatusDialog(activity, toastMessage, AlertType.ALERT_FAILED)
        return
    }
}
