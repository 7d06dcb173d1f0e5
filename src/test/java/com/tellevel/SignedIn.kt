package com.tellevel

import android.content.Intent
import app.socket.SocketHolder
import app.socket.SocketManager
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.dashboard.DashboardActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger

/**
 * A signed-in user for the tests that start from the dashboard: the user is registered at the stand-in
 * server (OTP, profile, MPIN), then logs in the way the app does it, by typing the MPIN into MPinLoginActivity.
 */
object SignedIn {
    const val MPIN = "1234"

    /** Registers [phone] at the stand-in with [MPIN] and returns the user id; [upTo] 4 stops after the OTP, 2 after the profile. */
    fun register(phone: String, upTo: Int = 1): String {
        val number = JSONObject().put("countryCode", "+91").put("phoneNumber", phone)
        post("auth/send-otp", number)
        val otp = JSONObject(StandInServer.get("/admin/last-otp?countryCode=%2B91&phoneNumber=$phone")).getString("otp")
        val verified = post("auth/verify-otp", JSONObject(number.toString()).put("otp", otp))
        val userId = verified.getJSONObject("result").getJSONObject("userInfo").getString("_id")
        if (upTo == 4) return userId
        post("auth/add-user-profile", JSONObject().put("userId", userId).put("firstName", "Test").put("lastName", "User"))
        if (upTo == 2) return userId
        post("auth/app-register", JSONObject().put("userId", userId).put("mPin", MPIN))
        return userId
    }

    /** Registers [phone] (then runs [setUp] with the user id), types the MPIN into the login screen and returns the dashboard it opens. */
    fun dashboard(phone: String = "9000000001", setUp: (String) -> Unit = {}): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        // The app's sockets are process-wide: one left by an earlier test would still carry that test's user.
        for (old in listOf(SocketHolder.socket, SocketManager.socket)) old?.close()
        SocketHolder.socket = null
        SocketManager.socket = null
        AppLogger.saveUserId(app, register(phone).also(setUp))
        AppLogger.saveStoredValue(app, "device_id", "device-$phone") // own device per user: the launcher test still sees a new device
        val login = Robolectric.buildActivity(MPinLoginActivity::class.java).setup().get()
        StandInServer.waitFor { !login.isLoading }
        login.binding.mpinLayout.pinView.setText(MPIN) // a complete MPIN is submitted by the screen itself
        var next: Intent? = null
        StandInServer.waitFor { next = shadowOf(app).nextStartedActivity; next?.component?.className == DashboardActivity::class.java.name }
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    fun post(path: String, body: JSONObject): JSONObject = StandInServer.post(if (path.startsWith("/")) path else "/v1/$path", body)
}
