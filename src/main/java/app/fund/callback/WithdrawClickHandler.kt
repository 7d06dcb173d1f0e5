/*
 * Handles clicks and toggles on the withdraw screen, with kind choosing the behaviour. Kind 0
 * reads the typed amount and either opens the payment-provider dialog, when the stored
 * isSpecialUserPermission flag is true, or posts the amount directly. Any other kind takes its
 * argument as a Boolean meaning the history is empty and hides or shows the action button.
 */
package app.fund.callback

import android.os.Bundle
import android.view.View
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import listener.ProviderSelectListener

import network.ApiClient
import org.json.JSONObject
import viewbinding.AppLogger

class WithdrawClickHandler(private val activity: WithdrawFundActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        when (kind) {
            0 -> {
                val withdrawAmount =
                    activity.binding.enterAmount.edtAmount.text.toString().toInt()
                if (AppLogger.getPreferences(activity)
                        .getBoolean("isSpecialUserPermission", false)
                ) {
                    val bundle = Bundle()
                    bundle.putInt("WHERE_FROM", 2)
                    // The listener carries the amount, so the chosen provider receives the value
                    // read above.
                    activity.providerDialog = DialogSelectPaymentGetWayProvider().apply {
                        arguments = bundle
                        providerListener =
                            ProviderSelectListener(this@WithdrawClickHandler.activity, withdrawAmount)
                    }
                    activity.providerDialog?.show(
                        activity.supportFragmentManager,
                        "tagPaymentProvider"
                    )
                } else {
                    val params = JSONObject()
                    params.put("amount", withdrawAmount)
                    ApiClient.postRequest(
                        apiHelper = activity.apiHelper,
                        context = activity,
                        url = "api/withdraw-fund-request",
                        params = params,
                        callback = WithdrawRequestHandler(activity)
                    )
                }
            }
            else -> {
                // Passing a non-Boolean argument for this kind throws a ClassCastException.
                val isHistoryEmpty = view as Boolean
                activity.binding.button.root.visibility = if (isHistoryEmpty) View.GONE else View.VISIBLE
            }
        }
        return Unit
    }
}
