package com.tellevel.ui.activity.auth.identified

import android.content.Intent
import android.os.Bundle
import app.auth.callback2.DeviceIdentifiedCheckMobileCallback
import app.binding.DeviceIdentifiedBinding
import app.dialog.click.ActivityTextWatcher
import app.format.PlusSignFormatter
import app.ui.dispatch.ClickHandler
import app.ui.navigation.ActivityBackHandler
import com.google.gson.Gson
import com.tellevel.R
import com.tellevel.model.auth.deviceCheck.CheckDeviceModel
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.auth.DialogAlreadyRegistered
import com.tellevel.ui.dialog.base.DialogBaseFragment
import network.ApiClient
import org.json.JSONObject
import viewbinding.AppLogger

/**
 * Opened by the launcher when this device is already registered; it shows the check-device answer's
 * message and the number registered on this device. The user enters the mobile number
 * (ActivityTextWatcher 17 / ClickHandler 27); the server check (DeviceIdentifiedCheckMobileCallback)
 * opens OTP verification, or first asks in DialogAlreadyRegistered (CallbackDispatcher 15).
 */
class DeviceIdentifiedActivity : BaseActivity() {
    lateinit var binding: DeviceIdentifiedBinding
    var countryCode: Int = 0
    var phoneNumber: String = ""
    var backPressedTime: Long = 0L
    val apiClient = ApiClient()

    /** The already-registered dialog while it is shown; the dispatcher dismisses and clears it. */
    var dialogFragment: DialogBaseFragment? = null
    var alreadyRegisteredDialog: DialogAlreadyRegistered?
        get() = dialogFragment as? DialogAlreadyRegistered
        set(value) {
            dialogFragment = value
        }

    companion object {
        @JvmStatic
        fun openVerificationOtp(activity: DeviceIdentifiedActivity) {
            activity.startActivity(
                Intent(activity, VerificationOtpActivity::class.java)
                    .putExtra("countryCode", activity.countryCode)
                    .putExtra("phoneNumber", activity.phoneNumber)
                    .putExtra("KEY_WHERE_FROM", 1)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceIdentifiedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.root)

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 14))

        // The check-device answer that LaunchAppActivity hands on: its message and the registered number.
        val checkDevice = Gson().fromJson(intent.getStringExtra("KEY_DEVICE_IDENTIFIED") ?: "{}", CheckDeviceModel::class.java)
        binding.tvAlertTitle.text = checkDevice.message.orEmpty()
        binding.tvMobileNumber.text = checkDevice.userInfo?.let { "${it.countryCode.orEmpty()} ${it.phoneNumber.orEmpty()}".trim() }.orEmpty()

        binding.edtMobileNumber.addTextChangedListener(ActivityTextWatcher(this, 17))
        binding.incAlertAction.btnAction.text = getString(R.string.btn_continue)
        binding.incAlertAction.btnAction.setOnClickListener(ClickHandler(this, 27))
    }

    fun openVerificationOtp() = openVerificationOtp(this)

    /** Asks the server whether the entered number may go on to OTP verification. */
    fun checkMobileNumber() {
        val jsonObject = JSONObject()
        jsonObject.put("countryCode", PlusSignFormatter.toPlusString(countryCode))
        jsonObject.put("phoneNumber", phoneNumber)
        jsonObject.put("deviceId", AppLogger.getDeviceId(this))
        apiClient.postRequest(this, "auth/check-mobile-number", jsonObject, DeviceIdentifiedCheckMobileCallback(this))
    }
}
