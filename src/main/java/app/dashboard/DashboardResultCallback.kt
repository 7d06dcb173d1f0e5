/*
 * Receives activity results for the dashboard; resultId, fixed per instance, tells which launcher
 * the result came from. It reads the result code and extras and responds by changing the selected
 * tab, showing the exit dialog, dismissing the bottom sheet, or only logging. Id 0 ignores the
 * result itself and checks permissions instead.
 */
package app.dashboard

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.bid2.ExitReason
import com.tellevel.ui.activity.dashboard.DashboardActivity
import androidx.activity.result.ActivityResultCallback
import viewbinding.AppLogger

/**
 * resultId picks the handler, and any id other than 0 to 2 selects tab 1.
 */
class DashboardResultCallback(val dashboard: DashboardActivity, val resultId: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(value: ActivityResult) {
        val res: ActivityResult = value as ActivityResult
        when (resultId) {
            0 -> {
                // Runs after returning from another screen. The sheet closes only when
                // hasPermissions(dashboard, 2) reports true; otherwise it stays open.
                if (dashboard.permissionHelper.hasPermissions(dashboard, 2))
                    dashboard.bottomSheet?.dismiss()
            }

            1 -> {
                // Any code other than RESULT_OK, such as a cancel, leaves the dashboard unchanged.
                if (res.resultCode == Activity.RESULT_OK) {
                    // Returning OK while on tab 1 asks to exit the app. From any other tab it
                    // first brings the user back to tab 1.
                    when (dashboard.selectedTab) {
                        1 -> {
                            dashboard.showLogoutDialog(
                                ExitReason.FROM_EXIT_APP
                            )
                        }

                        else -> {
                            dashboard.selectTab(
                                1
                            )
                        }
                    }
                }
            }

            2 -> {
                if (res.resultCode == Activity.RESULT_OK) {
                    // Missing data and a missing extra both give 0, which falls to the else branch
                    // and selects tab 1.
                    val ticketStatus = res.data?.getIntExtra("keyTicketStatus", 0) ?: 0
                    AppLogger.log(dashboard.logTag, "ticketStatus: $ticketStatus")
                    // Only status 3 selects tab 3; for example, status 2 selects tab 1.
                    if (ticketStatus == 3) {
                        dashboard.selectTab(
                            3
                        )
                        AppLogger.log(
                            dashboard.logTag,
                            "Chat Back:- Ticket close so topic options"
                        )
                    } else {
                        dashboard.selectTab(
                            1
                        )
                        AppLogger.log(dashboard.logTag, "Chat Back:-active tab open")
                    }
                } else
                    AppLogger.log(dashboard.logTag, "chatLauncher Stay active tab")
            }

            else -> {
                // This runs regardless of the result code, so both cancel and OK land on tab 1.
                dashboard.selectTab(1)
                AppLogger.log(dashboard.logTag, "Passbook Back:-Home tab open")
            }
        }
    }
}
