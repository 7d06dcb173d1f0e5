/*
 * Signs a saved user in with the MPIN and routes the result. onCreate wires the pin view, buttons,
 * coroutines and FCM token refresh. MPinClickListener 0 ends in submitMPin, which posts userId,
 * mPin and the device id and hands the reply to MPinApiCallback. handleLoginResponse turns a login
 * reply into a saved session and the dashboard, or clears the entry and shows the server's
 * message. mPin, isLoading and the button state change together through clearMPinInput.
 */
package com.tellevel.ui.activity.auth.login

import alert.AlertCategory
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.api.DeviceInfo
import app.binding.ActivityMpinLoginBinding
import app.callbacks.CallbackDispatcher
import app.mpin.MPinApiCallback
import app.mpin.MPinBiometricCoroutine
import app.mpin.MPinClickListener
import app.mpin.MPinDialogCallbacks
import app.mpin.MPinSettingsCoroutine
import app.mpin.MPinStateCallback
import app.pinview.PinViewStyler
import app.recycler.ViewHelpers
import app.session2.LoginSessionUtils
import app.ui.navigation.ActivityBackHandler
import app.ui.util.ViewExtensions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.R
import com.tellevel.model.auth.mPinLogin.UserLoginModel
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import kotlinx.coroutines.launch
import network.ApiClient
import org.json.JSONObject
import viewbinding.AppLogger

/**
 * Logs the saved user in with the MPIN (MPinClickListener 0 -> auth/login -> MPinApiCallback) or
 * biometrics (MPinClickListener 1), offers forgot-MPIN (MPinStateCallback 0), and on success opens
 * the dashboard. It also refreshes the FCM token and, when not opened by the launcher, checks the
 * app version (MPinDialogCallbacks).
 */
class MPinLoginActivity : BaseActivity() {
    lateinit var binding: ActivityMpinLoginBinding
    val logTag3 = "tagMPinLogin"
    /**
     * Sent as it stands in submitMPin; if it were null, JSONObject.put would drop the key from the
     * body. clearMPinInput resets it to empty.
     */
    var mPin: String? = ""
    var userId: String = ""
    var whereFrom: Int = 1
    /**
     * Passed straight to setButtonEnabled, so the login button's state follows this flag; it is
     * false at start and after clearMPinInput.
     */
    var isLoading = false
    var isSessionExpired = false
    var isPinVisible = false
    var backPressedTime: Long = 0L
    var appUpdateDialog: DialogAppUpdate? = null
    val apiClient = ApiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinLoginBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)

        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        }
        // With no saved user id this is an empty string, which is still sent in the login request.
        userId = AppLogger.getUserId(this).orEmpty()

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 16))

        // One object serves both as the pin view's callbacks and as the callback for the
        // version-check request below.
        val pinCallbacks = MPinDialogCallbacks(this)
        PinViewStyler.setupPinView(this, binding.mpinLayout.pinView, pinCallbacks, binding.mpinHideIcon)

        binding.buttonLayout.btnAction.text = getString(R.string.btn_login)
        ViewExtensions.setButtonEnabled(binding.buttonLayout.btnAction, isLoading)
        binding.buttonLayout.btnAction.setOnClickListener(MPinClickListener(this, 0))
        binding.touchIdLoginLayout.setOnClickListener(MPinClickListener(this, 1))
        binding.forgotMpinLayout.setOnClickListener { MPinStateCallback(this, 0).invoke(it) }

        // The stored session_expired flag, false when never written, decides this screen's
        // expired-session state.
        MPinStateCallback(this, 1).invoke(AppLogger.getPreferences(this).getBoolean("session_expired", false))
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { MPinBiometricCoroutine(this@MPinLoginActivity).run() }
        MPinSettingsCoroutine(this, 0).run()

        @Suppress("UNCHECKED_CAST")
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            CallbackDispatcher(this, 0) as OnCompleteListener<String>
        )
        // 10: the launcher has just checked the version.
        if (whereFrom != 10) {
            // Any other origin, including the default 1, checks the version here.
            apiClient.postRequest(this, "api/app-version-check", DeviceInfo.buildDeviceInfo(this), pinCallbacks)
        }
    }

    fun showAlertMessage(message: String, type: AlertCategory = AlertCategory.MPIN_ENTER) {
        BaseActivity.showAlertMessage(this, message, type)
    }

    fun showErrorMessage(message: String?) {
        showAlertMessage(message = message ?: "", type = AlertCategory.MPIN_ENTER)
    }

    fun clearMPinInput() {
        mPin = ""
        isLoading = false
        binding.mpinLayout.pinView.setText("")
        ViewExtensions.setButtonEnabled(binding.buttonLayout.btnAction, isLoading)
    }

    fun submitMPin() {
        ViewHelpers.hideKeyboard(this, binding.mpinLayout.pinView)
        val jsonObject = JSONObject()
        jsonObject.put("userId", userId)
        jsonObject.put("mPin", mPin)
        jsonObject.put("deviceId", AppLogger.getDeviceId(this))
        apiClient.postRequest(this, "auth/login", jsonObject, MPinApiCallback(this))
    }

    /**
     * Saves the login (tokens, user, flags) and opens the dashboard with this screen's extras, so a
     * notification that started the app still reaches its page.
     */
    fun handleLoginResponse(response: String) {
        // The anonymous TypeToken subclass keeps UserLoginModel in the generic type, so Gson fills
        // result with that model.
        val wrapper: ResponseObjectWrapper<UserLoginModel> =
            Gson().fromJson(response, object : TypeToken<ResponseObjectWrapper<UserLoginModel>>() {}.type)
        val loginModel = wrapper.result
        // Success needs both status 1 and a result; status 1 with no result is handled as a
        // failure and shows the server message, which is empty when null.
        if (wrapper.status == 1 && loginModel != null) {
            // The session is saved and marked not expired before the dashboard starts, so the
            // dashboard finds the new login.
            LoginSessionUtils.saveLoginResponse(this, Gson().toJson(loginModel))
            AppLogger.markSessionExpired(this, false)
            MPinSettingsCoroutine(this, 1).run()
            val dashboard = Intent(this, DashboardActivity::class.java)
            intent.extras?.let { dashboard.putExtras(it) }
            startActivity(dashboard)
            // Finishes this screen and the ones below it in the task, so back from the dashboard
            // does not return to login.
            finishAffinity()
        } else {
            clearMPinInput()
            showErrorMessage(wrapper.message)
        }
    }

    /** Forgot MPIN without a saved number: verify the number again (KEY_WHERE_FROM 2). */
    fun openEnterMobileNumber() {
        startActivity(Intent(this, EnterMobileNumberActivity::class.java).putExtra("KEY_WHERE_FROM", 2))
    }

    /** After an expired session, brings the MPIN entry into view and focuses it. */
    fun marquee() {
        binding.scrollView.smoothScrollTo(0, binding.mpinLayout.pinView.top)
        binding.mpinLayout.pinView.requestFocus()
    }
}
