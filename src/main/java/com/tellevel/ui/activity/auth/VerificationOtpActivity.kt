/*
 * Verifies a phone number with a one-time code before handing off to MPIN registration. onCreate
 * reads KEY_WHERE_FROM, countryCode and phoneNumber, requests a code at once through sendOtp, and
 * starts a 30-second OtpCountDownTimer while the timer replaces the resend link. The otp field is
 * filled either by the otpChangeCallback given to OtpTextWatcher or by consentLauncher, which
 * parses an SMS the user agreed to share into the pin view. verifyOtp posts the code with device
 * details and leaves the answer to OtpVerifyCallback, and openMPinRegistration forwards the
 * identity extras. The SMS receiver is registered in onStart and unregistered in onStop, so those
 * two must stay paired.
 */
package com.tellevel.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.auth.callback.OtpCountDownTimer
import app.auth.callback.OtpSendCallback
import app.auth.callback.OtpViewClickListener
import app.auth.callback.OtpVerifyCallback
import com.tellevel.R
import com.tellevel.service.SmsBroadcastReceiver
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.alert.auth.DialogOtpInvalid
import com.bumptech.glide.ViewFileHelpers
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.binding.ActivityVerificationOtpBinding
import app.format.PlusSignFormatter
import com.tellevel.common.AppCMSManagement
import app.recycler.ViewHelpers
import java.util.concurrent.TimeUnit
import app.ui.navigation.ActivityBackHandler
import network.ApiClient
import org.json.JSONObject
import app.pinview.OtpTextWatcher
import app.pinview.PinViewStyler
import receivers.ReceiverRegistrar
import com.tellevel.presenter.helper.FetchCmsInfoPresenter
import viewbinding.AppLogger
import deviceinfo.DeviceInfo

class VerificationOtpActivity : BaseActivity() {
    lateinit var binding: ActivityVerificationOtpBinding
    /**
     * Holds 0 until the countryCode extra arrives; it is formatted with PlusSignFormatter for both
     * display and requests.
     */
    var countryCode: Int = UNSET_INT
    var phoneNumber: String = ""
    var displayPhone: String = ""
    var userId: String = ""
    @JvmField var otp: String = ""
    /** isRegistered from the verify-otp answer; OtpVerifyCallback routes by it. */
    var registrationStatus: Int = 0

    var whereFrom: Int = 1
    val apiClient = ApiClient()
    /**
     * Gives 30000 ms in total with a tick every 1000 ms, both handed to OtpCountDownTimer.
     */
    val timeoutMillis = TimeUnit.SECONDS.toMillis(30)
    val intervalMillis = TimeUnit.SECONDS.toMillis(1)
    /**
     * Because this is lateinit, onDestroy checks isInitialized before cancelling.
     */
    lateinit var countDownTimer: OtpCountDownTimer

    var otpAttempt: Int = 1
    val otpTag = "tagOtpVerify"
    val smsRetryTracker = FetchCmsInfoPresenter()
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    val otpCallbackHelper = AppCMSManagement()

