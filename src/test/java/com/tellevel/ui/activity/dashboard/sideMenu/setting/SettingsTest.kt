/*
 * Opens the settings screen from one signed-in dashboard per test. It checks that each toggle
 * reaches the stored user info, and that choosing a language changes the default locale, the
 * stored language and the locale of a settings screen opened afterwards.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.setting

import android.app.KeyguardManager
import android.content.Context
import com.tellevel.R
import com.tellevel.Screens
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger
import java.util.Locale

/** F11-F13: notification toggles, biometric login and the app language from the settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit's new instance per test gives each test its own dashboard and phone.
     */
    private val dashboard by lazy { SignedIn.dashboard(Screens.newPhone()) }
    private fun settings(): SettingNewActivity {
        // The device is reported as secured before the screen opens, so anything the screen reads
        // from KeyguardManager at start sees a secure lock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        return Screens.next(SettingNewActivity::class.java) { dashboard.binding.includedSideMenu.llSetting.performClick() }
    }

    @Test
    fun notificationToggle() {
        val screen = settings()
        val before = AppLogger.getUserInfo(screen)!!.notificationSettings!!.game
        // Row 1 toggles the game notification setting, and the wait ends once the stored flag
        // differs from its value before the tap.
        Screens.clickRow(screen.binding.rvMainNotificationSetting, 1, R.id.ivNotificationStatus)
        StandInServer.waitFor { AppLogger.getUserInfo(screen)!!.notificationSettings!!.game != before }
    }

    @Test
    fun biometricToggle() {
        val screen = settings()
        Screens.clickRow(screen.binding.rvBiometricSetting, 0, R.id.ivNotificationStatus)
        StandInServer.waitFor { AppLogger.getUserInfo(screen)!!.isBiometricFingerprintEnabled }
    }

    @Test
    fun languageChangeReachesTheDashboard() {
        val screen = settings()
        // Row 1 of the language list is expected to switch the app to the language code hi.
        Screens.clickRow(screen.binding.rvLanguageList, 1, R.id.llLanguage)
        StandInServer.waitFor { Locale.getDefault().language == "hi" }
        assertEquals("hi", AppLogger.getLanguage(dashboard))
        assertEquals("hi", Screens.next(SettingNewActivity::class.java) { dashboard.binding.includedSideMenu.llSetting.performClick() }.resources.configuration.locales[0].language)
    }
}
