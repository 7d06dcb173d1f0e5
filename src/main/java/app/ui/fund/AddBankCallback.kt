/*
 * Handles the server reply to the add-bank-account request that AddBankClickListener sends when no
 * bank is saved yet. A network or HTTP error is turned into a message and passed back to the
 * activity's requestAddBank. A parsed reply whose status is not 1 shows a failure alert and leaves
 * the form as it is. Only a status of 1 clears the input fields and the activity's cached lookup
 * values, refreshes its details view and opens a success dialog.
 */
package app.ui.fund

import alert.AlertCategory
import alert.AlertType
import app.api.ErrorBodyParser
import app.callback.ApiCallback
import launch.ActionHandler
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.alert.paymentGetway.DialogBankAdd
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AddBankCallback(
    private val activity: AddBankActivity
) : ApiCallback {

    override fun onError(anError: ANError) {
        val errorMsg = ErrorBodyParser.parseErrorMessage(activity, anError)
        activity.requestAddBank(errorMsg)
    }

    override fun showProgress() {
        ToastUtils.showProgress(activity)
    }

    override fun hideProgress() {
        ToastUtils.hideProgress(activity)
    }

    override fun onSuccess(response: String) {
        // The reply is parsed with Any as the result type because only status and message are read
        // here; a body that is not valid JSON makes fromJson throw.
        val type = object : TypeToken<ResponseObjectWrapper<Any>>() {}.type
        val status: ResponseObjectWrapper<*> = Gson().fromJson(response, type)

        if (status.status != 1) {
            BaseActivity.showAlertMessage(
                activity,
                status.message.orEmpty(),
                AlertCategory.ADD_BNK,
                AlertType.ALERT_FAILED
            )
            return
        }

        // Clear form fields
        activity.binding.bankName.setText("")
        activity.binding.branchName.setText("")
        activity.binding.accountHolderName.setText("")
        activity.binding.accountNo.setText("")
        activity.binding.confirmAccountNo.setText("")
        activity.binding.ifscCode.setText("")

        // Clear cached values
        activity.bankName = ""
        activity.holderName = ""
        activity.ifscCode = ""
        activity.branchName = ""
        activity.updateDetailsView()

        // Show success dialog
        activity.selectionDialog = DialogBankAdd(
            "", status.message,
            activity.whereFrom, AlertType.ALERT_SUCCESS,
            ActionHandler(activity, 5)
        ).also {
            it.show(activity.supportFragmentManager, "tagAlertMessage")
        }
    }
}
