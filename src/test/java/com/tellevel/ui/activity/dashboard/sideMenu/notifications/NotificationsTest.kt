/*
 * Pushes notifications to a signed-in user through the admin endpoint and checks how the dashboard
 * and the notification screens react. A screen started by a tap is read from the application's
 * shadow with nextStartedActivity. Robolectric then builds it from that intent, so the screen runs
 * with the extras the app put in.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.notifications

import android.view.View
import com.tellevel.StandInServer
import com.tellevel.Ui
import com.tellevel.Ui.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewbinding.AppLogger

/** G1, G2: the notification list with its unread badge, and the promo image and video notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * This is a getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun unreadBadgeCountsNewNotificationsAndTheListClearsIt() {
        val d = Ui.dashboard("9000003001")
        Ui.admin("/admin/notify", """{"userId":"${AppLogger.getUserId(d)}","title":"Result","message":"Morning Star 123"}""")
        // Once the pushed notification arrives, the unread badge is shown and reads 1.
        StandInServer.waitFor { d.binding.rlCount.visibility == View.VISIBLE && d.binding.tvNotificationCount.text.toString() == "1" }
        tap(d.binding.ivNotification)
        // The list is built from the intent that the bell tap started.
        val list = Robolectric.buildActivity(ManageNotificationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Opening the list is expected to hide the badge on the dashboard.
        StandInServer.waitFor { list.notificationList.size == 1 && d.binding.rlCount.visibility == View.GONE }
        assertEquals("Result", list.notificationList[0].title)
    }

    @Test
    fun promoImageAndVideoNotificationsOpenTheirViewers() {
        val d = Ui.dashboard("9000003002")
        val user = AppLogger.getUserId(d)
        // Codes 16 and 17 select the image and video kinds, and both media URLs point at
        // StandInServer.
        Ui.admin("/admin/notify", """{"userId":"$user","title":"Img","notificationCode":16,"imageUrl":"${StandInServer.baseUrl}/p.png"}""")
        Ui.admin("/admin/notify", """{"userId":"$user","title":"Vid","notificationCode":17,"videoUrl":"${StandInServer.baseUrl}/p.mp4"}""")
        // Here the list is built directly, with no intent, and it loads both notifications from
        // the server.
        val list = Robolectric.buildActivity(ManageNotificationActivity::class.java).setup().get()
        StandInServer.waitFor { list.binding.notificationList.adapter?.itemCount == 2 }
        // Rows are found by title, since the two notifications may be listed in either order.
        val byTitle = list.notificationList.map { it.title }
        tap(Ui.row(list.binding.notificationList, byTitle.indexOf("Img")))
        val image = shadowOf(app).nextStartedActivity
        assertEquals(PromoImageActivity::class.java.name, image.component!!.className)
        assertEquals("${StandInServer.baseUrl}/p.png", image.getStringExtra("imageUrl"))
        // Setting up the image viewer only checks that it starts with that intent; nothing of it
        // is asserted.
        Robolectric.buildActivity(PromoImageActivity::class.java, image).setup()
        tap(Ui.row(list.binding.notificationList, byTitle.indexOf("Vid")))
        val video = shadowOf(app).nextStartedActivity
        assertEquals(PromoVideoActivity::class.java.name, video.component!!.className)
        assertEquals("Vid", Robolectric.buildActivity(PromoVideoActivity::class.java, video).setup().get().binding.notificationTitle.text.toString())
    }
}
