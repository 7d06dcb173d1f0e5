/*
 * Handles the reply to a welcome-bonus payment request for AddFundActivity. On status 1, it stores
 * the order id on the activity and, if a payment URL is present, opens it through a system chooser
 * whose result goes to welcomeBonusResultLauncher. A non-success status shows the inner message as
 * an alert. A 400 or 401 error shows the parsed message, and other errors go to ErrorHandler.
 */
package app.fund.callback

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.model.base.payment.ResponsePaymentWrapper
import com.tellevel.model.home.bottomMenu.welcomeBonus.WelcomeBonusPgModel
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.callback.ApiCallback
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.util.ToastUtils

class WelcomeBonusPaymentCallback(private val activity: AddFundActivity) : ApiCallback {
    override fun onError(anError: ANError) {
        val host = activity.getHostActivity()
        val errorCode = anError.errorCode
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
        // The TypeToken keeps the generic type, so Gson builds response as a WelcomeBonusPgModel.
        val requestType = object : TypeToken<ResponsePaymentWrapper<WelcomeBonusPgModel?>>() {}.type
        val responseWrapper = Gson().fromJson<ResponsePaymentWrapper<WelcomeBonusPgModel?>>(result, requestType)
        val baseModel = responseWrapper.response
        // Only the inner response message is used, with no fallback to a wrapper message; a null
        // response gives "".
        val toastMessage: String = baseModel?.message ?: ""
        val status = responseWrapper.status
        if (status != null && status == 1) {
            //Success
            val addMoneyModel = responseWrapper.response
            val deepLink = addMoneyModel?.paymentUrl ?: ""
            val orderId = addMoneyModel?.orderId ?: ""
            // The order id is stored before the URL check, so it is replaced even when no URL
            // comes back, and becomes "" when absent.
            activity.welcomeBonusOrderId = orderId
            // An empty or missing URL ends the method silently, with no alert and no launch.
            if (TextUtils.isEmpty(deepLink)) {
                return
            }
            val uri = Uri.parse(deepLink)
            // The chooser lets the user pick which app opens the payment URL.
            val intent = (Intent.createChooser((Intent(Intent.ACTION_VIEW, uri)), activity.getString(R.string.pay_with_fund_option)))
            activity.welcomeBonusResultLauncher.launch(intent)
            return
        }
        // Any status other than 1, including null, shows the inner message, which may be "".
        activity.showAlertMessage(message = toastMessage)
        return

    }
}
