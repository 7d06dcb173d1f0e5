package app.fund.callback

import com.tellevel.ui.activity.dashboard.fund.AddFundActivity

/** Runs after an amount was rejected with a message: clears the amount field. */
class AmountLimitHandler(private val activity: AddFundActivity) : () -> Unit {
    override fun invoke() {
        activity.clearAmountInput()
    }
}