    /**
     * Registered as a property initializer, before the activity reaches STARTED, which the
     * Activity Result API requires.
     */
    @JvmField val consentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Takes the digits out of the SMS the user agreed to share
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Takes the first run of digits. For example, "Code 482913, valid 5 min" yields
                // "482913" and ignores the later 5.
                val code = message?.let { Regex("\\d+").find(it)?.value }
                // A null message or one without digits leaves the pin view untouched.
                if (!code.isNullOrBlank()) {
                    binding.verifyOtp.firstPinView.setText(code)
                }
            }
        }

    companion object {
        const val UNSET_INT = 0

        /**
         * Reads the activity's fields at call time, so userId and whereFrom must already be set.
         * finish() keeps this screen out of the back stack.
         */
        @JvmStatic
        fun openMPinRegistration(activity: VerificationOtpActivity) {
            activity.startActivity(
                Intent(activity, MPinRegistrationActivity::class.java)
                    .putExtra("countryCode", activity.countryCode)
                    .putExtra("phoneNumber", activity.phoneNumber)
                    .putExtra("userId", activity.userId)
                    .putExtra("KEY_WHERE_FROM", activity.whereFrom)
            )
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BaseThemeActivity.applyWindowInsets(binding.root)

        // Every fresh creation restarts the attempt count at 1.
        otpAttempt = 1

        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        }

        if (intent.hasExtra("countryCode")) {
            countryCode = intent.getIntExtra("countryCode", UNSET_INT)
        }

        if (intent.hasExtra("phoneNumber")) {
            phoneNumber = intent.getStringExtra("phoneNumber").toString()
        }

        // The receiver gets a back-reference to this activity so it can act on it.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            activity = this@VerificationOtpActivity
        }

        val smsRetrieverClient = SmsRetriever.getClient(this)
        // A null sender puts no restriction on which number the consent prompt accepts messages
        // from.
        smsRetrieverClient.startSmsUserConsent(/* senderPhoneNumber = */ null)

        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(this, 12)
        )

        binding.back.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        var message = getString(R.string.please_enter_the_verification_code_sent_mobile)
        val dialCode = PlusSignFormatter.toPlusString(countryCode)
        displayPhone = "$dialCode $phoneNumber"
        message = "$dialCode $phoneNumber"
        binding.tvVerifyOtpMessage.text = message

        PinViewStyler.getInstance()
        val otpPinView = binding.verifyOtp.firstPinView
        val otpChangeCallback = { enteredOtp: String -> otp = enteredOtp }
        // When the activity is already finishing, styling and the text watcher are skipped, so
        // typing would no longer update otp.
        val activity = if (!isFinishing) this else null
        if (activity != null) {
            // Dimensions are looked up by name at runtime, and getIdentifier returns 0 when none
            // exists. takeIf then falls back to 15f for the corner and 3f for the stroke, in
            // pixels.
            val itemBackground = PinViewStyler.PinBoxDrawable(
                pinView = otpPinView,
                defaultBoxColor = ContextCompat.getColor(activity, R.color.pv_box_default),
                filledBoxColor = ContextCompat.getColor(activity, R.color.pv_box_default),
                cursorColor = ContextCompat.getColor(activity, R.color.pin_box_text_enter),
                hintDotColor = ContextCompat.getColor(activity, R.color.pin_box_text_hint),
                defaultStrokeColor = ContextCompat.getColor(activity, R.color.pv_stroke),
                filledStrokeColor = ContextCompat.getColor(activity, R.color.pv_stroke_fill),
                cornerRadius = activity.resources.getIdentifier("_6sdp", "dimen", activity.packageName)
                    .takeIf { it > 0 }
                    ?.let { activity.resources.getDimension(it) }
                    ?: 15f,
                strokeWidth = activity.resources.getIdentifier("_1sdp", "dimen", activity.packageName)
                    .takeIf { it > 0 }
                    ?.let { activity.resources.getDimension(it) } ?: 3f
            )
            otpPinView.setItemBackground(itemBackground)
            // The integer resource sets how many digits OtpTextWatcher expects.
            val otpItemCount = activity.resources.getInteger(R.integer.otp_verify_item_count)
            val otpTextWatcher = OtpTextWatcher(otpItemCount, otpChangeCallback)
            otpPinView.addTextChangedListener(otpTextWatcher)
        }

        // 2: opened from the forgot-MPIN flow
        if (whereFrom == 2) {
            // The change-mobile row is hidden in the forgot flow and shown otherwise.
            binding.changeMobile.visibility = View.GONE
        } else {
            binding.changeMobile.visibility = View.VISIBLE
        }

        binding.button.btnAction.text = getString(R.string.btn_continue)
        binding.button.btnAction.setOnClickListener { verifyOtp() }
        // The first code is requested immediately with isResend false, and showLoading(true) hides
        // the resend link while the timer runs.
        sendOtp(isResend = false)
        showLoading(true)
        countDownTimer = OtpCountDownTimer(
            this,
            timeoutMillis,
            intervalMillis
        ).also { it.start() }

        // Resend passes true so OtpSendCallback can tell it apart from the first send; this
        // listener itself does not restart the timer.
        ViewFileHelpers.setThrottledClickListener(binding.tvResendCode) {
            sendOtp(true)
        }

        binding.labelLine.labelName.text = getString(R.string.change)
        ViewFileHelpers.setThrottledClickListener(binding.labelLine.underLineLabel) {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.contactSupport.labelName.text = getString(R.string.otp_screen_need_contact_support)
        ViewFileHelpers.setThrottledClickListener(binding.contactSupport.underLineLabel, OtpViewClickListener(this, 2))
    }

    /**
     * The resend link and the timer are never visible together; false brings the resend link back.
     */
    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.resendOtp.visibility = View.GONE
            binding.timer.visibility = View.VISIBLE
        } else {
            binding.resendOtp.visibility = View.VISIBLE
            binding.timer.visibility = View.GONE
        }
    }

    fun updateCountdown(seconds: Long) {
        // Pads to two digits, so 7 gives "07s" and 30 gives "30s".
        binding.tvTime.text = String.format("%02d", seconds) + "s"
    }

    fun showOtpInvalidDialog(alertMessage: String?) {
        val dialogOtpInvalid = DialogOtpInvalid(alertMessage ?: "")
        dialogOtpInvalid.show(supportFragmentManager, "tagOtpInvalid")
    }

    /**
     * Only the formatted dial code and the phone number are sent; OtpSendCallback handles the
     * answer.
     */
    fun sendOtp(isResend: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("countryCode", PlusSignFormatter.toPlusString(countryCode))
        jsonObject.put("phoneNumber", phoneNumber)
        apiClient.postRequest(this, "auth/send-otp", jsonObject, OtpSendCallback(isResend, this))
    }

    /**
     * Clearing userId first keeps a value from an earlier verification from reaching
     * openMPinRegistration. The otp is sent as it stands, even if empty.
     */
    fun verifyOtp() {
        userId = ""
        otpAttempt = 1
        ViewHelpers.hideKeyboard(this, binding.verifyOtp.firstPinView)

        val jsonObject = JSONObject()
        jsonObject.put("countryCode", PlusSignFormatter.toPlusString(countryCode))
        jsonObject.put("phoneNumber", phoneNumber)
        jsonObject.put("otp", otp)
        jsonObject.put("deviceId", AppLogger.getDeviceId(this))
        jsonObject.put("deviceName", DeviceInfo.getDeviceName())
        jsonObject.put("whereFromScreen", whereFrom)
        apiClient.postRequest(this, "auth/verify-otp", jsonObject, OtpVerifyCallback(this))
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above registration goes through ReceiverRegistrar. Older versions pass
            // the SEND permission so only broadcasters holding it reach the receiver.
            ReceiverRegistrar.register(this, smsBroadcastReceiver, intentFilter)
        } else {
            registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND",
                null
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the matching register in onStart.
        unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onDestroy() {
        if (::countDownTimer.isInitialized) {
            // Cancelling stops further ticks from touching views after the activity is gone.
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

}
