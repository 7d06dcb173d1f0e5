/*
 * Three small handlers turn events from AddFundActivity into alerts or requests, each as a
 * function from Any? to Unit holding the activity. The click handler reads the entered amount and
 * passes it to activity.validateAmount along with two message handlers. If the amount passes, it
 * either opens a payment-provider dialog or posts the amount to api/add-fund with
 * AddFundPaymentCallback handling the reply. The other two handlers cast their argument to a
 * String and show it as an ADD_FUND alert.
 */
package app.fund.callback

import android.os.Bundle
import android.view.View
import alert.AlertCategory
import network.ApiClient
import app.util.ViewUtils
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import listener.ProviderSelectListener
import org.json.JSONObject
import viewbinding.AppLogger

class AddFundActionHandler(private val activity: AddFundActivity) : (Any?) -> Unit {
    override fun invoke(info: Any?) {
        // The argument must be a non-null String, because the cast throws on null or on any other
        // type.
        val message = info as String
        activity.showAlertMessage(message = message, alertCategory = AlertCategory.ADD_FUND)
    }
}

class AddFundClickHandler(private val activity: AddFundActivity) : (Any?) -> Unit {
    override fun invoke(info: Any?) {
        // This cast only checks that the argument is a View; the value itself is not used.
        info as View
        val amountText = ViewUtils.getText(activity.binding.incEnterAmount.edtAmount)
        // An empty field, non-numeric text such as "12a", or a number beyond the Long range all
        // leave the amount at 0, and validateAmount then decides what happens.
        var amount = 0L
        if (amountText.isNotEmpty()) {
            amount = amountText.toLongOrNull() ?: 0L
        }
        // The result is saved on the activity before branching, so the flag matches the amount
        // just checked.
        activity.isAmountValid =
            activity.validateAmount(amount, AddFundActionHandler(activity), AmountLimitHandler(activity))
        if (activity.isAmountValid) {
            // Users with the special permission pick a payment provider first
            if (AppLogger.getPreferences(activity).getBoolean("isSpecialUserPermission", false)) {
                val provider = DialogSelectPaymentGetWayProvider()
                val bundle = Bundle()
                // WHERE_FROM is set to 1 and passed to the dialog in its arguments bundle.
                bundle.putInt("WHERE_FROM", 1)
                provider.arguments = bundle
                // The listener carries the validated amount, so the selected provider is paired
                // with this amount.
                provider.providerListener = ProviderSelectListener(activity, amount)
                activity.paymentGatewayDialog = provider
                provider.show(activity.supportFragmentManager, "tagPaymentProvider")
            } else {
                val jsonObject = JSONObject()
                // The request body holds the amount as a JSON number, for example {"amount":500}.
                jsonObject.put("amount", amount)
                ApiClient.post(
                    apiManager = activity.apiManager,
                    host = activity,
                    endpoint = "api/add-fund",
                    requestJson = jsonObject,
                    callback = AddFundPaymentCallback(activity)
                )
            }
        }
    }
}

class AddFundValidationHandler(private val activity: AddFundActivity) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        activity.showAlertMessage(message = message as String, alertCategory = AlertCategory.ADD_FUND)
    }
}
