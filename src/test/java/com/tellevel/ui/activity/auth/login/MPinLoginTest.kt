/*
 * Checks MPIN login, biometric login and forgot-MPIN against the server from StandInServer. Most
 * tests start with SignedIn.dashboard, which registers a user, saves its id and logs in by typing
 * the MPIN; the app's preferences then hold that user's session, and the test builds a fresh
 * MPinLoginActivity on top. next runs the main looper until the app starts a given screen and
 * returns its intent.
 */
package com.tellevel.ui.activity.auth.login

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.auth.MPinRegSuccessActivity
import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import com.tellevel.ui.activity.dashboard.DashboardActivity
import viewbinding.AppLogger

/** A9 and A11: MPIN login saves the session; a wrong MPIN is refused; forgot MPIN goes through OTP to a new MPIN. */
@RunWith(RobolectricTestRunner::class)
class MPinLoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading baseUrl starts the server once for the JVM before any screen in this class
            // is built.
            StandInServer.baseUrl
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts of other screens are consumed while waiting; if the named screen never starts,
     * waitFor fails after 20 s.
     */
    private fun next(screen: Class<*>): Intent {
        var started: Intent? = null
        StandInServer.waitFor { started = shadowOf(app).nextStartedActivity; started?.component?.className == screen.name }
        return started!!
    }

    /** A9: the login answer's tokens and user are kept for the next requests. */
    @Test
    fun loginKeepsTokensAndUser() {
        SignedIn.dashboard("9000000201")
        val prefs = AppLogger.preferences(app)
        // A missing token reads as the empty default, so each check fails unless the login stored
        // a value.
        assertTrue(prefs.getString("AuthorizationToken", "")!!.isNotEmpty())
        assertTrue(prefs.getString("AuthorizationChatToken", "")!!.isNotEmpty())
        // The stored user info must carry the number that was signed in.
        assertEquals("9000000201", AppLogger.getUserInfo(app)!!.phoneNumber)
    }

    /** A9: a wrong MPIN shows the server's message and clears the entry. */
    @Test
    fun wrongMPinIsRefused() {
        // Only the user id is saved, with no login, so the screen below works for this registered
        // user.
        AppLogger.saveUserId(app, SignedIn.register("9000000202"))
        val login = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        login.binding.mpinLayout.pinView.setText("9999")
        login.binding.buttonLayout.btnAction.performClick()
        // The wait goes on until the server's refusal has been shown as the alert fragment.
        StandInServer.waitFor { login.alertFragment?.view != null }
        assertEquals("Wrong MPIN", login.alertFragment!!.requireView().findViewById<TextView>(R.id.tvAlertMessage).text.toString())
        // After the refusal the entry is cleared, so the next try starts from an empty box.
        assertEquals("", login.binding.mpinLayout.pinView.text.toString())
    }

    /** A10: with the biometric setting on and a secure lock, the prompt's success resumes the saved session. */
    @Test
    fun biometricLoginOpensDashboard() {
        SignedIn.dashboard("9000000204")
        AppLogger.preferences(app).edit().putBoolean("app_biometric_mode", true).apply() // as the settings switch leaves it
        // The secure lock and the biometric capability are set before the screen is built, so its
        // start-up checks see both.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        // The biometric option appears only once the screen's checks pass; the wait runs the main
        // looper until they do.
        StandInServer.waitFor { login.binding.biometricContainer.visibility == View.VISIBLE }
        login.binding.touchIdLoginLayout.performClick()
        StandInServer.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A successful prompt resumes the session that was saved by the dashboard login above.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        next(DashboardActivity::class.java)
    }

    /** A11: forgot MPIN on a device that has logged in: OTP to the saved number, then a new MPIN. */
    @Test
    fun forgotMPinSetsNewOne() {
        // Logging in first leaves a saved number, which forgot MPIN sends the OTP to.
        SignedIn.dashboard("9000000203")
        val login = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        login.binding.forgotMpinLayout.performClick()
        val toOtp = next(VerificationOtpActivity::class.java)
        // KEY_WHERE_FROM 2 marks this path and must come back on the success screen below.
        assertEquals(2, toOtp.getIntExtra("KEY_WHERE_FROM", 0))
        val otpScreen = Robolectric.buildActivity(VerificationOtpActivity::class.java, toOtp).setup().get()
        // This waits only until the dialog fragment is added, not until it has a view.
        StandInServer.waitFor { otpScreen.supportFragmentManager.findFragmentByTag("tagOtpVerification") != null }
        assertEquals("Resend OTP", otpScreen.binding.tvResendCode.text.toString())
        otpScreen.binding.verifyOtp.firstPinView.setText(
            JSONObject(StandInServer.get("/admin/last-otp?countryCode=%2B91&phoneNumber=9000000203")).getString("otp")
        )
        otpScreen.binding.button.btnAction.performClick()
        // Setting "5678" twice on the new-MPIN screen submits it with no button press.
        val setup = Robolectric.buildActivity(MPinRegistrationActivity::class.java, next(MPinRegistrationActivity::class.java)).setup().get()
        setup.binding.incMPin.pinView.setText("5678")
        setup.binding.incRenterMPin.pinView.setText("5678")
        assertEquals(2, next(MPinRegSuccessActivity::class.java).getIntExtra("KEY_WHERE_FROM", 0))
    }
}
