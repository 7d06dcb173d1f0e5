package com.tellevel.ui.activity.dashboard

import android.os.Looper
import app.session.SessionActivityTracker
import app.socket.SocketHolder
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.ManageNotificationActivity
import com.tellevel.ui.base.BasePopUsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger
import java.time.Duration

/** A13: the server's 401 / 403 / 503 answers and socket events reach the signed-in screens as popups. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.baseUrl
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun admin(path: String, body: JSONObject) = SignedIn.post("/admin/$path", body)

    private fun relogin(deviceId: String) = SignedIn.post(
        "auth/login", JSONObject().put("userId", AppLogger.getUserId(app)).put("mPin", SignedIn.MPIN).put("deviceId", deviceId)
    )

    private fun connected(dashboard: BasePopUsActivity) = StandInServer.waitFor { SocketHolder.socket?.connected() == true && !dashboard.isFinishing }

    /** A 401 (the token was replaced by a later login) wipes the session; the popup leads to mobile-number entry. */
    @Test
    fun staleTokenWipesTheSession() {
        SignedIn.dashboard("9000000401")
        relogin(AppLogger.getDeviceId(app).orEmpty())
        val again = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        StandInServer.waitFor { again.unAuthorizedDialog?.view != null }
        assertFalse(AppLogger.isLoggedIn(app))
        again.unAuthorizedDialog!!.binding.actionButton.performClick()
        assertEquals(EnterMobileNumberActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** A blocked account: the ban reaches the open dashboard over the socket. */
    @Test
    fun banShowsBlockedPopup() {
        val dashboard = SignedIn.dashboard("9000000402")
        connected(dashboard)
        admin("ban", JSONObject().put("phoneNumber", "9000000402").put("countryCode", "+91"))
        StandInServer.waitFor { dashboard.accountBlockedDialog?.view != null }
    }

    /** Maintenance: the socket event opens the popup; requests meanwhile answer 503. */
    @Test
    fun maintenanceShowsPopup() {
        val dashboard = SignedIn.dashboard("9000000403")
        connected(dashboard)
        try {
            admin("maintenance", JSONObject().put("isEnable", true).put("message", "Back soon"))
            StandInServer.waitFor { dashboard.underMaintainsDialog?.view != null }
            assertEquals("Back soon", dashboard.underMaintainsDialog!!.binding.tvAlertMessage.text.toString())
        } finally {
            admin("maintenance", JSONObject().put("isEnable", false))
        }
    }

    /** A12: with the session state above 1, 200 s without a touch bring the expiry dialog; it leads to the MPIN login. */
    @Test
    fun inactivityEndsTheSession() {
        val dashboard = SignedIn.dashboard("9000000405") {
            AppLogger.getPreferences(app).edit().putInt("session_state", 2).putLong("time_stamp_manage_session_expired", System.currentTimeMillis()).commit()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(199))
        assertEquals(null, SessionActivityTracker.getInstance().sessionDialog)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dialog = SessionActivityTracker.getInstance().sessionDialog!!
        assertTrue(AppLogger.getPreferences(app).getBoolean("session_expired", false))
        dialog.binding.actionButton.performClick()
        assertEquals(MPinLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(dashboard.isFinishing)
    }

    /** A screen opened part way through the session gets only the time left, not another 200 s. */
    @Test
    fun aScreenOpenedLaterEndsTheSessionOnTime() {
        SignedIn.dashboard("9000000406") { AppLogger.getPreferences(app).edit().putInt("session_state", 2).commit() }
        AppLogger.getPreferences(app).edit().putLong("time_stamp_manage_session_expired", System.currentTimeMillis() - 150_000).commit()
        Robolectric.buildActivity(ManageNotificationActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55))
        assertTrue(SessionActivityTracker.getInstance().sessionDialog != null)
        SessionActivityTracker.getInstance().dismissSessionDialog()
    }

    /** A closed screen leaves the shared socket: its popup and badge listeners go with it. */
    @Test
    fun aClosedDashboardTakesItsSocketListenersWithIt() {
        SignedIn.dashboard("9000000407")
        val socket = SocketHolder.socket!!
        val events = listOf("user_banned", "under_maintenance", "get-notification-count", "notification-read")
        val before = events.map { socket.listeners(it).size }
        Robolectric.buildActivity(DashboardActivity::class.java).setup().pause().stop().destroy()
        assertEquals(before, events.map { socket.listeners(it).size })
    }

    /** Signing in on another device ends this one's session with the server's message. */
    @Test
    fun loginElsewhereEndsThisSession() {
        val dashboard = SignedIn.dashboard("9000000404")
        connected(dashboard)
        relogin("another-device")
        StandInServer.waitFor { dashboard.unAuthorizedDialog?.view != null }
        assertEquals("You have logged in on another device.", dashboard.unAuthorizedDialog!!.binding.messageText.text.toString())
    }
}
