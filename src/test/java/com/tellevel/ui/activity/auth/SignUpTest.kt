/*
 * Walks sign-up through the real auth screens while the server from StandInServer answers. The
 * server's admin side is used to read the last OTP and to set up bans, earlier logins and send
 * counts. next runs the main looper until the app starts a given screen and returns its intent,
 * and open builds that screen from the intent, so a test can chain screens the way the app does.
 * dialogText waits until a tagged dialog fragment has a view, then reads its message from the
 * binding field that dialog type uses. Each test uses a phone number of its own.
 */
package com.tellevel.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.tellevel.service.SmsBroadcastReceiver
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tellevel.ClickThrottle
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.tellevel.ui.dialog.alert.auth.DialogAlreadyRegistered
import com.tellevel.ui.dialog.alert.auth.DialogOtpInvalid
import com.tellevel.ui.dialog.alert.auth.DialogOtpLimitExceeded
import com.tellevel.ui.dialog.alert.auth.DialogOtpSent
import com.tellevel.ui.dialog.permission.DialogAppPermission
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger

/** A4, A5, A7, A8: a new user types the number, the OTP, the profile and the MPIN into the real screens. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading baseUrl starts the server once for the JVM and sets tellevel.server before
            // any screen in this class is built.
            StandInServer.baseUrl
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts of other screens are consumed and dropped while waiting, so only the named screen
     * ends the wait; if it never starts, waitFor fails after 20 s.
     */
    private fun next(screen: Class<*>): Intent {
        var started: Intent? = null
        StandInServer.waitFor { started = shadowOf(app).nextStartedActivity; started?.component?.className == screen.name }
        return started!!
    }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T = Robolectric.buildActivity(screen, intent).setup().get()

    /**
     * Fragment types not listed fall back to the TextView with id tvAlertMessage. The wait ensures
     * the fragment exists, so f!! holds; a tag that never shows fails in waitFor first.
     */
    private fun dialogText(activity: FragmentActivity, tag: String): String {
        StandInServer.waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return when (val f = activity.supportFragmentManager.findFragmentByTag(tag)) {
            is DialogOtpSent -> f.binding.tvOtpMessage.text.toString()
            is DialogOtpInvalid -> f.binding.tvOtpMessage.text.toString()
            is DialogOtpLimitExceeded -> f.binding.message.text.toString()
            is DialogAlreadyRegistered -> f.binding.titleText.text.toString()
            else -> f!!.requireView().findViewById<TextView>(com.tellevel.R.id.tvAlertMessage).text.toString()
        }
    }

    /** A4 + A5: ten digits ask for notifications, the check sends the number to OTP; the sent code opens the profile. */
    @Test
    fun numberThenOtpOpensProfile() {
        val enter = Robolectric.buildActivity(EnterMobileNumberActivity::class.java).setup().get()
        enter.binding.mobileNumber.setText("9000000101")
        // The permission dialog shows after ten digits. Denying it still lets the number check go
        // on to the OTP screen.
        StandInServer.waitFor { enter.supportFragmentManager.findFragmentByTag("tagAppPermission")?.view != null }
        (enter.supportFragmentManager.findFragmentByTag("tagAppPermission") as DialogAppPermission).binding.denyButton.performClick()
        val toOtp = next(VerificationOtpActivity::class.java)
        assertEquals("9000000101", toOtp.getStringExtra("phoneNumber"))
        // The number is passed without its country code, and 91 travels as a separate int extra.
        // The default of 0 makes a missing extra fail.
        assertEquals(91, toOtp.getIntExtra("countryCode", 0))

        val otpScreen = open(VerificationOtpActivity::class.java, toOtp)
        assertEquals("OTP sent successfully", dialogText(otpScreen, "tagOtpVerification"))
        // The code is read from the server's admin side for the same number; "+91" is written
        // %2B91 because "+" must be escaped in a query string.
        val otp = JSONObject(StandInServer.get("/admin/last-otp?countryCode=%2B91&phoneNumber=9000000101")).getString("otp")
        otpScreen.binding.verifyOtp.firstPinView.setText(otp)
        otpScreen.binding.button.btnAction.performClick()
        val toProfile = next(PartialProfileCollectActivity::class.java)
        // The expected userId is the field the OTP screen filled from the verify answer, so this
        // checks that it was handed on to the profile screen.
        assertEquals(otpScreen.userId, toProfile.getStringExtra("userId"))
    }

    /** A7: names, the first languages and a pincode that fills state and city; saving opens MPIN setup. */
    @Test
    fun profileOpensMPinSetup() {
        // upTo = 4 stops right after OTP verification, so this user has an id but no profile yet.
        val userId = SignedIn.register("9000000103", upTo = 4)
        val profile = open(PartialProfileCollectActivity::class.java, Intent(app, PartialProfileCollectActivity::class.java).putExtra("userId", userId))
        // The screen selects its languages after a load from the server; the wait goes on until
        // two are selected.
        StandInServer.waitFor { profile.selectedLanguages.size == 2 }
        profile.binding.edtFirstName.setText("Asha")
        profile.binding.edtLastName.setText("Rao")
        profile.binding.edtPinCode.setText("400001")
        // The pincode starts a lookup. Waiting for the city lets its answer arrive, after which
        // the state filled from the same answer is checked.
        StandInServer.waitFor { profile.binding.edtCity.text.toString() == "Mumbai" }
        assertEquals("Maharashtra", profile.binding.edtState.text.toString())
        profile.binding.incButton.btnAction.performClick()
        assertEquals(userId, next(MPinRegistrationActivity::class.java).getStringExtra("userId"))
    }

    /** A8: the MPIN typed twice is registered; the success screen leads to MPIN login. */
    @Test
    fun mpinSetupLeadsToLogin() {
        // upTo = 2 registers through the profile but stops before an MPIN is set.
        val userId = SignedIn.register("9000000104", upTo = 2)
        val setup = open(MPinRegistrationActivity::class.java, Intent(app, MPinRegistrationActivity::class.java).putExtra("userId", userId))
        // The same four digits typed into both boxes submit by themselves, with no button press.
        setup.binding.incMPin.pinView.setText("4321")
        setup.binding.incRenterMPin.pinView.setText("4321")
        val success = open(MPinRegSuccessActivity::class.java, next(MPinRegSuccessActivity::class.java))
        assertEquals("Login", success.binding.btnGoToLogin.text.toString())
        success.binding.btnGoToLogin.performClick()
        assertEquals(MPinLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The user id the app saved must belong to the user who just set the MPIN.
        assertEquals(userId, AppLogger.getUserId(app))
    }

    /** A6: "need help" on the OTP screen opens the WhatsApp contact from the CMS. */
    @Test
    fun needHelpOpensSupportContact() {
        val otpScreen = open(
            VerificationOtpActivity::class.java,
            Intent(app, VerificationOtpActivity::class.java).putExtra("countryCode", 91).putExtra("phoneNumber", "9000000105")
        )
        dialogText(otpScreen, "tagOtpVerification")
        // The app ignores taps that come too soon after the last one; pass lets this tap through.
        ClickThrottle.pass()
        otpScreen.binding.contactSupport.underLineLabel.performClick()
        var started: Intent? = null
        // Only an ACTION_VIEW start ends the wait; its data string is the support link from the
        // CMS answer.
        StandInServer.waitFor { started = shadowOf(app).nextStartedActivity; started?.action == Intent.ACTION_VIEW }
        assertEquals("https://wa.me/910000000001", started!!.dataString)
    }

    /** A4: fewer than ten digits keep the button off and the check unsent. */
    @Test
    fun shortNumberIsNotChecked() {
        val enter = Robolectric.buildActivity(EnterMobileNumberActivity::class.java).setup().get()
        // Nine digits, one short of the ten that start the check.
        enter.binding.mobileNumber.setText("900000010")
        assertFalse(enter.binding.button.btnAction.isEnabled)
        // No fragment with this tag means the permission step, and with it the check, never began.
        assertNull(enter.supportFragmentManager.findFragmentByTag("tagAppPermission"))
    }

    /** A5: a wrong code shows the invalid-OTP dialog and stays on the screen. */
    @Test
    fun wrongOtpIsRefused() {
        val otpScreen = open(
            VerificationOtpActivity::class.java,
            Intent(app, VerificationOtpActivity::class.java).putExtra("countryCode", 91).putExtra("phoneNumber", "9000000102")
        )
        dialogText(otpScreen, "tagOtpVerification")
        val otp = JSONObject(StandInServer.get("/admin/last-otp?countryCode=%2B91&phoneNumber=9000000102")).getString("otp")
        // Picks a code sure to differ from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        otpScreen.binding.verifyOtp.firstPinView.setText(if (otp == "0000") "1111" else "0000")
        otpScreen.binding.button.btnAction.performClick()
        assertEquals("Invalid OTP", dialogText(otpScreen, "tagOtpInvalid"))
        // A refused code leaves the activity running, so the user can try again.
        assertFalse(otpScreen.isFinishing)
    }

    private fun otpOf(phone: String) =
        JSONObject(StandInServer.get("/admin/last-otp?countryCode=%2B91&phoneNumber=$phone")).getString("otp")

    /**
     * Building the screen makes it request a code; the answer shows the tagOtpVerification dialog
     * that the tests wait for.
     */
    private fun otpScreen(phone: String) = open(
        VerificationOtpActivity::class.java,
        Intent(app, VerificationOtpActivity::class.java).putExtra("countryCode", 91).putExtra("phoneNumber", phone)
    )

    /** A5: resend shows once the 30 s timer runs out; it sends a new code, which verifies. */
    @Test
    fun resendAfterTimerSendsNewOtp() {
        val otpScreen = otpScreen("9000000601")
        dialogText(otpScreen, "tagOtpVerification")
        // The resend link stays hidden while the 30 s timer runs.
        assertEquals(View.GONE, otpScreen.binding.resendOtp.visibility)
        // Advancing the looper's clock by 31 s, one second past the timer, runs the timer out
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, otpScreen.binding.resendOtp.visibility)
        assertEquals("00s", otpScreen.binding.tvTime.text.toString())
        ClickThrottle.pass()
        otpScreen.binding.tvResendCode.performClick()
        // The link hides again once the resend has been handled; the code read next is the newer
        // one.
        StandInServer.waitFor { otpScreen.binding.resendOtp.visibility == View.GONE }
        otpScreen.binding.verifyOtp.firstPinView.setText(otpOf("9000000601"))
        otpScreen.binding.button.btnAction.performClick()
        next(PartialProfileCollectActivity::class.java)
    }

    /** A5 rule: after five sends within ten minutes the stand-in refuses (400) and the limit dialog shows its message. */
    @Test
    fun tooManySendsShowLimitDialog() {
        // Five sends made directly use up the limit for this number. The send the screen makes
        // when it opens is the sixth; it is refused, and the limit message appears under
        // tagOtpInvalid.
        repeat(5) { SignedIn.post("auth/send-otp", JSONObject().put("countryCode", "+91").put("phoneNumber", "9000000602")) }
        assertEquals("OTP limit exceeded. Please try again later.", dialogText(otpScreen("9000000602"), "tagOtpInvalid"))
    }

    /** A5: the screen registers the SMS receiver; a consented SMS fills the code box. */
    @Test
    fun consentedSmsFillsCode() {
        val otpScreen = otpScreen("9000000603")
        dialogText(otpScreen, "tagOtpVerification")
        // The receiver must be registered for SMS_RETRIEVED_ACTION while the OTP screen is open.
        assertTrue(shadowOf(app).registeredReceivers.any {
            it.broadcastReceiver is SmsBroadcastReceiver && it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        })
        val consent = Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")
        // Status(0) is the Play services success code, so the receiver treats this as an SMS that
        // arrived and asks for consent with the given intent.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(0)).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        // Idling delivers the broadcast, and the screen then starts the consent intent for a
        // result.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(otpScreen).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        val otp = otpOf("9000000603")
        // The result carries the whole SMS text. The screen takes the code out of "<otp> is your
        // code", and both the box and the otp field must equal it.
        shadowOf(otpScreen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "$otp is your code"))
        assertEquals(otp, otpScreen.binding.verifyOtp.firstPinView.text.toString())
        assertEquals(otp, otpScreen.otp)
    }

    /**
     * Builds the number screen, types phone and denies the permission dialog, which sends the
     * number check; the returned screen shows the answer.
     */
    private fun checked(phone: String): EnterMobileNumberActivity {
        val enter = Robolectric.buildActivity(EnterMobileNumberActivity::class.java).setup().get()
        enter.binding.mobileNumber.setText(phone)
        StandInServer.waitFor { enter.supportFragmentManager.findFragmentByTag("tagAppPermission")?.view != null }
        (enter.supportFragmentManager.findFragmentByTag("tagAppPermission") as DialogAppPermission).binding.denyButton.performClick()
        return enter
    }

    /** A4: a number signed in on another device asks first (show continue); Continue opens the OTP screen. */
    @Test
    fun numberOnOtherDeviceAsksToContinue() {
        // A full registration followed by a login from "another-device" makes the number
        // registered elsewhere.
        SignedIn.post("auth/login", JSONObject().put("userId", SignedIn.register("9000000604")).put("mPin", SignedIn.MPIN).put("deviceId", "another-device"))
        val enter = checked("9000000604")
        assertEquals("This number is registered on another device. Continue on this device?", dialogText(enter, "tagAlertMessage"))
        // Continue on the dialog leads to the OTP screen for the same number.
        enter.alreadyRegisteredDialog!!.binding.alertAction.btnAction.performClick()
        assertEquals("9000000604", next(VerificationOtpActivity::class.java).getStringExtra("phoneNumber"))
    }

    /** A4: a check that does not proceed to OTP shows the server's message and stays. */
    @Test
    fun blockedNumberShowsMessage() {
        SignedIn.register("9000000605")
        // The number is registered first and then banned, so the check finds a known user who is
        // blocked.
        SignedIn.post("/admin/ban", JSONObject().put("phoneNumber", "9000000605"))
        assertEquals("This number is blocked. Please contact support.", dialogText(checked("9000000605"), "tagAlertMessage"))
        // A null here means the blocked check started no screen at all.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
