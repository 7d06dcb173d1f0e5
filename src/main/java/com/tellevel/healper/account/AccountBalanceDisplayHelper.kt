/*
 * Binds a toolbar to the stored balance. bindToolbar keeps the toolbar binding and writes the
 * balance at once. It then registers balanceReceiver with the LocalBroadcastManager and adds a
 * lifecycle observer that undoes both on destroy. Every other public method passes its two
 * arguments straight to bindToolbar. showStoredBalance is the one place the text is written: it
 * reads the value from AppLogger, not from the broadcast.
 */
package com.tellevel.healper.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ToolbarWithTitleAccountBalanceBinding
import app.recycler.MoneyFormatting
import com.tellevel.service.LocalBroadcastActions
import viewbinding.AppLogger

/**
 * Shows the stored wallet balance in a game screen's toolbar and keeps it current: the text is
 * refreshed on every balance-display broadcast (sent once a fresh balance is stored) until the screen is destroyed.
 */
class AccountBalanceDisplayHelper {

    /**
     * Null before the first bind and after onDestroy. While it is null, showStoredBalance's safe
     * calls write nothing, so a broadcast that arrives after the screen is gone leaves no trace. A
     * second bind replaces the toolbar held here.
     */
    private var toolbar: ToolbarWithTitleAccountBalanceBinding? = null

    /**
     * The intent is ignored. The receiver re-reads the stored value, so the sender only has to
     * store the new balance before broadcasting.
     */
    private val balanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            showStoredBalance(context)
        }
    }

    fun bindToolbar(lifecycleOwner: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) {
        // The toolbar must be assigned before the call below. Otherwise showStoredBalance sees
        // null and the toolbar stays blank until the next broadcast.
        this.toolbar = toolbar
        showStoredBalance(lifecycleOwner)
        val broadcastManager = LocalBroadcastManager.getInstance(lifecycleOwner)
        // The filter uses the name built by LocalBroadcastActions.buildActionName. The sender has
        // to build the action the same way, or this receiver never fires.
        broadcastManager.registerReceiver(
            balanceReceiver,
            IntentFilter(LocalBroadcastActions.buildActionName(LocalBroadcastActions.accountBalanceDisplayAction))
        )
        // On destroy, the receiver is unregistered and the toolbar cleared. The helper then holds
        // no views of the finished screen.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                broadcastManager.unregisterReceiver(balanceReceiver)
                this@AccountBalanceDisplayHelper.toolbar = null
            }
        })
    }

    /**
     * Same effect as bindToolbar, under another name.
     */
    fun setupWalletDisplay(hostActivity: ComponentActivity, searchLayoutBinding: ToolbarWithTitleAccountBalanceBinding) =
        bindToolbar(hostActivity, searchLayoutBinding)

    fun bind(activity: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) = bindToolbar(activity, toolbar)

    fun attach(activity: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) = bindToolbar(activity, toolbar)

    fun attachToToolbar(activity: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) =
        bindToolbar(activity, toolbar)

    fun bindBalance(activity: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) = bindToolbar(activity, toolbar)

    fun setup(activity: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) = bindToolbar(activity, toolbar)

    fun showBalance(activity: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) = bindToolbar(activity, toolbar)

    fun updateBalance(activity: ComponentActivity, toolbar: ToolbarWithTitleAccountBalanceBinding) = bindToolbar(activity, toolbar)

    private fun showStoredBalance(context: Context) {
        val balance = AppLogger.getBalance(context)
        // A null toolbar, a null accountBalance or a null tvAccountBalance makes this a no-op.
        toolbar?.accountBalance?.tvAccountBalance?.text = MoneyFormatting.CurrencyFormat.formatAmountNoSymbol(balance)
    }
}
