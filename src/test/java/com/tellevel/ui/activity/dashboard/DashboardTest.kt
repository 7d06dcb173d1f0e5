/*
 * Drives the dashboard screen that Ui.dashboard returns under Robolectric and checks what each tap
 * or incoming event leads to: a view-pager page, a started screen, a dialog, a permission request,
 * a posted notification or a changed view. Each test passes its own phone number. Started screens
 * are read through next(), which pops them one at a time from the application's queue, so taps and
 * next() calls must stay in the same order. Server-side changes go through Ui.admin or a changed
 * server property, and StandInServer.waitFor holds the test until the asynchronous result appears
 * on screen.
 */
package com.tellevel.ui.activity.dashboard

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.messaging.RemoteMessage
import com.tellevel.R
import com.tellevel.StandInServer
import com.tellevel.Ui
import com.tellevel.Ui.tap
import com.tellevel.service.MyFirebaseMessagingService
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import com.tellevel.ui.activity.dashboard.sideMenu.GamesRatesActivity
import com.tellevel.ui.activity.dashboard.sideMenu.brataNo.BrataNoActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.TermsAndConditionActivity
import com.tellevel.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.ManageNotificationActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoVideoActivity
import com.tellevel.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.tellevel.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.tellevel.ui.dialog.permission.DialogAppPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewbinding.AppLogger

