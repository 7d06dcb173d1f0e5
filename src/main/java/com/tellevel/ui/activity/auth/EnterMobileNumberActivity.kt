/*
 * Collects a mobile number and decides where it leads next. The text watcher and the continue
 * button feed checkMobileNumber, which may first show the notification-permission sheet, and the
 * permission result at request code 2 then calls initPhoneVerification. The server's answer either
 * opens VerificationOtpActivity through openVerification or shows DialogAlreadyRegistered, whose
 * callback takes over. countryCode, phoneNumber and isNumberValid are shared state that must be
 * current before the check runs, since both the request and the OTP intent read them.
 */
package com.tellevel.ui.activity.auth

import action.DialogActionResult
import alert.AlertCategory
import android.content.Intent
import android.os.Bundle
import app.api.ErrorBodyParser
import app.api.ErrorHandler
import app.binding.EnterMobileNumberBinding
import app.callback.ApiCallback
import app.dialog.click.ActivityTextWatcher
import app.format.PlusSignFormatter
import app.auth.callback.EnterMobileNumberDialogCallback
import app.permission.PermissionHelper
import app.permission.type.AppPermissionType
import app.recycler.ViewHelpers
import app.ui.dispatch.LambdaDispatcher
import app.ui.navigation.ActivityBackHandler
import app.ui.util.ViewExtensions
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.tellevel.R
import com.tellevel.model.auth.checkMobile.CheckMobileNumberModel
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.auth.DialogAlreadyRegistered
import com.tellevel.ui.dialog.permission.DialogAppPermission
import network.ApiClient
import org.json.JSONObject
import viewbinding.AppLogger

/**
 * Takes the mobile number. Once it parses (ActivityTextWatcher 13) or on the button, the
 * notification permission is asked once (LambdaDispatcher 15), then the number is checked with the
 * server: it opens OTP verification, or first asks in DialogAlreadyRegistered when the number is
 * registered on another device.
 */
class EnterMobileNumberActivity : BaseActivity() {
    lateinit var binding: EnterMobileNumberBinding
    /**
     * The request body and the OTP intent both read these two, so they must hold the number the
     * server accepted when openVerification runs.
     */
    var countryCode: Int = 0
    var phoneNumber: String = ""
    /**
     * Starts false, so onCreate's updateSendButton passes false, and a tap shows the
     * invalid-number alert until something sets this flag.
     */
    var isNumberValid = false
    /**
     * Forwarded unchanged to OTP verification as KEY_WHERE_FROM; it stays 1 unless the starting
     * intent carries the extra, and MPinLoginActivity's forgot-MPIN path sends 2.
     */
    var whereFrom: Int = 1
    val apiClient = ApiClient()
    val permissionHelper = PermissionHelper()
    var bottomSheet: BottomSheetDialogFragment? = null

    /**
     * Exposed to Java callers as a plain field, so the dialog reference can be read or cleared
     * without accessors.
     */
    @JvmField
    var alreadyRegisteredDialog: DialogAlreadyRegistered? = null

