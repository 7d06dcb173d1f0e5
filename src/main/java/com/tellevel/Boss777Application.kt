package com.tellevel

import android.app.Application
import app.network2.AppInitializer
import app.session.SessionActivityTracker
import app.worker.StartupTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The application: tracks activities for the session timeout, sets up networking (AppInitializer)
 * off the main thread, and creates the notification channel and night mode (StartupTaskLambda 1).
 */
class Boss777Application : Application() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(SessionActivityTracker.getInstance())
        val scope = CoroutineScope(SupervisorJob())
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.IO, block = AppInitializer(this, null) as suspend CoroutineScope.() -> Unit)
        scope.launch(Dispatchers.Main) { StartupTaskLambda(this@Boss777Application, 1).invoke(null) }
    }

    companion object {
        @JvmField
        var flags: Int = 0

        @JvmStatic
        fun createHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
    }
}
