package com.tellevel.ui

import android.app.Activity
import android.content.Intent
import com.tellevel.StandInServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A1: the manifest's launcher checks the app version and the device, then routes a new device to mobile-number entry. */
@RunWith(RobolectricTestRunner::class)
class LaunchAppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.baseUrl
        }
    }

    @Test
    fun newDeviceGoesFromSplashToMobileNumberEntry() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main.setClassName(app, launcher)).setup()
        var next: Intent? = null
        StandInServer.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals("com.tellevel.ui.activity.auth.EnterMobileNumberActivity", next!!.component!!.className)
        assertEquals(1, next!!.getIntExtra("KEY_WHERE_FROM", 0))
    }
}
