package com.tellevel.service

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.os.IBinder
import app.network.NetworkChangeCallback
import viewbinding.AppLogger

/**
 * Started by DashboardActivity. Watches the default network while it runs; a lost network is
 * handed to NetworkChangeCallback mode 0, which posts its handling to the main thread.
 */
class NetworkStatusService : Service() {

    private val logTag = "tagNetworkStatus"
    private var networkCallback: NetworkChangeCallback? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start keeps the callback already registered.
        if (networkCallback == null) {
            val callback = NetworkChangeCallback(this, 0)
            val connectivityManager = getSystemService(ConnectivityManager::class.java)
            try {
                connectivityManager?.registerDefaultNetworkCallback(callback)
                networkCallback = callback
                AppLogger.log(logTag, "network callback registered")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        networkCallback?.let { callback ->
            try {
                getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        networkCallback = null
        super.onDestroy()
    }
}
