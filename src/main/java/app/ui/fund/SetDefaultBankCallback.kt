/*
 * Handles the reply to a request that makes one bank account the default. Errors are parsed into a
 * message and passed to requestAddBank. A reply always shows an alert whose type follows its
 * status, and only status 1 updates the local default flags before the adapter redraws.
 */
package app.ui.fund

import alert.AlertCategory
import alert.AlertType
import app.callback.ApiCallback
import app.api.ErrorBodyParser
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class SetDefaultBankCallback(
    private val activity: AddBankActivity,
    private val bankId: String,
) : ApiCallback {

    override fun showLoader() {
        ToastUtils.showLoader(activity)
    }

    override fun hideLoader() {
        ToastUtils.hideLoader(activity)
    }

    override fun onError(anError: ANError) {
        val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
        activity.requestAddBank(errorMessage)
    }

    override fun onSuccess(result: String) {
        val jsonStr = result
        val successResponse: ResponseObjectWrapper<*> =
            Gson().fromJson(jsonStr, object : TypeToken<ResponseObjectWrapper<Any>>() {}.type)
        activity.showAlertMessage(
            successResponse.message,
            AlertCategory.ADD_BNK,
            if (successResponse.status == 1) AlertType.ALERT_SUCCESS else AlertType.ALERT_FAILED,
        )

        // A failed status stops here, after its alert, and leaves every list flag unchanged.
        if (successResponse.status != 1) return
        // Only the account matching the chosen id stays marked as default
        activity.bankList.forEach { item ->
            item.isDefault = item.bankAccountId == bankId
        }
        activity.bankAdapter?.notifyDataSetChanged()
    }
}
