/*
 * Receives results that external activities return to AddFundActivity, and passes them on. The
 * first handler reacts only to RESULT_OK, by fetching withdraw terms. The UPI and welcome-bonus
 * handlers read a "response" string extra and hand it to the matching update method on the
 * activity. When that extra is missing, they pass an empty string, so the activity updates its
 * state whether or not anything came back.
 */
package app.fund.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import network.ApiClient
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import viewbinding.AppLogger

class AddFundResultHandler(private val activity: AddFundActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val addFundTag = activity.TAG_ADD_FUND
        // Only RESULT_OK triggers the GET to api/withdraw-terms-and-conditions, with
        // AddFundResponseHandler given 0; a cancel or any other code is just logged.
        if (result.resultCode == Activity.RESULT_OK) {
            //here we will handle the result of our intent
            AppLogger.log(
                addFundTag, "Action " + "RESULT_OK"
            )
            ApiClient.get(
                apiManager = activity.apiManager,
                host = activity.getHostActivity(),
                endpoint = "api/withdraw-terms-and-conditions",
                responseListener = AddFundResponseHandler(activity, 0)
            )
        } else {
            AppLogger.log(addFundTag, "Action Cancel")
        }
    }
}

class AddFundUPIHandler(private val activity: AddFundActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A null intent or a missing extra both give "".
        val response = (result.data?.getStringExtra("response") ?: "")
        if (response.isNotEmpty()) {
            AppLogger.log(activity.TAG_ADD_FUND, "Add Fund UPI Intent: $response")
            activity.updatePaymentStatus(response)

        } else {
            // An empty string still reaches updatePaymentStatus, so the activity handles the
            // no-response case itself.
            activity.updatePaymentStatus("")
            AppLogger.log(
                activity.TAG_ADD_FUND, "Add Fund UPI Intent: No response received"
            )
        }
    }
}

class AddFundWelcomeBonusHandler(private val activity: AddFundActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val response = (result.data?.getStringExtra("response") ?: "")
        // The log comes before the branch, so an empty response is logged here as well as below.
        AppLogger.log(activity.TAG_WELCOME_BONUS, "Welcome Bonus Response: $response")
        if (response.isNotEmpty()) {
            activity.updateWelcomeBonusStatus(response)
        } else {
            activity.updateWelcomeBonusStatus("")
            AppLogger.log(
                activity.TAG_WELCOME_BONUS, "Welcome Bonus: No response received"
            )
        }
    }
}
