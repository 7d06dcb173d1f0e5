package app.dashboard

import android.content.Intent
import android.view.View
import androidx.compose.runtime.k2_2
import androidx.fragment.app.Fragment
import app.bid2.ExitReason
import app.worker.SuspendTask
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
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
 * clickId picks the action. Any id outside 0 to 17 opens the privacy policy.
 */
class DashboardClickListener(val dashboard: DashboardActivity, val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = dashboard
        val id = clickId

        when (id) {
            0 -> {
                // Tapping tab 1 while already on it returns to the main market unless gameType is
                // 1.
                if (activity.currentTab != 1) activity.selectTab(1)
                else if (activity.currentTab == 1 && activity.gameType != 1) activity.showMainMarket()
            }

            1 -> {
                // Adapters are refreshed only when switching into the tab, not when it is already
                // selected.
                if (activity.currentTab != 0) {
                    activity.selectTab(0)
                    // A missing page, an index out of range or a failed cast is printed and
                    // swallowed. The tab switch has already happened.
                    try {
                        val fragment: Fragment? = activity.pagerAdapter?.pages?.get(0) as Fragment?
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
                if (activity.currentTab != 2) {
                    activity.selectTab(2)
                    try {
                        val fragment: Fragment? = activity.pagerAdapter?.pages?.get(2) as Fragment?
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
                // Launched for a result, unlike the side-menu screens started with startActivity.
                activity.passbookLauncher.launch(Intent(activity, PassbookActivity::class.java))
            }

            4 -> {
                activity.handleActionClick()
            }

            5 -> {
                activity.apply { binding.rootLayout.c(binding.sideMenuView, true) }
            }

            6 -> {
                activity.startActivity(Intent(activity, SettingNewActivity::class.java))
                // Every side-menu entry except the theme toggle follows its action with this same
                // SuspendTask(activity, null, 7) launch.
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            7 -> {
                k2_2(activity, 27).invoke()
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            8 -> {
                activity.confirmExit(
                    ExitReason.FROM_LOG_OUT_APP
                )
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            9 -> {
                val themeMode = AppLogger.getThemeMode(activity)
                // Toggles between 1 and 2. Any stored mode other than 1 becomes 1.
                val newMode = if (themeMode != 1) 1 else 2
                val sp = AppLogger.getPreferences(activity)
                // apply updates the in-memory preferences at once, so applyThemeMode reads the new
                // mode even before the disk write finishes.
                sp.edit().putInt("app_theme_mode", newMode).apply()
                activity.applyThemeMode()
                // Same call as the side-menu entry, made before refreshUi.
                activity.binding.apply { rootLayout.c(sideMenuView, true) }
                activity.refreshUi()
            }

            10 -> {
                activity.startActivity(Intent(activity, ChangeMPinActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            11 -> {
                activity.startActivity(Intent(activity, ChartsActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            12 -> {
                activity.startActivity(Intent(activity, MyProfileActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            13 -> {
                activity.navigateTo(11)
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            14 -> {
                activity.startActivity(Intent(activity, HowToPlayActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            15 -> {
                activity.startActivity(Intent(activity, BrataNoActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            16 -> {
                activity.startActivity(Intent(activity, GamesRatesActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            17 -> {
                activity.startActivity(Intent(activity, TermsAndConditionActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }

            else -> {
                activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
                d_2.K(f_2.z(activity), null, null, SuspendTask(activity, null, 7), 3)
            }
        }
    }
}
