package com.tellevel

import android.content.Intent
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.dashboard.DashboardActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger
import java.net.HttpURLConnection
import java.net.URL

/**
 * A signed-in user for the tests that start from the dashboard: the user is registered at the stand-in
 * server (OTP, profile, MPIN), then logs in the way the app does it, by typing the MPIN into MPinLoginActivity.
 */
object SignedIn {
    const val MPIN = "1234"

    /** Registers [phone] at the stand-in with [MPIN] and returns the user id. */
    fun register(phone: String): String {
        val number = JSONObject().put("countryCode", "+91").put("phoneNumber", phone)
        post("auth/send-otp", number)
        val otp = JSONObject(StandInServer.get("/admin/last-otp?countryCode=%2B91&phoneNumber=$phone")).getString("otp")
        val verified = post("auth/verify-otp", JSONObject(number.toString()).put("otp", otp))
        val userId = verified.getJSONObject("result").getJSONObject("userInfo").getString("_id")
        post("auth/add-user-profile", JSONObject().put("userId", userId).put("firstName", "Test").put("lastName", "User"))
        post("auth/app-register", JSONObject().put("userId", userId).put("mPin", MPIN))
        return userId
    }

    /** Registers [phone] (then runs [setUp] with the user id), types the MPIN into the login screen and returns the dashboard it opens. */
    fun dashboard(phone: String = "9000000001", setUp: (String) -> Unit = {}): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        AppLogger.saveUserId(app, register(phone).also(setUp))
        val login = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        StandInServer.waitFor { !login.isLoading }
        login.binding.mpinLayout.pinView.setText(MPIN)
        login.binding.buttonLayout.btnAction.performClick()
        var next: Intent? = null
        StandInServer.waitFor { next = shadowOf(app).nextStartedActivity; next?.component?.className == DashboardActivity::class.java.name }
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        val connection = URL("${StandInServer.baseUrl}/v1/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        check(connection.responseCode == 200) { "$path: ${connection.responseCode}" }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
