/*
 * Logs drawer state changes, openings and closings under the dashboard activity's log tag. Slide
 * offsets are received but not logged.
 */
package app.dashboard

import android.view.View
import com.tellevel.ui.activity.dashboard.DashboardActivity
import androidx.drawerlayout.widget.DrawerLayout
import viewbinding.AppLogger

class DashboardDrawerListener(private val activity: DashboardActivity) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {
        AppLogger.f(activity.logTag, "onDrawerStateChanged")
    }

    override fun onDrawerOpened(drawerView: View) {
        AppLogger.f(activity.logTag, "onDrawerOpened")
    }

    override fun onDrawerClosed(drawerView: View) {
        AppLogger.f(activity.logTag, "onDrawerClosed")
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

}
