/*
 * Handles the reply to a balance request. It parses the JSON into UserBalanceModel and, when
 * status is 1, saves the balance as a string through AppLogger and sends a local broadcast. The
 * start, error and finish hooks do nothing.
 */
package balance

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.userBalance.UserBalanceModel
import com.tellevel.service.LocalBroadcastActions
import com.google.gson.Gson
import viewbinding.AppLogger

class BalanceCallback(private val activity: Activity) : ApiCallback {
    override fun onStart() {

    }

    override fun onSuccess(result: String) {
        val balanceResult = Gson().fromJson(result, UserBalanceModel::class.java)
        if (balanceResult.status == 1) {
            // A missing accountBalance is saved as "0.0"; 125.5 is saved as "125.5".
            val accountBalance = (balanceResult.accountBalance ?: 0.0).toString()
            AppLogger.saveBalance(activity, accountBalance)

            // The broadcast carries no extras, so the new value exists only in what AppLogger
            // saved just before.
            val intent = Intent(LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction))
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }

    override fun onError(anError: ANError) {

    }

    override fun onFinish() {

    }
}
