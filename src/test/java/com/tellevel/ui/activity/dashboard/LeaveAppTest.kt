/*
 * Runs the dashboard's two ways out, logout from the side menu and back on the home tab, through
 * one dialog tagged tagLogoutApp whose logoutMode tells them apart. dialog() waits for that
 * fragment's view, and confirm() clicks its yes button. In the exit case, a temporary
 * SecurityManager records the System.exit status and throws, so the test keeps running.
 */
package com.tellevel.ui.activity.dashboard

import android.content.Intent
import android.view.View
import app.bid2.ExitReason
import com.tellevel.R
import com.tellevel.ClickThrottle
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.dialog.DialogLogoutApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** A15 log out from the side menu, A16 exit with back on the home tab. */
@RunWith(RobolectricTestRunner::class)
class LeaveAppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading baseUrl before any test makes whatever its getter sets up happen once for
            // the class.
            StandInServer.baseUrl
        }
    }

    private fun dialog(dashboard: DashboardActivity): DialogLogoutApp {
        // Waits for the view, not just the fragment, because confirm() looks up its button in that
        // view.
        StandInServer.waitFor { dashboard.supportFragmentManager.findFragmentByTag("tagLogoutApp")?.view != null }
        return dashboard.supportFragmentManager.findFragmentByTag("tagLogoutApp") as DialogLogoutApp
    }

    private fun confirm(dialog: DialogLogoutApp) {
        // ClickThrottle.pass() runs before each direct performClick on the yes button.
        ClickThrottle.pass()
        dialog.requireView().findViewById<View>(R.id.llActionYes).performClick()
    }

    @Test
    fun logoutReturnsToMPinLogin() {
        val dashboard = SignedIn.dashboard("9000000501")
        dashboard.binding.includedSideMenu.llLogout.performClick()
        val dialog = dialog(dashboard)
        assertEquals(ExitReason.FROM_LOG_OUT_APP, dialog.logoutMode)
        confirm(dialog)
        var next: Intent? = null
        // Each poll pops one started intent and keeps it in next. Intents started before the login
        // screen are dropped, and next ends holding the MPinLoginActivity one.
        StandInServer.waitFor { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component?.className == MPinLoginActivity::class.java.name }
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the login screen starts a fresh task instead of
        // stacking on the signed-in screens.
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(dashboard.isFinishing)
    }

    /** The exit ends the process (System.exit); here the call is stopped where it happens. */
    @Test
    fun backOnHomeExitsTheApp() {
        val dashboard = SignedIn.dashboard("9000000502")
        dashboard.onBackPressedDispatcher.onBackPressed()
        val dialog = dialog(dashboard)
        assertEquals(ExitReason.FROM_EXIT_APP, dialog.logoutMode)
        var exitStatus: Int? = null
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            // The empty checkPermission lets every other permission check pass while this manager
            // is installed; only checkExit throws.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            // The SecurityException thrown from checkExit is expected and swallowed. The outer
            // finally removes the manager even if confirm fails some other way.
            try {
                confirm(dialog)
            } catch (stopped: SecurityException) {
            }
        } finally {
            @Suppress("DEPRECATION", "removal")
            System.setSecurityManager(null)
        }
        // The exit call must have passed status 0, and the dashboard must be finishing as well.
        assertEquals(0, exitStatus)
        assertTrue(dashboard.isFinishing)
    }
}
