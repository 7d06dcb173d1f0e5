/*
 * Handles the response to the withdraw-fund post that WithdrawClickHandler sends, with progress
 * shown for the whole request. A status of 1 clears the amount field and shows a success alert.
 * Any other status, or an unmatched error code, sends the server message back to
 * activity.requestWithdrawFund. Error 400 shows a warning alert, and error 415 shows a toast and
 * opens the add-bank screen.
 */
package app.fund.callback

import alert.AlertCategory
import alert.AlertType
import android.content.Intent
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.google.gson.reflect.TypeToken
import app.api.ErrorBodyParser
import app.game.launch.JsonParser
import app.util.ToastUtils

class WithdrawRequestHandler(private val activity: WithdrawFundActivity) : ApiCallback {

    override fun showLoading() {
        ToastUtils.showProgress(activity)
    }

    override fun hideLoading() {
        ToastUtils.hideProgress(activity)
    }

    override fun onSuccess(response: String) {
        val wrapper = JsonParser.fromJson(
            response,
            object : TypeToken<ResponseObjectWrapper<Any>>() {}.type,
            "fromJson(...)"
        ) as ResponseObjectWrapper<Any>
        // The message is read before the branch because both paths use it.
        val message = wrapper.message
        if (wrapper.status == 1) {
            activity.clearAmountInput()
            activity.showAlertMessage(
                message,
                AlertCategory.WITHDRAWAL_FUND,
                AlertType.ALERT_SUCCESS
            )
        } else {
            activity.requestWithdrawFund(message)
        }
    }

    override fun onError(anError: ANError) {
        // The message is parsed once and reused by every error branch.
        val parsedErrorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
        when (anError.errorCode) {
            400 -> {
                activity.showAlertMessage(
                    parsedErrorMessage,
                    AlertCategory.WITHDRAWAL_FUND,
                    AlertType.ALERT_WARNING
                )
            }
            415 -> {
                ToastUtils.showToast(activity, parsedErrorMessage)
                // The add-bank screen starts through the activity's result launcher with
                // KEY_WHERE_FROM set to 8, so the activity receives its result.
                activity.activityResultLauncher.launch(
                    Intent(activity, AddBankActivity::class.java)
                        .putExtra(
                            "KEY_WHERE_FROM",
                            8
                        )
                )
            }
            else -> {
                // Codes other than 400 and 415 go to the same path as a failed status in
                // onSuccess.
                activity.requestWithdrawFund(parsedErrorMessage)
            }
        }
    }
}
