package app.dashboard

import android.view.View
import com.tellevel.ui.activity.dashboard.DashboardActivity
import t3.c_2
import viewbinding.AppLogger

class DashboardDrawerListener(private val activity: DashboardActivity) : c_2 {
    override fun a() {
        AppLogger.f(activity.logTag, "onDrawerStateChanged")
    }

    override fun b(drawerView: View) {
        AppLogger.f(activity.logTag, "onDrawerOpened")
    }

    override fun c(drawerView: View) {
        AppLogger.f(activity.logTag, "onDrawerClosed")
    }

    /**
     * Left empty, so this is the only one of the four drawer callbacks that logs nothing.
     */
    override fun d(drawerView: View) {
    }

}
