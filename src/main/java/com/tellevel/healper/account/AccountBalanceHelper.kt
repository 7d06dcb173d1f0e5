package com.tellevel.healper.account

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import balance.BalanceCallback
import network.ApiClient
import viewbinding.AppLogger

/**
 * Keeps the stored wallet balance current for a signed-in screen: [balanceReceiver] (registered by
 * BaseActivity for the balance-updated broadcast) fetches the balance from the server, and
 * BalanceCallback saves it and tells the screens to show it.
 */
class AccountBalanceHelper {

    val logTag = "tagAccountBalance"

    var activity: Activity? = null

    private val apiClient = ApiClient()

    val balanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val host = activity ?: return
            if (host.isFinishing || host.isDestroyed) return
            AppLogger.log(logTag, "balance refresh requested")
            apiClient.getRequest(host, "api/get-user-balance", BalanceCallback(host))
        }
    }
}
