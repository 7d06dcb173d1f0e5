/*
 * Supplies one back-press callback that Activities register, with an integer screenType choosing
 * what back does for its host. Most screen types simply finish the host. Type 7 finishes its whole
 * affinity, types 14 and 16 need a second press within two seconds, and type 18 walks the
 * dashboard through its drawer, tab and exit steps. Each branch casts hostActivity to one concrete
 * Activity class, so the screenType given must match the host or the cast throws
 * ClassCastException.
 */
package app.ui.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.activity.OnBackPressedCallback
import com.tellevel.R
import com.tellevel.ui.LaunchAppActivity
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.auth.MPinRegSuccessActivity
import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.WithdrawHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import com.tellevel.ui.activity.dashboard.fund.welcomeBonus.WelcomeBonusActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.TermsAndConditionActivity
import com.tellevel.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.ManageNotificationActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.PromoImageActivity
import com.tellevel.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.tellevel.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.tellevel.ui.activity.dashboard.sideMenu.brataNo.BrataNoActivity
import com.tellevel.ui.activity.dashboard.support.MediaViewActivity
import com.tellevel.ui.activity.other.ImageCroppingActivity
import app.util.ToastUtils
import app.bid2.ExitReason

/**
 * A single [OnBackPressedCallback] shared by many Activities; [screenType] selects the host's back behaviour.
 **/
class ActivityBackHandler(
    val hostActivity: AppCompatActivity,
    val screenType: Int
) : OnBackPressedCallback(true) {

    /**
     * Chooses the action from screenType alone. The callback is built enabled (true), so it
     * intercepts back presses until something disables it.
     */
    override fun handleOnBackPressed() {
        when (screenType) {
            0 -> (hostActivity as PrivacyPolicyActivity).finish()

            1 -> (hostActivity as TermsAndConditionActivity).finish()

            2 -> (hostActivity as HowToPlayActivity).finish()

            3 -> (hostActivity as ManageNotificationActivity).finish()

            4 -> (hostActivity as PromoImageActivity).finish()

            5 -> (hostActivity as MyProfileActivity).finish()

            6 -> (hostActivity as SettingNewActivity).finish()

            // finishAffinity closes this Activity and the Activities beneath it in the task that
            // share its affinity, not just the launch screen.
            7 -> (hostActivity as LaunchAppActivity).finishAffinity()

            8 -> (hostActivity as BrataNoActivity).finish()

            9 -> (hostActivity as EnterMobileNumberActivity).finish()

            10 -> (hostActivity as MPinRegSuccessActivity).finish()

            11 -> (hostActivity as MPinRegistrationActivity).finish()

            12 -> (hostActivity as VerificationOtpActivity).finish()

            13 -> (hostActivity as MediaViewActivity).finish()

            14 -> {
                val activity = hostActivity as DeviceIdentifiedActivity
                // The last press time is read from the Activity and written back to it, so the
                // two-press state lives with the host rather than in this callback.
                var backPressedTime = activity.backPressedTime
                // Example: a press at 10,000 ms with an older stored time shows the toast and
                // stores 10,000. A press at 11,500 gives 1,500 < 2,000 and finishes, while one at
                // 12,500 gives 2,500, so it only toasts again and stores 12,500.
                val currentTimeMillis = System.currentTimeMillis()
                // A second back press within two seconds exits
                if (currentTimeMillis - backPressedTime < 2000L) {
                    activity.finish()
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.press_back_again_to_exit))
                    backPressedTime = currentTimeMillis
                }
                // When finishing, the stored time is written back unchanged; after a toast, it is
                // the new press time.
                activity.backPressedTime = backPressedTime
            }

            15 -> (hostActivity as ImageCroppingActivity).finish()

            16 -> {
                val activity = hostActivity as MPinLoginActivity
                // Same two-press exit as screen type 14, tracked in MPinLoginActivity's own
                // backPressedTime.
                var backPressedTime = activity.backPressedTime
                val currentTimeMillis = System.currentTimeMillis()
                // A second back press within two seconds exits
                if (currentTimeMillis - backPressedTime < 2000L) {
                    activity.finish()
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.press_back_again_to_exit))
                    backPressedTime = currentTimeMillis
                }
                activity.backPressedTime = backPressedTime
            }

            17 -> (hostActivity as PartialProfileCollectActivity).finish()

            18 -> {
                val activity = hostActivity as DashboardActivity
                // An open start drawer takes the press before any tab logic runs, so back first
                // closes the menu with animation.
                if (activity.binding.rootLayout.isDrawerOpen(GravityCompat.START)) {
                    // Close the side menu first
                    activity.binding.rootLayout.closeDrawer(GravityCompat.START, true)
                } else {
                    val selectedTab = activity.selectedTab
                    // On tab 1 with selectedGameType other than 1, the press only calls
                    // refreshHomeFragment and returns, so the exit dialog can only appear once
                    // selectedGameType is 1.
                    if (selectedTab == 1 && activity.selectedGameType != 1) {
                        activity.refreshHomeFragment()
                        return
                    }
                    // On tab 1 the exit dialog is shown with FROM_EXIT_APP. Any other tab is sent
                    // to tab 1 first, so leaving from another tab takes at least two presses.
                    if (selectedTab == 1) {
                        activity.showLogoutDialog(ExitReason.FROM_EXIT_APP)
                    } else if (selectedTab != 1) {
                        activity.selectTab(1)
                    }
                }
            }

            19 -> (hostActivity as AddFundActivity).finish()

            20 -> (hostActivity as WithdrawFundActivity).finish()

            21 -> (hostActivity as AddBankActivity).finish()

            22 -> (hostActivity as BankHistoryActivity).finish()

            23 -> (hostActivity as DepositHistoryNewActivity).finish()

            24 -> (hostActivity as WithdrawHistoryNewActivity).finish()

            25 -> (hostActivity as AddUnifiedActivity).finish()

            26 -> (hostActivity as UnifiedHistoryActivity).finish()

            27 -> (hostActivity as KYCVerificationStatusActivity).finish()

            // 28 finishes UploadKYCActivity. Any value not matched above, including negatives and
            // numbers past 28, falls to the following else and is cast to WelcomeBonusActivity.
            28 -> (hostActivity as UploadKYCActivity).finish()

            else -> (hostActivity as WelcomeBonusActivity).finish()
        }
    }
}
