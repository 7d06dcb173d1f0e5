/*
 * Drives the manifest's launcher activity against the server that StandInServer starts, and checks
 * where the launcher routes. Each test writes its own ANDROID_ID before launching. launch builds
 * the launcher and runs the main looper until the app starts its next activity, then returns that
 * intent for the assertions. Tests that raise the server's app version put versionCode 1 back in a
 * finally block, even when an assertion fails.
 */
package com.tellevel.ui

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.content.FileProvider
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.tellevel.ui.dialog.alert.auth.DialogAlreadyRegistered
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger

/** A1: the manifest's launcher checks the app version and the device, then routes to sign-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchAppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading baseUrl triggers its lazy start, so the server is running and
            // tellevel.server is set before any activity in this class is built.
            StandInServer.baseUrl
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only the first intent the app starts is returned; any later starts stay in the shadow's
     * queue.
     */
    private fun launch(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main.setClassName(app, launcher)).setup()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps it in next before
        // testing it; a second read would not see it again.
        StandInServer.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Registers phone fully (OTP, profile, MPIN) and logs that user in with deviceId, so the
     * server links the number to that device.
     */
    private fun login(phone: String, deviceId: String) =
        SignedIn.post("auth/login", JSONObject().put("userId", SignedIn.register(phone)).put("mPin", SignedIn.MPIN).put("deviceId", deviceId))

    @Test
    fun newDeviceGoesFromSplashToMobileNumberEntry() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-a1")
        val next = launch()
        assertEquals("com.tellevel.ui.activity.auth.EnterMobileNumberActivity", next.component!!.className)
        // The default here is 0, so a missing KEY_WHERE_FROM extra fails this check instead of
        // passing it.
        assertEquals(1, next.getIntExtra("KEY_WHERE_FROM", 0))
        assertEquals("Mobile number", Robolectric.buildActivity(EnterMobileNumberActivity::class.java, next).setup().get().binding.mobileNumber.hint.toString())
    }

    /** A2: a forced update from the version check downloads the server's appLink and hands it to the installer. */
    @Test
    fun forcedUpdateOpensInstaller() {
        // FileProvider keeps the roots it read in a static map; an earlier test's temporary directories are not this test's.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Raises the server's version to 2 with updateType "immediately"; the finally block
        // restores version 1.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-a2")
        SignedIn.post("/admin/app-version", JSONObject().put("versionCode", 2).put("versionName", "2.0").put("updateType", "immediately"))
        try {
            val next = launch()
            // The installer is reached through an implicit ACTION_VIEW with the APK MIME type, so
            // this check tests the action and type, not a component.
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertEquals("application/vnd.android.package-archive", next.type)
        } finally {
            SignedIn.post("/admin/app-version", JSONObject().put("versionCode", 1).put("versionName", "1.0"))
        }
    }

    /** A3: a device a user has signed in from asks for the number; one registered on another device asks first. */
    @Test
    fun knownDeviceAsksForTheNumber() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-a3")
        // The first user logs in with this device's own id, as AppLogger reports it, and the
        // second with a different id. The launcher then routes to DeviceIdentifiedActivity, which
        // shows the first user's number.
        login("9000000301", AppLogger.getDeviceId(app)!!)
        login("9000000302", "another-device")
        val next = launch()
        assertEquals(DeviceIdentifiedActivity::class.java.name, next.component!!.className)
        val identified = Robolectric.buildActivity(DeviceIdentifiedActivity::class.java, next).setup().get()
        assertEquals("+91 9000000301", identified.binding.tvMobileNumber.text.toString())
        // Typing the second number is enough to start the check; no button is pressed.
        identified.binding.edtMobileNumber.setText("9000000302")
        // The wait lasts until the server's answer has been handled on the main looper and the
        // dialog has a view.
        StandInServer.waitFor { identified.alreadyRegisteredDialog?.view != null }
        val dialog = identified.supportFragmentManager.findFragmentByTag("tagAlertMessage") as DialogAlreadyRegistered
        assertEquals("This number is registered on another device. Continue on this device?", dialog.binding.titleText.text.toString())
        dialog.binding.alertAction.btnAction.performClick()
        // The OTP intent is read right after the click, with no waiting, so it must be started
        // synchronously by the Continue button.
        val toOtp = shadowOf(app).nextStartedActivity
        assertEquals(VerificationOtpActivity::class.java.name, toOtp.component!!.className)
        assertEquals("9000000302", toOtp.getStringExtra("phoneNumber"))
    }

    /** A2: a flexible update can be skipped; the device check follows and routes to sign-in. */
    @Test
    fun flexibleUpdateSkipGoesOnToDeviceCheck() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-a2f")
        SignedIn.post("/admin/app-version", JSONObject().put("versionCode", 2).put("versionName", "2.0").put("updateType", "flexible"))
        try {
            val splash = Robolectric.buildActivity(LaunchAppActivity::class.java).setup().get()
            // The update dialog appears only after the version answer is processed on the main
            // looper, which this wait runs.
            StandInServer.waitFor { splash.appUpdateDialog?.view != null }
            splash.appUpdateDialog!!.binding.llSkip.performClick()
            var next: Intent? = null
            // Implicit intents are consumed and passed over here; the wait ends only on an
            // explicit start, which the device check makes after Skip.
            StandInServer.waitFor { next = shadowOf(app).nextStartedActivity; next?.component != null }
            assertEquals("com.tellevel.ui.activity.auth.EnterMobileNumberActivity", next!!.component!!.className)
        } finally {
            SignedIn.post("/admin/app-version", JSONObject().put("versionCode", 1).put("versionName", "1.0"))
        }
    }
}
