package app.fund.callback

import android.view.View
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import network.ApiClient
import org.json.JSONObject

/**
 * Clicks of the add-fund screen: kind 0 is the toolbar back, 1 claims the welcome bonus (the answer
 * opens the payment through WelcomeBonusPaymentCallback), any other kind closes the welcome-bonus
 * panel and shows the add-fund panel.
 */
class ClickListenerAdapter(private val activity: AddFundActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> ApiClient.post(
                apiManager = activity.apiManager,
                host = activity,
                endpoint = "api/welcome-bonus/claim",
                requestJson = JSONObject(),
                callback = WelcomeBonusPaymentCallback(activity)
            )
            // setViewState shows the add-fund panel for any code other than NONE (1) and WELCOME_BONUS (2).
            else -> activity.setViewState(3)
        }
    }
}
