/*
 * Handles the add-fund screen's server responses, with the constructor's kind choosing which
 * request the handler serves. On success, both paths parse the body into a ResponseObjectWrapper
 * of WithdrawTermsAndConditionsModel and write into the activity's fields only when status is 1.
 * Kind 0 also sets the deposit bounds, stores the chip options and fills the chip grid. Every
 * error is dropped, so a failed request leaves the activity's values as they were.
 */
package app.fund.callback

import android.view.View
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.tellevel.model.home.bottomMenu.fund.withdraw.WithdrawTermsAndConditionsModel
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter
import com.google.gson.reflect.TypeToken
import app.game.launch.JsonParser
import app.recycler.ViewHelpers
import app.util.ToastUtils

// kind 0 loads the deposit limits and chip amounts; any other kind only refreshes the welcome bonus.
class AddFundResponseHandler(private val activity: AddFundActivity, private val kind: Int) : ApiCallback {

    /**
     * Only kind 0 shows progress, so a bonus refresh runs without a spinner.
     */
    override fun showLoading() {
        when (kind) {
            0 -> ToastUtils.showProgress(activity)
        }
    }

    override fun hideLoading() {
        when (kind) {
            0 -> ToastUtils.hideProgress(activity)
        }
    }

    override fun onError(anError: ANError) {
        // Errors of these requests are ignored.
    }

    override fun onSuccess(response: String) {
        when (kind) {
            0 -> {
                val wrapper = JsonParser.fromJson(
                    response,
                    object : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>() {}.type,
                    "fromJson(...)"
                ) as ResponseObjectWrapper<WithdrawTermsAndConditionsModel>
                // Any status other than 1 leaves the activity unchanged.
                if (wrapper.status == 1) {
                    val data = wrapper.result as WithdrawTermsAndConditionsModel?
                    activity.minAmount = data?.minDeposit ?: activity.minAmount
                    // When the result or a field is null, the previous bound stays; for example, a
                    // missing maxDeposit keeps whatever maxAmount already held.
                    activity.maxAmount = data?.maxDeposit ?: activity.maxAmount
                    // An empty list leads to the else branch below, which hides the chip section.
                    activity.paymentOptions = data?.chipAmounts ?: emptyList()
                    activity.welcomeBonusModel = data?.welcomeBonus
                    AddFundActivity.showWelcomeBonus(activity, data?.welcomeBonus)
                    // This is the activity's own list, and new entries are appended to whatever it
                    // already holds.
                    val chipsList = activity.chipsAmounts
                    // The chip grid has three columns.
                    ViewHelpers.setGridLayout(activity, activity.binding.rvAddChipAmount, 3)
                    activity.paymentOptions.forEach {
                        // Each option is cast to Int, so an element of another type throws a
                        // ClassCastException.
                        chipsList.add(AddChipsAmountModel(chipsAmount = it as Int))
                    }
                    if (chipsList.isNotEmpty()) {
                        activity.binding.llChipSection.visibility = View.VISIBLE
                        // The click lambda reaches the adapter through the activity field, which
                        // is assigned here before any click can happen.
                        activity.chipsAdapter =
                            AddChipsAmountAdapter(activity, chipsList) { position, _ ->
                                activity.chipsAdapter?.onChipSelect(position)
                            }
                        activity.binding.rvAddChipAmount.adapter = activity.chipsAdapter
                    } else {
                        activity.binding.llChipSection.visibility = View.GONE
                    }
                }
            }
            else -> {

                val wrapper = JsonParser.fromJson(
                    response,
                    object : TypeToken<ResponseObjectWrapper<WithdrawTermsAndConditionsModel>>() {}.type,
                    "fromJson(...)"
                ) as ResponseObjectWrapper<WithdrawTermsAndConditionsModel>
                if (wrapper.status == 1) {
                    val data = wrapper.result as WithdrawTermsAndConditionsModel?
                    activity.welcomeBonusModel = data?.welcomeBonus
                    // This passes the field just assigned, which is null when the result or its
                    // bonus is missing.
                    AddFundActivity.showWelcomeBonus(activity, activity.welcomeBonusModel)
                }

            }
        }
    }
}
