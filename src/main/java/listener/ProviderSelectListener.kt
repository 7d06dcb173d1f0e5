/*
 * Builds one JSON body from the amount fixed at construction and the gateway of the tapped
 * provider. The host screen's runtime type then picks the route: an add-fund screen posts through
 * its apiManager with AddFundPaymentCallback, and a withdraw screen posts through its apiHelper
 * with WithdrawRequestHandler.
 */
package listener

import app.fund.callback.AddFundPaymentCallback
import app.fund.callback.WithdrawRequestHandler
import com.tellevel.model.paymentGetway.PgProviderListingModel
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.base.BaseActivity
import network.ApiClient
import org.json.JSONObject

/**
 * Follow-up of the special payment gateway sheet: sends the deposit (add-fund screen) or withdrawal
 * (withdraw screen) request for the entered amount through the chosen gateway.
 */
class ProviderSelectListener(private val activity: BaseActivity, private val amount: Long) {

    /**
     * Withdraw amounts arrive as Int and are widened to Long, so both screens share the one amount
     * field and the same JSON number.
     */
    constructor(activity: WithdrawFundActivity, amount: Int) : this(activity as BaseActivity, amount.toLong())

    fun onProviderSelected(model: PgProviderListingModel) {
        val params = JSONObject()
        params.put("amount", amount)
        params.put("paymentGetway", model.paymentGetway)
        // Any other BaseActivity matches neither branch, so nothing is sent and no callback runs.
        when (activity) {
            is AddFundActivity -> ApiClient.post(
                apiManager = activity.apiManager,
                host = activity,
                endpoint = "api/add-fund",
                requestJson = params,
                callback = AddFundPaymentCallback(activity)
            )

            is WithdrawFundActivity -> ApiClient.postRequest(
                apiHelper = activity.apiHelper,
                context = activity,
                url = "api/withdraw-fund-request",
                params = params,
                callback = WithdrawRequestHandler(activity)
            )
        }
    }
}
