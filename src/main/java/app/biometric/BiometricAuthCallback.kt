package app.biometric

import android.content.Intent
import androidx.biometric.BiometricPrompt
import app.mpin.MPinDialogCallbacks
import app.mpin.MPinSettingsCoroutine
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.dashboard.DashboardActivity
import viewbinding.AppLogger

/**
 * Result of the biometric / device-credential prompt on the MPIN screen (MPinClickListener). A
 * success stands in for the typed MPIN: the session saved by the last MPIN login is reused and the
 * dashboard opens the same way MPinLoginActivity.handleLoginResponse opens it. The prompt kept in
 * [session] is released once the prompt has ended.
 */
class BiometricAuthCallback(
    private val callbacks: MPinDialogCallbacks,
    private val session: BiometricSessionHolder,
    private val activity: MPinLoginActivity
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        release()
        // Without a saved session there is nothing to resume: the number has to be verified again.
        if (!AppLogger.isLoggedIn(activity)) {
            activity.openEnterMobileNumber()
            return
        }
        AppLogger.markSessionExpired(activity, false)
        MPinSettingsCoroutine(activity, 1).run()
        val dashboard = Intent(activity, DashboardActivity::class.java)
        activity.intent.extras?.let { dashboard.putExtras(it) }
        activity.startActivity(dashboard)
        activity.finishAffinity()
    }

    /** Cancel or lockout: the prompt is gone and the typed MPIN stays available (button state as the pin). */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        release()
        AppLogger.log("BIOMETRIC_ERROR", "$errorCode $errString")
        callbacks.onMpinChanged(activity.mPin)
    }

    private fun release() {
        session.biometricPrompt = null
        session.executor = null
    }
}
