package com.tellevel.service

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * In-app broadcast actions: the balance to show changed, the app language changed, the profile
 * picture changed, and the request to reload the wallet balance from the server.
 */
object LocalBroadcastActions {

    const val accountBalanceDisplayAction = "accountBalanceDisplay"
    const val applicationLanguageChangeAction = "applicationLanguageChange"
    const val userProfilePicUpdateAction = "userProfilePicUpdate"

    /** Asks the balance receiver registered in BaseActivity to fetch the balance again. */
    const val BALANCE_UPDATED = "balanceUpdated"

    @JvmStatic
    fun buildActionName(action: String): String = "com.tellevel.$action"

    @JvmStatic
    fun buildAction(action: String): String = buildActionName(action)

    @JvmStatic
    fun getAction(action: String): String = buildActionName(action)

    /** Sends [BALANCE_UPDATED]. */
    @JvmStatic
    fun sendBroadcast(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(buildAction(BALANCE_UPDATED)))
    }

    @JvmStatic
    fun notifyRefresh(context: Context) = sendBroadcast(context)

    @JvmStatic
    fun refreshLocalBroadcast(context: Context) = sendBroadcast(context)
}
