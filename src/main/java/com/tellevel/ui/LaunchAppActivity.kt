package com.tellevel.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.binding.LaunchAppBinding
import app.game.launch.GameLaunchCoroutine
import app.ui.navigation.ActivityBackHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.alert.DialogAlertMessageDisplay
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launch.ActionHandler
import launch.FcmTokenCallback
import network.ApiClient

/**
 * The launcher: shows the splash, fetches the FCM token and checks the app version
 * (FcmTokenCallback, AppVersionCallback), then checks the device (DeviceCheckCallback) and, after
 * [launchDelay], routes to MPIN login or mobile-number entry (GameLaunchCoroutine 10).
 */
class LaunchAppActivity : BaseActivity() {
    lateinit var binding: LaunchAppBinding
    val tag = "tagLaunchApp"
    override val logTag = tag
    val launchDelay = 1500L
    val apiClient = ApiClient()
    var appUpdateDialog: DialogAppUpdate? = null
    var alertDialog: DialogAlertMessageDisplay? = null
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LaunchAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAppVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 7))
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenCallback(this, 2))
    }

    /** Shows the server's message; closing it leaves the app (ActionHandler 0). */
    fun showAlertMessage(message: String) {
        alertDialog = DialogAlertMessageDisplay(message = message, alertType = { ActionHandler(this, 0).invoke(it) })
        alertDialog?.show(supportFragmentManager, "tagAlertMessage")
    }

    /** Asks the server whether this device is already registered; DeviceCheckCallback decides. */
    fun checkDevice() {
        apiClient.postRequest(this, "auth/check-device", app.api.DeviceInfo.buildDeviceInfo(this), launch.DeviceCheckCallback(this))
    }

    /** The version is checked and the device is unknown: wait [launchDelay], then route to sign-in. */
    fun checkAppVersion() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = GameLaunchCoroutine(null, this, null, 10) as suspend CoroutineScope.() -> Unit)
    }
}