    companion object {
        /**
         * Static and given the activity, so a callback object that holds only the activity can
         * open OTP verification with the current number and origin.
         */
        @JvmStatic
        fun openVerification(activity: EnterMobileNumberActivity) {
            activity.startActivity(
                Intent(activity, VerificationOtpActivity::class.java)
                    .putExtra("countryCode", activity.countryCode)
                    .putExtra("phoneNumber", activity.phoneNumber)
                    .putExtra("KEY_WHERE_FROM", activity.whereFrom)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnterMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)

        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        }

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 9))
        binding.back.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.mobileNumber.addTextChangedListener(ActivityTextWatcher(this, 13))
        binding.button.btnAction.text = getString(R.string.btn_continue)
        // An invalid number never reaches the server; the tap only shows the alert.
        binding.button.btnAction.setOnClickListener {
            if (isNumberValid) {
                checkMobileNumber()
            } else {
                BaseActivity.showAlertMessage(
                    this, getString(R.string.please_enter_valid_mobile_number), AlertCategory.ENTER_MOBILE_NUMBER
                )
            }
        }
        updateSendButton()
    }

    /**
     * Must be called again whenever isNumberValid changes, because the button state is not bound
     * to the flag.
     */
    fun updateSendButton() {
        ViewExtensions.setButtonEnabled(binding.button.btnAction, isNumberValid)
    }

    /** Asks for the notification permission the first time, else checks the number at once. */
    fun checkMobileNumber() {
        ViewHelpers.hideKeyboard(this, binding.mobileNumber)
        // A sheet already on screen means a second tap is ignored instead of stacking another
        // sheet.
        if (bottomSheet?.isAdded == true) return
        // The prompt appears only while no sheet has been created and the permission (helper type
        // 2) is missing; once bottomSheet is set and not showing, the number is checked at once.
        if (bottomSheet == null && !permissionHelper.hasPermissions(this, 2)) {
            val onAction = LambdaDispatcher(this, 15)
            // A null answer counts as not allowed.
            bottomSheet = DialogAppPermission(AppPermissionType.PERMISSION_NOTIFICATION) { allowed ->
                onAction.invoke(
                    bottomSheet,
                    if (allowed == true) DialogActionResult.ACTION_ALLOW else DialogActionResult.ACTION_DON_NOT_ALLOW
                )
            }
            bottomSheet?.show(supportFragmentManager, "tagAppPermission")
            return
        }
        initPhoneVerification()
    }

    /** Asks the server whether this number may go on to OTP verification. */
    fun initPhoneVerification() {
        val jsonObject = JSONObject()
        // The Int country code is sent as a string through PlusSignFormatter, and the device id
        // ties the check to this device.
        jsonObject.put("countryCode", PlusSignFormatter.toPlusString(countryCode))
        jsonObject.put("phoneNumber", phoneNumber)
        jsonObject.put("deviceId", AppLogger.getDeviceId(this))
        apiClient.postRequest(this, "auth/check-mobile-number", jsonObject, object : ApiCallback {
            override fun onShowLoader() {
                ToastUtils.showLoader(this@EnterMobileNumberActivity)
            }

            override fun onHideLoader() {
                ToastUtils.hideLoader(this@EnterMobileNumberActivity)
            }

            override fun onError(anError: ANError) {
                val activity = this@EnterMobileNumberActivity
                when (anError.errorCode) {
                    // 400 and 401 carry a readable message in the error body, which is shown in
                    // this screen's alert; any other code goes to the shared error handling.
                    400, 401 -> BaseActivity.showAlertMessage(
                        activity, ErrorBodyParser.parseErrorMessage(activity, anError), AlertCategory.ENTER_MOBILE_NUMBER
                    )
                    else -> ErrorHandler.handleApiError(activity, activity, anError)
                }
            }

            override fun onResponse(result: String) {
                val activity = this@EnterMobileNumberActivity
                val res = Gson().fromJson(result, CheckMobileNumberModel::class.java)
                // Only status 1 with proceedToOtp moves on: showContinueButton then asks first in
                // the dialog, otherwise OTP opens directly. Any other answer shows the server
                // message, which is empty when null.
                if (res.status == 1 && res.proceedToOtp) {
                    if (res.showContinueButton) {
                        alreadyRegisteredDialog =
                            DialogAlreadyRegistered(res.message, EnterMobileNumberDialogCallback(activity)).also {
                                it.show(supportFragmentManager, "tagAlertMessage")
                            }
                    } else {
                        openVerification(activity)
                    }
                } else {
                    BaseActivity.showAlertMessage(activity, res.message ?: "", AlertCategory.ENTER_MOBILE_NUMBER)
                }
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 2: the notification permission asked from the dialog; the check goes on either way.
        if (requestCode == 2) {
            bottomSheet?.dismiss()
            initPhoneVerification()
        }
    }
}
