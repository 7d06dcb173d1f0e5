package app.dashboard

import com.tellevel.ui.activity.dashboard.DashboardActivity

/**
 * Runs on the UI thread with the first argument of a main-socket event. Both modes (1 for
 * `get-notification-count`, 0 for `notification-read`) carry a JSON object such as {"count":5},
 * which sets the notification badges.
 */
class DashboardUiRunnable(
    private val activity: DashboardActivity,
    private val data: Any?,
    private val mode: Int
) : Runnable {
    override fun run() {
        activity.updateNotificationBadge(data.toString())
    }
}
