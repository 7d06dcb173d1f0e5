/*
 * Shared base for screens. It applies the stored language in attachBaseContext and
 * onConfigurationChanged, sets day or night mode from the stored preference, and registers a
 * balance receiver when an access token exists. It also drives a shared session timer. onResume
 * starts the timer on non-auth screens when the stored preference is on, each touch down or up
 * resets it, and onPause clears it unless the home-pressed flag is set. From onStart to onStop,
 * connectivity broadcasts show a non-cancellable bottom sheet while offline and dismiss it when
 * online. The alert helpers keep the current dialog in alertFragment and skip creating one while
 * it is visible.
 */
package com.tellevel.ui.base

import alert.AlertCategory
import alert.AlertType
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.DialogCheckInternetBinding
import app.callbacks4.SessionExpiredHandler
import app.network.connectivity.ConnectivityChecker
import app.session.SessionTimer
import com.tellevel.R
import com.tellevel.healper.account.AccountBalanceHelper
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.auth.MPinRegSuccessActivity
import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.tellevel.ui.dialog.alert.DialogAlertMessageBase
import com.tellevel.ui.dialog.alert.account.DialogEnterAmountAlert
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import app.bid2.ThemeMode
import viewbinding.AppLogger
import java.util.Locale

/**
 * BaseActivity is a template for all common screens.
 *
 * */
open class BaseActivity : BasePopUsActivity() {
    /**
     * Set to this in onCreate. As a lateinit, reading it through getHostActivity or hostActivity
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var host: BaseActivity
    /**
     * Holds the last dialog built by the alert helpers. Its listener or dismissAlertFragment sets
     * it back to null, and the helpers return early while it is visible.
     */
    var alertFragment: DialogAlertMessageBase? = null
    var enterAmountDialog: DialogEnterAmountAlert? = null
    /**
     * Read only by isAuthScreen. While it is null, the screen counts as non-auth.
     */
    private var currentActivity: BaseActivity? = null

