/*
 * Handles the reply to a user balance request. On success it parses the JSON, saves the balance
 * through AppLogger and sends a local broadcast with the account balance display action. The
 * loader and error callbacks do nothing.
 */
package app.callbacks4

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.userBalance.UserBalanceModel
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.base.BaseGamePlayActivity
import com.google.gson.Gson
import viewbinding.AppLogger

internal class UserBalanceCallback(
    private val activity: BaseGamePlayActivity,
) : ApiCallback {
    override fun showLoader() {
    }

    override fun hideLoader() {
    }

    override fun onError(anError: ANError) {
    }

    override fun onSuccess(result: String) {
        val gson = Gson()
        val jsonStr = result
        val model = gson.fromJson(jsonStr, UserBalanceModel::class.java)
        // Only status 1 acts; any other status leaves the stored balance and the display
        // untouched.
        when (model.status) {
            1 -> {
                // A missing balance is saved as "0.0" instead of "null".
                AppLogger.saveAccountBalance(activity, (model.accountBalance ?: 0.0).toString())
                val intent = Intent(
                    LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction)
                )
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }
        }
    }
}