/** B1, B10, F14-F15, G3, G4, I1, I2: the dashboard shell and what works across its screens. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Robolectric's application for this run; its shadow records every activity started from any
     * screen.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Pops the oldest started-activity intent. Each call consumes one, so every tap that starts a
     * screen needs exactly one next() before the following check, or later checks compare the
     * wrong intents.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun tabsBalanceChipPassbookAndEverySideMenuItemReachTheirScreens() {
        val d = Ui.dashboard("9000001001")
        val b = d.binding
        // Pairs each tab with the page index the view pager must then show. The balance chip comes
        // after the home tab, so its move to page 2 is seen as a change from page 1. Right after
        // the fund tab, page 2 would already be showing and the check would pass either way.
        listOf(b.llHistory to 0, b.llFund to 2, b.llChat to 3, b.llHome to 1, b.includedAccountBalance.llAccountBalance to 2)
            .forEach { (tab, page) -> tap(tab); assertEquals(page, b.viewPager.currentItem) }
        // The passbook button starts a separate screen instead of changing the pager page.
        tap(b.llPassbook)
        assertEquals(PassbookActivity::class.java.name, next().component!!.className)
        // sliding is overwritten on every drawer state change, so the assertion sees only whether
        // the last reported state was STATE_SETTLING.
        var sliding = false
        b.rootLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { sliding = newState == DrawerLayout.STATE_SETTLING }
        })
        tap(b.llSideMenu)
        assertTrue(sliding)
        val m = b.includedSideMenu
        // The map is walked in insertion order, and next() takes the one intent each tap adds. An
        // item that started nothing, or two screens, would shift the comparison onto the wrong
        // pair.
        mapOf(
            m.llMyProfile to MyProfileActivity::class, m.llCharts to ChartsActivity::class, m.llChangeMpin to ChangeMPinActivity::class,
            m.llGamesRates to GamesRatesActivity::class, m.llHowToPlay to HowToPlayActivity::class, m.llBrataNo to BrataNoActivity::class,
            m.llNotification to ManageNotificationActivity::class, m.llPrivacyPolicy to PrivacyPolicyActivity::class,
            m.llTnc to TermsAndConditionActivity::class, m.llSetting to SettingNewActivity::class,
        ).forEach { (item, screen) -> tap(item); assertEquals(screen.java.name, next().component!!.className) }
        // Logout starts no screen; it adds a fragment tagged tagLogoutApp.
        tap(m.llLogout)
        // Fragment commits run later on the main thread, so without this flush the lookup below
        // could return null.
        d.supportFragmentManager.executePendingTransactions()
        assertNotNull(d.supportFragmentManager.findFragmentByTag("tagLogoutApp"))
    }

    @Test
    fun themeToggleSwitchesDarkAndLightMode() {
        val d = Ui.dashboard("9000001002")
        // Reading the default before the tap lets the wait end on any change, whichever way the
        // toggle goes.
        val before = AppCompatDelegate.getDefaultNightMode()
        tap(d.binding.includedSideMenu.ivThemeToggle)
        StandInServer.waitFor { AppCompatDelegate.getDefaultNightMode() != before }
        // The stored theme decides the expected mode: a getThemeMode result of 1 expects
        // MODE_NIGHT_NO, and any other value expects MODE_NIGHT_YES.
        val night = AppLogger.getThemeMode(d) != 1
        assertEquals(if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The mode is process-wide: the next tests start in the stored default again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun shareSendsTheAppLink() {
        val d = Ui.dashboard("9000001003")
        tap(d.binding.includedSideMenu.llShareApp)
        // Share goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND intent. The
        // deprecation suppression covers the untyped getParcelableExtra.
        val chooser = next()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text only has to contain the base URL, so any surrounding message passes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(StandInServer.baseUrl))
    }

    @Test
    fun notificationPermissionSheetLeadsToTheSystemPrompt() {
        val d = Ui.dashboard("9000001004")
        // The permission sheet is already added when the dashboard opens. The cast fails the test
        // if the tag holds another fragment type.
        val sheet = d.supportFragmentManager.findFragmentByTag("tagAppPermission") as DialogAppPermission
        tap(sheet.binding.allowButton)
        // ShadowActivity keeps the last requestPermissions call, so the allow button must have
        // asked the system for POST_NOTIFICATIONS.
        assertTrue(shadowOf(d).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun promoVideoPushOpensTheDashboardOnItsNotificationPage() {
        Ui.dashboard("9000001005")
        // A data-only message whose videoUrl, under StandInServer.baseUrl, must arrive unchanged
        // at the end of the chain.
        val push = RemoteMessage.Builder("stand-in").addData("title", "Offer").addData("message", "Watch")
            .addData("notificationType", "17").addData("videoUrl", "${StandInServer.baseUrl}/promo.mp4").build()
        // setupService creates the messaging service so onMessageReceived runs directly on it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(push)
        // single() fails unless exactly one notification was posted. The content intent is a
        // PendingIntent whose shadow exposes the wrapped Intent.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val tapped = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, tapped.component!!.className)
        // Launched with the tapped intent, the dashboard must start the notification page, which
        // in turn starts the promo video screen carrying videoUrl as an extra.
        Robolectric.buildActivity(DashboardActivity::class.java, tapped).setup()
        val page = next()
        assertEquals(ManageNotificationActivity::class.java.name, page.component!!.className)
        Robolectric.buildActivity(ManageNotificationActivity::class.java, page).setup()
        val video = next()
        assertEquals(PromoVideoActivity::class.java.name, video.component!!.className)
        assertEquals("${StandInServer.baseUrl}/promo.mp4", video.getStringExtra("videoUrl"))
    }

    @Test
    fun noInternetSheetShowsAndTryAgainClosesTheScreen() {
        val d = Ui.dashboard("9000001006")
        // The server address is read from a system property. It is swapped only while the
        // connectivity broadcast is handled, and finally restores it so later steps and tests
        // reach the original address.
        val server = System.getProperty("tellevel.server")
        System.setProperty("tellevel.server", "http://127.0.0.1:9")
        try {
            // The connectivity broadcast makes the dashboard react to the network; the wait ends
            // once any dialog is showing.
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            StandInServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        } finally {
            System.setProperty("tellevel.server", server)
        }
        // Try again on the no-internet dialog must finish the dashboard itself, not just close the
        // dialog.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnTryAgain))
        assertTrue(d.isFinishing)
    }

    @Test
    fun walletUpdateRefreshesTheBalanceOnEveryOpenScreenAndTheChipLeadsToAddFunds() {
        val d = Ui.dashboard("9000001007")
        // A second open screen, the star-line games list opened with KEY_WHERE_GAME 2, must
        // receive the same wallet update as the dashboard.
        val market = Intent(d, StarLineGamesActivity::class.java).putExtra("KEY_WHERE_GAME", 2)
        val games = Robolectric.buildActivity(StarLineGamesActivity::class.java, market).setup().get()
        // Credits 750 through the admin endpoint. The test does nothing to push the new balance to
        // either screen, so both waits pass only if the app delivers the update itself.
        Ui.admin("/admin/credit", """{"userId":"${AppLogger.getUserId(d)}","amount":750}""")
        // contains checks only that 750 appears somewhere in the formatted balance text.
        StandInServer.waitFor { d.binding.includedAccountBalance.tvAccountBalance.text.contains("750") }
        StandInServer.waitFor { games.binding.incToolbar.accountBalance.tvAccountBalance.text.contains("750") }
        // The games toolbar chip must start add funds with KEY_WHERE_FROM 4. The class is compared
        // by name.
        tap(games.binding.incToolbar.accountBalance.llAccountBalance)
        val add = next()
        assertEquals("com.tellevel.ui.activity.dashboard.fund.AddFundActivity", add.component!!.className)
        assertEquals(4, add.getIntExtra("KEY_WHERE_FROM", 0))
    }

    @Test
    fun badgeShowsTheCountAndHidesAtZero() {
        val d = Ui.dashboard("9000001008")
        // A count of 5 must set the dashboard counter text and show the side-menu badge.
        d.updateNotificationBadge("""{"count":5}""")
        assertEquals("5", d.binding.tvNotificationCount.text.toString())
        assertEquals(View.VISIBLE, d.binding.includedSideMenu.rlNotificationBadge.visibility)
        // Unparsable input leaves the badge as it was, still visible from the count of 5.
        d.updateNotificationBadge("not json")
        assertEquals(View.VISIBLE, d.binding.rlCount.visibility)
        // An object without a count hides the counter. The side-menu badge may end up GONE or
        // INVISIBLE, so only VISIBLE is ruled out.
        d.updateNotificationBadge("{}")
        assertEquals(View.GONE, d.binding.rlCount.visibility)
        assertNotEquals(View.VISIBLE, d.binding.includedSideMenu.rlNotificationBadge.visibility)
    }
}
