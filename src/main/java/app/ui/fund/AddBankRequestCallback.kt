/*
 * Serves two request flows on the add-bank screen, chosen by action: 0 is the IFSC lookup started
 * by IfscTextWatcher, and any other value is the loading of saved bank accounts. In the lookup
 * flow, success copies values from the JSON reply onto the activity and refreshes its details
 * view. An error shows an invalid-IFSC alert and clears the same four values. In the accounts
 * flow, progress shows as a swipe indicator, loaded accounts are added to bankList, and both
 * success and error end by rebuilding the list through populateBankList.
 */
package app.ui.fund

import alert.AlertCategory
import alert.AlertType
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.callback.ResponseCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.R
import com.tellevel.model.auth.UserInfo
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.base.BaseActivity
import org.json.JSONObject
import viewbinding.AppLogger

class AddBankRequestCallback(
    private val activity: AddBankActivity,
    private val action: Int
) : ApiCallback, ResponseCallback {

    // Use action to differentiate behaviors
    override fun onError(error: ANError) {
        when (action) {
            0 -> { // IFSC code callback
                val message = activity.getString(R.string.alert_invalid_ifsc_code)
                BaseActivity.showAlertMessage(
                    activity,
                    message,
                    AlertCategory.ADD_BNK,
                    AlertType.ALERT_FAILED
                )
                activity.bankName = ""
                activity.holderName = ""
                activity.ifscCode = ""
                activity.branchName = ""
                activity.updateDetailsView()
            }

            else -> { // Bank accounts callback
                // The list is rebuilt from whatever bankList already holds before the error is
                // reported.
                AddBankActivity.populateBankList(activity)
                ErrorHandler.handleApiError(activity, activity, error)
            }
        }
    }

    override fun showProgress() {
        when (action) {
            0 -> Unit /* No progress for IFSC code */
            else -> ToastUtils.showSwipeProgress(activity, activity.actionType)
        }
    }

    override fun hideProgress() {
        when (action) {
            0 -> Unit /* No progress for IFSC code */
            else -> ToastUtils.hideSwipeProgress(activity, activity.actionType)
        }
    }

    override fun onBankAccountsLoaded(wrapper: ResponseObjectWrapper<*>) {
        if (wrapper.status == 1) {
            // A status other than 1, or a null result, adds nothing, and the list is still rebuilt
            // below; the cast throws if result holds a type other than UserInfo.
            val userInfo = wrapper.result as UserInfo?
            userInfo?.let { activity.bankList.addAll(it.bankAccountsArray) }
        }
        AddBankActivity.populateBankList(activity)
    }

    override fun onSuccess(response: String) {
        // JSONObject throws on a body that is not a JSON object, so in that case no value is
        // assigned.
        val json = JSONObject(response)
        AppLogger.log(activity.tag, json.toString())

        // Parse JSON
        activity.bankName = AddBankActivity.getJsonValueIgnoreCase(json, "BANK")
        activity.holderName = AddBankActivity.getJsonValueIgnoreCase(json, "BRANCH")
        activity.ifscCode = AddBankActivity.getJsonValueIgnoreCase(json, "STATE")
        activity.branchName = AddBankActivity.getJsonValueIgnoreCase(json, "CITY")

        activity.updateDetailsView()
    }
}
