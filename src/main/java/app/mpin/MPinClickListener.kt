/*
 * Handles one click on the MPin login screen, with the behaviour fixed by the mode given at
 * construction: mode 0 checks the typed PIN and submits it, and any other mode opens a biometric
 * or device-credential prompt. A PIN that is missing or shorter than four characters is never
 * submitted; the keyboard is hidden and an MPIN_ENTER alert is shown instead. The prompt path runs
 * only when BiometricManager reports BIOMETRIC_SUCCESS. It stores the main-thread executor and the
 * new BiometricPrompt on the shared session object from BiometricSessionHolder, and sends prompt
 * results to a BiometricAuthCallback built around MPinDialogCallbacks.
 */
package app.mpin

import android.text.TextUtils
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import alert.AlertCategory
import app.biometric.BiometricAuthCallback
import app.biometric.BiometricSessionHolder
import app.recycler.ViewHelpers
import com.tellevel.R
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import viewbinding.AppLogger

class MPinClickListener(
    private val activity: MPinLoginActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // TextUtils.isEmpty treats null and "" alike, so a PIN that was never typed is
                // caught here before the non-null assertion below.
                if (TextUtils.isEmpty(activity.mPin)) {
                    val message = activity.getString(R.string.alert_m_pin_empty)
                    AppLogger.hideKeyboard(activity)
                    activity.showAlertMessage(message = message, type = AlertCategory.MPIN_ENTER)
                    return
                }

                // The non-null assertion relies on the check above having returned for null. For
                // example, "123" shows the length alert and "1234" goes on to submit.
                if (activity.mPin!!.length < 4) {
                    val message = activity.getString(R.string.alert_m_pin_length)
                    AppLogger.hideKeyboard(activity)
                    activity.showAlertMessage(message = message, type = AlertCategory.MPIN_ENTER)
                    return
                }

                // Reached only after both checks pass; the request itself is made by the activity.
                activity.submitMPin()
            }
            else -> {
                val manager: BiometricManager
                BiometricSessionHolder.get()
                manager = BiometricManager.from(activity)
                val canAuthenticate =
                    manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                // Any result not listed here, such as an unsupported or unknown status, does
                // nothing and gives the user no feedback.
                when (canAuthenticate) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        AppLogger.log(
                            "BIOMETRIC_ENROLLED", "BIOMETRIC_SUCCESS"
                        ) // Biometric authentication is possible
                        ViewHelpers.hideKeyboard(activity, activity.binding.mpinLayout.pinView)
                        val biometricState = BiometricSessionHolder.get()
                        val callbacks = MPinDialogCallbacks(activity)
                        BiometricManager.from(activity)
                        val executor = ContextCompat.getMainExecutor(activity)
                        // The executor and the prompt are kept on the shared session object, which
                        // is also passed into BiometricAuthCallback, so later code can reach the
                        // same prompt.
                        biometricState.executor = executor
                        val authCallback = BiometricAuthCallback(callbacks, biometricState, activity)
                        biometricState.biometricPrompt = BiometricPrompt(activity, executor, authCallback)
                        // Any exception from building or starting the prompt is only printed, so
                        // the click then ends with no prompt and no message on screen.
                        try {
                            // With confirmation turned off, a passive biometric such as a face
                            // match finishes without an extra confirm tap.
                            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                                .setTitle(activity.getString(R.string.biometric_login_title))
                                .setSubtitle(activity.getString(R.string.biometric_login_message))
                                .setConfirmationRequired(false)
                                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                                .build()
                            biometricState.biometricPrompt?.authenticate(promptInfo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // This branch and the two below only write a log entry under the
                    // BIOMETRIC_ENROLLED tag; nothing is shown to the user.
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        AppLogger.log(
                            "BIOMETRIC_ENROLLED", "BIOMETRIC_ERROR_NO_HARDWARE"
                        ) // No biometric features available on this device
                    }

                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        AppLogger.log(
                            "BIOMETRIC_ENROLLED", "BIOMETRIC_ERROR_NONE_ENROLLED"
                        ) // No biometric or device credential enrolled
                    }

                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                        AppLogger.log("BIOMETRIC_ENROLLED", "BIOMETRIC_ERROR_HW_UNAVAILABLE")
                    }
                }
            }
        }
    }
}
