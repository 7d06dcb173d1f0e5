/*
 * Handles every dashboard tap through one listener class: the clickId fixed at construction
 * chooses the branch, and onClick acts on the DashboardActivity it was built with. Ids 0 to 2
 * switch the bottom tabs and refresh the adapters of that tab's fragment. Ids 3 and 4 open the
 * passbook and ticket flows, and 5 opens the side drawer. Ids 6 to 17 and any other id run a
 * side-menu action, mostly starting a screen, and each of those branches except 9 also launches
 * SuspendTask(7, activity) in the activity's lifecycleScope after the action.
 */
package app.dashboard

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.view.View
import androidx.compose.runtime.k2_2
import androidx.fragment.app.Fragment
import app.bid2.ExitReason
import app.worker.SuspendTask
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.ChangeMPinActivity
import com.tellevel.ui.activity.dashboard.sideMenu.GamesRatesActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.TermsAndConditionActivity
import com.tellevel.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import com.tellevel.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.tellevel.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.tellevel.ui.activity.dashboard.sideMenu.brataNo.BrataNoActivity
import com.tellevel.ui.fragment.FragmentFunds
import com.tellevel.ui.fragment.FragmentMyBids
import viewbinding.AppLogger

/**
 * One instance per view. clickId is not range-checked, so any id below 0 or above 17 lands in the
 * else branch and opens the privacy policy.
 */
class DashboardClickListener(val dashboard: DashboardActivity, val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = dashboard
        val id = clickId

        // Click ids and tab indices differ: click 0 selects tab 1, click 1 selects tab 0, and
        // click 2 selects tab 2.
        when (id) {
            0 -> {
                // Tapping tab 1 while it is already shown does not reselect it. Instead it
                // refreshes the home fragment, unless selectedGameType is already 1.
                if (activity.selectedTab != 1) activity.selectTab(1)
                else if (activity.selectedTab == 1 && activity.selectedGameType != 1) activity.refreshHomeFragment()
            }

            1 -> {
                // Adapters are refreshed only when switching in from another tab, so repeated taps
                // on tab 0 do nothing.
                if (activity.selectedTab != 0) {
                    activity.selectTab(0)
                    try {
                        // Index 0 of the pager's fragment list is expected to hold FragmentMyBids.
                        // A null pager adapter or fragment list gives null, and the is-check then
                        // skips the refresh. A failed lookup or cast throws and is caught below,
                        // leaving the tab selected but not refreshed.
                        val fragment: Fragment? = activity.pagerAdapter?.fragments?.get(0) as Fragment?
                        if (fragment is FragmentMyBids) {
                            fragment.apply {
                                bidsAdapter?.notifyDataSetChanged()
                                resultsAdapter?.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                if (activity.selectedTab != 2) {
                    activity.selectTab(2)
                    try {
                        // Same handling as tab 0, but index 2 is expected to hold FragmentFunds.
                        val fragment: Fragment? = activity.pagerAdapter?.fragments?.get(2) as Fragment?
                        if (fragment is FragmentFunds) {
                            fragment.apply {
                                menuAdapter?.notifyDataSetChanged()
                                historyAdapter?.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            3 -> {
                activity.launcherNoResult.launch(Intent(activity, PassbookActivity::class.java))
            }

            4 -> {
                activity.handleOpenTicket()
            }

            5 -> {
                // The second argument animates the drawer as it opens.
                activity.apply { binding.rootLayout.openDrawer(binding.includedSideMenu.root, true) }
            }

            6 -> {
                activity.startActivity(Intent(activity, SettingNewActivity::class.java))
                // The task runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed. It is started after the new screen is requested and is not awaited.
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            7 -> {
                k2_2(activity, 27).invoke()
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            8 -> {
                activity.showLogoutDialog(
                    ExitReason.FROM_LOG_OUT_APP
                )
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            9 -> {
                val themeMode = AppLogger.getThemeMode(activity)
                // Example: a stored mode of 1 becomes 2, and 2, 0 or any other value becomes 1, so
                // each tap flips between 1 and 2.
                val newMode = if (themeMode != 1) 1 else 2
                val sp = AppLogger.getPreferences(activity)
                // apply updates the in-memory preferences at once, so initUiMode reads the new
                // mode even before the disk write finishes.
                sp.edit().putInt("app_theme_mode", newMode).apply()
                activity.initUiMode()
                // Reopens the drawer after initUiMode applies the new mode, then updates the
                // toggle from the saved state.
                activity.binding.apply { rootLayout.openDrawer(includedSideMenu.root, true) }
                activity.updateDarkModeToggle()
            }

            10 -> {
                activity.startActivity(Intent(activity, ChangeMPinActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            11 -> {
                activity.startActivity(Intent(activity, ChartsActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            12 -> {
                activity.startActivity(Intent(activity, MyProfileActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            13 -> {
                activity.openNotifications(11)
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            14 -> {
                activity.startActivity(Intent(activity, HowToPlayActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            15 -> {
                activity.startActivity(Intent(activity, BrataNoActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            16 -> {
                activity.startActivity(Intent(activity, GamesRatesActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            17 -> {
                activity.startActivity(Intent(activity, TermsAndConditionActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }

            else -> {
                activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
                activity.lifecycleScope.launch { SuspendTask(7, activity).execute() }
            }
        }
    }
}
