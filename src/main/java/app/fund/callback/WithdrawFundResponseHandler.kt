/*
 * Serves two withdraw-screen requests through two onSuccess overloads. The typed overload takes a
 * UserInfo result, appends its bank accounts to the activity's history list and shows the first
 * account marked default. The string overload parses the withdrawal terms, opens the terms dialog
 * and sets the withdrawal limits and flags. Kind 0 runs without a progress indicator, and both
 * kinds send errors to ErrorHandler.
 */
package app.fund.callback

import android.os.Bundle
import android.view.View
import app.callback.ApiCallback
import app.callback.ResponseCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.auth.UserInfo
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.dialog.fund.DialogWithdrawTermsConditions
import com.google.gson.reflect.TypeToken
import app.api.ErrorHandler
import app.ui.util.setVisibleIf
import app.game.launch.JsonParser
import app.util.ToastUtils

class WithdrawFundResponseHandler(private val activity: WithdrawFundActivity, private val kind: Int) : ResponseCallback, ApiCallback {

    override fun showLoading() {
        when (kind) {
            // Kind 0 shows no progress, while every other kind shows and hides it.
            0 -> Unit
            else -> ToastUtils.showProgress(activity)
        }

    }

    override fun hideLoading() {
        when (kind) {
            0 -> Unit
            else -> ToastUtils.hideProgress(activity)
        }
    }

    override fun onError(anError: ANError) {
        when (kind) {
            0 -> ErrorHandler.handleApiError(activity, activity, anError)
            else -> ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onSuccess(result: ResponseObjectWrapper<*>) {
        if (result.status == 1) {
            val data = result.result as UserInfo?
            data?.let { activity.historyList.addAll(it.bankAccountsArray) }
            if (activity.binding.llWithdrawTo.visibility != View.VISIBLE) {
                activity.binding.llWithdrawTo.setVisibleIf(false)
            }
            // When no account is marked default, the labels and the section keep their earlier
            // state.
            if (activity.historyList.isNotEmpty()) {
                val defaultBank =
                    activity.historyList.filter { it.isDefault }
                if (defaultBank.isNotEmpty()) {
                    // Only the first default account is shown, even if several carry the flag.
                    defaultBank[0].apply {
                        activity.binding.tvHolderName.text = accountHolderName ?: ""
                        activity.binding.tvBankName.text = bankName ?: ""
                        activity.binding.tvAccountNo.text = accountNumber ?: ""
                        activity.binding.llWithdrawTo.setVisibleIf(true)
                        activity.binding.tvIFSCCode.text = ifscCode ?: ""
                    }
                }
            }
        }
    }

    override fun onSuccess(response: String) {
        val wrapper = JsonParser.fromJson(
            response,
            object : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>() {}.type,
            "fromJson(...)"
        ) as ResponseObjectWrapper<WithdrawTermsAndConditionsModel>
        if (wrapper.status == 1) {
            val data = wrapper.result as WithdrawTermsAndConditionsModel?
            val message = data?.termsAndConditions ?: ""
            // onAcceptTerms runs only when the dialog's callback fires, after the fields below
            // have been set.
            activity.termsDialog = DialogWithdrawTermsConditions {
                activity.onAcceptTerms()
            }.apply {
                arguments = Bundle().apply {
                    putString(
                        "TERMS_AND_CONDITIONS",
                        message
                    )
                }
                show(this@WithdrawFundResponseHandler.activity.supportFragmentManager, "tagWithdrawInfo")
            }
            // When the result or a field is missing, the limits fall back to 500 and 100000.
            activity.minAmount = data?.minWithdraw ?: 500
            activity.maxAmount = data?.maxWithdraw ?: 100000
            // isTermsAccepted takes the value of todayWithdrawRequest, and null becomes false.
            activity.isTermsAccepted = data?.todayWithdrawRequest ?: false
            activity.submittedMessage = data?.message ?: ""
        }
    }
}
