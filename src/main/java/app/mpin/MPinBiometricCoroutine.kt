package app.mpin

import android.app.KeyguardManager
import android.content.Context
import android.view.View
import app.biometric.BiometricSessionHolder
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewbinding.AppLogger

/**
 * Decides whether the biometric login entry is offered on the MPIN screen.
 */
class MPinBiometricCoroutine(
    private val activity: MPinLoginActivity
) {

    suspend fun run() {
        BiometricSessionHolder.get()

        val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // Determine if the device supports secure lock screen (PIN, pattern, password)
        val isDeviceSecure = keyguardManager.isDeviceSecure

        val prefs = AppLogger.getPreferences(activity)
        // An unset flag counts as off.
        val isBiometric = prefs.getBoolean(
            "app_biometric_mode",
            false
        )  // Default to false if not found

        // View state is changed on the main thread, whatever dispatcher run is called from.
        withContext(Dispatchers.Main) {
            // Handle cases based on the result of the biometric status check
            activity.isPinVisible = isDeviceSecure && isBiometric
            activity.binding.biometricContainer.visibility =
                if (activity.isPinVisible && !activity.isSessionExpired) View.VISIBLE else View.GONE
        }
    }
}
