package app.biometric

import androidx.biometric.BiometricPrompt
import java.util.concurrent.Executor

/**
 * The biometric prompt state shared by the screens that offer biometric login: the MPIN screen keeps the prompt
 * and its executor here while the prompt is shown.
 */
object BiometricSessionHolder {
    var executor: Executor? = null
    var biometricPrompt: BiometricPrompt? = null

    /** The shared state (callers call it before they build or check a prompt). */
    fun get(): BiometricSessionHolder = this
}