    private var networkReceiver: BroadcastReceiver? = null
    /**
     * Stops onStart from registering the receiver twice and stops onStop from unregistering one
     * that was never registered.
     */
    private var networkReceiverRegistered = false
    /**
     * Replaced by a new dialog each time showBottomSheet builds one; dismissBottomSheet leaves the
     * reference in place.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    private val logTag2 = "tagBaseActivity"
    private val accountBalanceHelper = AccountBalanceHelper()
    @JvmField var sessionEnabled = true

    /**
     * Stays at day until initUiMode reads the stored value.
     */
    var uiMode = ThemeMode.UI_MODE_DAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initUiMode, which calls getHostActivity and would otherwise hit the
        // uninitialized lateinit.
        host = this
        currentActivity = this
        initUiMode()
        // Without an access token, the balance receiver is not registered and onDestroy finds no
        // helper activity to unregister from.
        if (!TextUtils.isEmpty(AppLogger.getAccessToken(this)) && !getHostActivity().isFinishing) {
            val activity = getHostActivity()
            accountBalanceHelper.activity = activity
            AppLogger.log(accountBalanceHelper.logTag, "accountBalanceHelperInit")
            // The receiver is registered with the helper's activity, and onDestroy unregisters it
            // through the same activity.
            accountBalanceHelper.activity?.let { helperActivity ->
                LocalBroadcastManager.getInstance(helperActivity).registerReceiver(
                    accountBalanceHelper.balanceReceiver,
                    IntentFilter(LocalBroadcastActions.buildAction(LocalBroadcastActions.BALANCE_UPDATED))
                )
            }
        }
    }

    /**
     * This function determines if the provided activity is
     * in an authentication flow or not.
     * */
    private fun isAuthScreen(): Boolean {
        // The check uses the runtime type of the subclass. Auth screens skip timer resets on touch
        // and do not start the timer in onResume; a null currentActivity yields false through the
        // == true comparison.
        val isAuthClass = this@BaseActivity.currentActivity?.let { baseActivity ->
            (baseActivity is VerificationOtpActivity
                    || baseActivity is MPinRegistrationActivity
                    || baseActivity is EnterMobileNumberActivity
                    || baseActivity is MPinLoginActivity
                    || baseActivity is PartialProfileCollectActivity
                    || baseActivity is MPinRegSuccessActivity

                    )
                    || (baseActivity is DeviceIdentifiedActivity)
        } == true
        logTag2.let { AppLogger.log(it, "isAuthClass $isAuthClass") }
        return isAuthClass
    }

    /**
     * Provides host activity
     * @return Activity
     * */
    fun getHostActivity(): Activity {
        // The returned activity is always this instance, because host is set to this in onCreate.
        return host
    }

    /** [getHostActivity] for callers that read it as a property or call it by this name. */
    @get:JvmName("hostActivityValue")
    val hostActivity: Activity get() = host
    fun hostActivity(): Activity = host

    override fun onPause() {
        // An exception from super.onPause is swallowed so the timer teardown below still runs.
        try {
            super.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        logTag2.let { AppLogger.log(it, "onPause: ${this::class.java.simpleName} - Stopping timers") }

        // When the home-pressed flag is true, the timer is left running through the pause.
        // Otherwise the pending timeout and every queued message are removed, and the handler and
        // task are nulled. Until they are set again, resetSessionTimer then has nothing to repost.
        val isHomePressed = AppLogger.getPreferences(this).getBoolean("is_home_pressed", false)
        if (!isHomePressed) {
            val sessionTimer = getSessionTimerInstance()
            sessionTimer.timeoutTask?.let { task ->
                sessionTimer.handler?.removeCallbacks(task)
            }
            sessionTimer.handler?.removeCallbacksAndMessages(null)
            sessionTimer.handler = null
            sessionTimer.timeoutTask = null
        }
    }

    override fun onResume() {
        try {
            // Only an IllegalArgumentException from super.onResume is caught here, so the session
            // check still runs; other exceptions propagate.
            super.onResume()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            logTag2.let { AppLogger.log(it, "Caught platform IllegalArgumentException in onResume: ${e.message}") }
        }

        logTag2.let { AppLogger.log(it, "onResume: ${this::class.java.simpleName} - Starting session check") }

        try {
            // With no access token stored, onResume neither starts nor resets the timer.
            if (!TextUtils.isEmpty(AppLogger.getAccessToken(this))) {
                if (!isAuthScreen()) {
                    // Only start session timer if enabled in preferences
                    val sharedPreferences = AppLogger.getPreferences(this)
                    // A missing key counts as enabled, so the timer starts unless the preference
                    // was stored as false.
                    val touchIdEnabled = sharedPreferences.getBoolean("app_touch_id_mode", true)

                    if (touchIdEnabled) {
                        logTag2.let { AppLogger.log(it, "Starting session expire checking") }
                        getSessionTimerInstance().startSessionTimer(sessionExpiryListener)
                    } else {
                        // Timer is disabled, reset it
                        resetSessionTimer()
                    }
                } else {
                    // For auth screens, just reset the timer
                    resetSessionTimer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getSessionTimerInstance(): SessionTimer {
        // Every call returns the SessionTimer from getInstance(this); pause, resume and reset all
        // work on that object.
        return SessionTimer.getInstance(this)
    }

    fun initUiMode() {
        val uiMode = AppLogger.getUiMode(getHostActivity())
        // The stored value is mapped through ThemeMode.fromValue. Only the day mode gives
        // MODE_NIGHT_NO; any other result gives MODE_NIGHT_YES.
        this@BaseActivity.uiMode = ThemeMode.fromValue(uiMode)
        logTag2.let { AppLogger.log(it, this@BaseActivity.uiMode.label) }

        lifecycleScope.launch {
            AppCompatDelegate.setDefaultNightMode(
                if (ThemeMode.fromValue(uiMode) == ThemeMode.UI_MODE_DAY) AppCompatDelegate.MODE_NIGHT_NO
                else AppCompatDelegate.MODE_NIGHT_YES
            )
        }
    }

    /**
     * Built with this activity during construction and passed to the timer each time onResume
     * starts it.
     */
    private val sessionExpiryListener = SessionExpiredHandler(this)

    /**
     * The base context is wrapped in a configuration carrying the stored language, so resources
     * resolve in that locale. Locale.setDefault also changes the default locale for the whole
     * process.
     */
    final override fun attachBaseContext(newBase: Context) {
        val languageCode = AppLogger.getLanguage(context = newBase)
        val locale = Locale.forLanguageTag(languageCode)
        Locale.setDefault(locale)

        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * The stored locale is written into the incoming configuration so that a system locale change
     * does not override the app's language.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        val languageCode = AppLogger.getLanguage(context = this)
        val locale = Locale.forLanguageTag(languageCode)
        Locale.setDefault(locale)
        newConfig.setLocale(locale)
        super.onConfigurationChanged(newConfig)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val logTag = this@BaseActivity.logTag2

        // Only ACTION_DOWN and ACTION_UP reset the timer; move events do not. Auth screens never
        // reset it here.
        if (ev.action == MotionEvent.ACTION_DOWN || ev.action == MotionEvent.ACTION_UP) {
            if (!isAuthScreen()) {
                resetSessionTimer()
            }
        }
        // Any exception thrown while dispatching is caught, and the event is reported as consumed
        // by returning true.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            AppLogger.log(logTag, "Pointer index out of range bug handled$ex")
            true // We already handled the reset at the beginning of the method
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log(logTag, "\"Unexpected touch dispatch error$e")
            true
        }
    }

    /**
     * Writes the current time to preferences through SessionTimer.currentActivity and removes the
     * pending timeout. It reposts the timeout only when the stored frequency is above 1. If
     * SessionTimer.currentActivity is null, the frequency stays 0 and the timeout is cancelled
     * without being reposted.
     */
    fun resetSessionTimer() {
        val sessionTimer = getSessionTimerInstance()
        try {
            val currentTime = System.currentTimeMillis()
            var currentFrequency = 0

            // Get current frequency before reset
            SessionTimer.currentActivity?.let { activity ->
                currentFrequency = AppLogger.getFrequency(activity)

                // Update timestamp in shared preferences
                val sharedPreferences = AppLogger.getPreferences(activity)
                sharedPreferences.edit {
                    putLong("time_stamp_manage_session_expired", currentTime)
                }
            }

            // Log state before reset
            AppLogger.log(
                "tagSessionExpired",
                "resetTimer called at $currentTime, frequency: $currentFrequency"
            )

            // Remove callbacks first
            if (sessionTimer.timeoutTask != null && sessionTimer.handler != null) {
                sessionTimer.handler?.removeCallbacks(sessionTimer.timeoutTask!!)
            }
            // Passing null removes every callback and message queued on that handler, not just the
            // timeout task.
            sessionTimer.handler?.removeCallbacksAndMessages(null)

            // Example: with a frequency of 3 and getRemainingTime returning 5000, the task is
            // posted again with a 5000 ms delay. With a frequency of 0 or 1, the timer stays
            // cancelled.
            if (currentFrequency > 1) {
                // Restart with the remaining time
                if (sessionTimer.handler != null && sessionTimer.timeoutTask != null) {
                    val remainingTime = sessionTimer.getRemainingTime()
                    AppLogger.log("tagSessionExpired", "Resetting timer with delay: $remainingTime ms")
                    sessionTimer.handler?.postDelayed(sessionTimer.timeoutTask!!, remainingTime.toLong())
                } else {
                    AppLogger.log("tagSessionExpired", "Handler/Runnable not initialized, cannot reset timer")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logTag2.let { AppLogger.log(it, "Timer reset for ${this::class.java.simpleName}") }
    }

    public override fun onStart() {
        super.onStart()
        registerNetworkReceiver()
    }

    /**
     * The receiver object is created once and reused, so each onStart after an onStop registers
     * the same instance again.
     */
    private fun registerNetworkReceiver() {
        if (!networkReceiverRegistered) {
            if (networkReceiver == null) {
                networkReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // The result arrives through the callback. When connected, the offline
                        // sheet is dismissed; otherwise it is shown.
                        ConnectivityChecker.checkConnectivity(context) { isConnected: Boolean ->
                            if (isConnected) dismissBottomSheet() else showBottomSheet()
                        }
                    }
                }
            }

            val networkChangeFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(networkReceiver, networkChangeFilter)
            networkReceiverRegistered = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (networkReceiverRegistered) {
            try {
                // A failure to unregister is swallowed, and the flag is still cleared so the next
                // onStart registers again.
                unregisterReceiver(networkReceiver)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            networkReceiverRegistered = false
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered only when onCreate set a helper activity, which happens
        // only when a token existed then.
        accountBalanceHelper.activity?.let { helperActivity ->
            LocalBroadcastManager.getInstance(helperActivity).unregisterReceiver(accountBalanceHelper.balanceReceiver)
        }
        super.onDestroy()
    }

    fun dismissAlertFragment() {
        // The reference is cleared after dismissing, so the show helpers are no longer blocked.
        alertFragment?.dismiss()
        alertFragment = null
    }

    /** Instance form of [Companion.showAlertMessage] for callers that hold the activity. */
    fun showAlertMessage(
        message: String?,
        alertCategory: AlertCategory = AlertCategory.NONE,
        alertType: AlertType? = null,
        callBack: ((String) -> Unit)? = null,
    ) = Companion.showAlertMessage(
        this, message.orEmpty(), alertCategory, alertType ?: AlertType.ALERT_FAILED,
        callBack?.let { action -> { result: Any? -> action(result.toString()) } }
    )

    /**
     *  Dismisses the bottom
     *  sheet if it is showing*/
    fun dismissBottomSheet() {
        // Nothing happens once the activity is finishing or destroyed, or when no sheet is
        // showing.
        if (isFinishing || isDestroyed) return
        bottomSheetDialog?.let { dialog ->
            if (dialog.isShowing) {
                try {
                    bottomSheetDialog?.dismiss()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     *  Displays the bottom sheet.
     *  */
    fun showBottomSheet() {
        // Returns early while a sheet is showing. Otherwise it builds a new dialog each time; the
        // dialog cannot be cancelled by back or an outside tap, and its button finishes the
        // activity.
        if (!isActivityAlive()) return
        bottomSheetDialog?.let { dialog ->
            if (dialog.isShowing) return // Prevent creating another instance if already shown
        }
        bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val dialogLoginOptionSelectionBinding = DialogCheckInternetBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        bottomSheetDialog?.setContentView(dialogLoginOptionSelectionBinding.root)
        dialogLoginOptionSelectionBinding.tryAgainButton.setOnClickListener {
            finish()
        }
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.setOnShowListener { dialogInterface ->
            val bsDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bsDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Assigning the layout params again makes the sheet view request a new layout
                // before its behavior is adjusted.
                val layoutParams = it.layoutParams
                it.layoutParams = layoutParams
                BottomSheetBehavior.from(it).apply {
                    // The sheet opens fully expanded, and skipCollapsed makes hiding it skip the
                    // collapsed state.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        // The activity's state is checked again just before show, because it may have started
        // finishing while the dialog was being built.
        if (isActivityAlive()) bottomSheetDialog?.show()
    }

    fun isActivityAlive(): Boolean {
        return !isFinishing && !isDestroyed
    }

    /** Instance form of the companion's showSimpleAlertMessage, for this activity. */
    fun showSimpleAlertMessage(message: String?, alertCategory: AlertCategory?, alertType: AlertType = AlertType.ALERT_NOPE) =
        showSimpleAlertMessage(this, message.orEmpty(), alertCategory, alertType)

    companion object {
        fun observeLayout(activity: Activity, callBack: (Any?) -> Unit) {
            // The listener is added on each call and fires on every global layout pass, so the
            // callback can receive the same value many times.
            val activityRootView = activity.findViewById<View>(android.R.id.content)
            activityRootView.viewTreeObserver.addOnGlobalLayoutListener {
                if (activity.isFinishing) return@addOnGlobalLayoutListener
                // Treat a large gap below the visible frame as an open keyboard
                val visibleFrame = Rect()
                activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
                val rootHeight = activityRootView.rootView.height
                // Example: with a root height of 2000 and a visible bottom of 1400, the hidden
                // height is 600, which exceeds 300 (15%), so the callback gets true. A visible
                // bottom of 1900 leaves 100 and gives false.
                val hiddenHeight = rootHeight - visibleFrame.bottom
                callBack(hiddenHeight > rootHeight * 0.15)
            }
        }

        fun showAlertMessage(
            activity: BaseActivity,
            alertMessage: String,
            alertMessageType: AlertCategory = AlertCategory.NONE,
            alertType: AlertType = AlertType.ALERT_FAILED,
            callBack: ((Any?) -> Unit)? = null,
        ) {
            // An already visible alert wins; the new message is dropped rather than queued.
            if (activity.alertFragment?.isVisible == true) {
                return
            }
            // The listener clears alertFragment before forwarding the result, so the next call can
            // build a new alert.
            activity.alertFragment = DialogAlertMessageBase(
                title = "",
                message = alertMessage,
                action = "",
                alertMessageType = alertMessageType,
                alertType = alertType,
                listener = { result ->
                    activity.alertFragment = null
                    callBack?.invoke(result)
                }
            )
            // Once the fragment manager has saved state, showing a dialog fragment would throw, so
            // the new dialog is kept in alertFragment but not shown.
            if (activity.supportFragmentManager.isStateSaved) {
                return
            }
            if (activity.isActivityAlive()) {
                activity.alertFragment?.show(activity.supportFragmentManager, "tagAlertMessage")
            }
        }

        fun showSimpleAlertMessage(
            activity: BaseActivity,
            alertMessage: String,
            alertMessageType: AlertCategory?,
            alertType: AlertType = AlertType.ALERT_NOPE,
        ) {
            // This variant has no result callback. A null category becomes NONE, and the type
            // defaults to ALERT_NOPE.
            if (activity.alertFragment?.isVisible == true) {
                return
            }
            activity.alertFragment = DialogAlertMessageBase(
                title = "",
                message = alertMessage,
                action = "",
                alertMessageType = alertMessageType ?: AlertCategory.NONE,
                alertType = alertType,
                listener = { activity.alertFragment = null }
            )
            if (activity.supportFragmentManager.isStateSaved) {
                return
            }
            if (activity.isActivityAlive()) {
                activity.alertFragment?.show(activity.supportFragmentManager, "tagAlertMessage")
            }
        }
    }
}
