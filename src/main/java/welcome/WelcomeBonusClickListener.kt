package welcome

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.R
import com.tellevel.model.base.payment.ResponsePaymentWrapper
import com.tellevel.model.home.bottomMenu.welcomeBonus.WelcomeBonusPgModel
import com.tellevel.ui.activity.dashboard.fund.welcomeBonus.WelcomeBonusActivity
import network.ApiClient
import org.json.JSONObject

/**
 * Clicks of the welcome-bonus screen: kind 0 is the toolbar back, 1 claims the bonus. The claim's
 * answer comes back to this same listener: its order id is kept on the screen and the payment URL
 * opens through a chooser whose result goes to the screen's paymentLauncher (as on the add-fund
 * screen's welcome-bonus panel).
 */
class WelcomeBonusClickListener(private val activity: WelcomeBonusActivity, private val kind: Int) :
    View.OnClickListener, ApiCallback {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> ApiClient.post(
                apiManager = activity.apiClient2,
                host = activity,
                endpoint = "api/welcome-bonus/claim",
                requestJson = JSONObject(),
                callback = this
            )
        }
    }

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
        val type = object : TypeToken<ResponsePaymentWrapper<WelcomeBonusPgModel?>>() {}.type
        val wrapper = Gson().fromJson<ResponsePaymentWrapper<WelcomeBonusPgModel?>>(result, type)
        val model = wrapper.response
        if (wrapper.status == 1) {
            activity.orderId = model?.orderId ?: ""
            val deepLink = model?.paymentUrl ?: ""
            // A success without a URL ends silently.
            if (TextUtils.isEmpty(deepLink)) return
            val intent = Intent.createChooser(
                Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)),
                activity.getString(R.string.pay_with_fund_option)
            )
            activity.paymentLauncher.launch(intent)
            return
        }
        activity.showAlertMessage(message = model?.message ?: "")
    }
}
