/*
 * A function object whose kind picks a dashboard action. Kind 0 launches the Intent passed in, 1
 * opens AddFundActivity with KEY_WHERE_FROM set to 4, 2 opens the side drawer, and any other value
 * calls openNotifications(11).
 */
package app.dashboard

import android.content.Intent
import android.view.View
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity

class DashboardActionHandler(
    private val activity: DashboardActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The argument must be an Intent for kind 0 and a View for every other kind, because
            // each branch casts it.
            0 -> activity.launcherNoResult.launch(p1 as Intent)
            1 -> {
                val v = p1 as View
                activity.launcherNoResult.launch(
                    android.content.Intent(activity, AddFundActivity::class.java)
                        .putExtra("KEY_WHERE_FROM", 4)
                )
            }
            2 -> {
                val v = p1 as View
                activity.binding.rootLayout.openDrawer(activity.binding.includedSideMenu.root)
            }
            else -> {
                val v = p1 as View
                activity.openNotifications(11)
            }
        }
    }
}
