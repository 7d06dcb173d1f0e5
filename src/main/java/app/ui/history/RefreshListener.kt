/*
 * Adapts one object to three callback interfaces (swipe-to-refresh, an accessibility command and
 * an activity result) and routes each callback to a concrete screen by casting target according to
 * kind. onRefresh sends kind 0 to deposit history, 1 to withdraw history and 2 to the jackpot
 * fragment, and any other value to the starline fragment. onActivityResult sends 5 to KYC status,
 * 6 to the welcome bonus and anything else to the app-update dialog. perform ignores kind and
 * always treats target as a bottom-sheet drag handle. A kind that does not match target's real
 * class fails with ClassCastException when the callback fires, not when the listener is created.
 */
package app.ui.history

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import viewbinding.AppLogger
import refresh.SwipeRefreshType
import app.util.ToastUtils
import com.tellevel.R
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.WithdrawHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.tellevel.ui.activity.dashboard.fund.welcomeBonus.WelcomeBonusActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.tellevel.ui.fragment.game.FragmentGameStarline
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import androidx.core.view.accessibility.AccessibilityViewCommand

// `kind` selects which screen `target` is and which callback body runs
class RefreshListener(
    val target: Any,
    val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, AccessibilityViewCommand, ActivityResultCallback<ActivityResult> {

    /**
     * The arguments are ignored, the method is looked up on every call, and its Boolean return is
     * passed straight back as the command's result.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // expandOrCollapseBottomSheetIfPossible is a library private member reached by reflection.
        return BottomSheetDragHandleView::class.java.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible").apply { isAccessible = true }.invoke(target as BottomSheetDragHandleView) as Boolean
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Only RESULT_OK triggers updateStatus; a cancelled or failed result leaves the KYC
            // screen unchanged.
            5 -> (target as KYCVerificationStatusActivity).apply {
                if (result.resultCode == Activity.RESULT_OK) {
                    updateStatus()
                }
            }

            6 -> (target as WelcomeBonusActivity).apply {
                // A missing intent or extra becomes "", and sendPaymentStatus still runs with
                // "".
                val response = result.data?.getStringExtra("response") ?: ""
                AppLogger.log(logTag, "Welcome Bonus Response: $response")
                if (response.isNotEmpty()) {
                    sendPaymentStatus(response)
                } else {
                    sendPaymentStatus("")
                    AppLogger.log(logTag, "Welcome Bonus: No response received")
                }
            }

            else -> (target as DialogAppUpdate).apply {
                // canRequestPackageInstalls exists from API 26; below that the check counts as
                // granted and startDownload2 runs directly. Without the permission, only a toast
                // is shown.
                if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) requireActivity().packageManager.canRequestPackageInstalls() else true) {
                    startDownload2()
                } else {
                    ToastUtils.showMessage(requireActivity(), getString(R.string.app_update_permission_message))
                }
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            0 -> (target as DepositHistoryNewActivity).apply {
                // The type is set before fetching, so loading callbacks that read lastAction
                // treat this as a user pull.
                lastAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                // This is set explicitly so the spinner stays shown while the fetch runs.
                binding.swipeRefreshLayout.isRefreshing = true
                fetchDepositHistory(false)
            }

            1 -> (target as WithdrawHistoryNewActivity).apply {
                lastAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                binding.swipeRefreshLayout.isRefreshing = true
                fetchWithdrawHistory()
            }

            2 -> (target as FragmentGameJackpot).apply {
                action = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                // The jackpot refresh also sends a local refresh notice before reloading, which
                // the deposit and withdraw cases do not.
                LocalBroadcastActions.notifyRefresh(requireActivity())
                binding.swipeRefreshLayout.isRefreshing = true
                loadData()
            }

            else -> (target as FragmentGameStarline).apply {
                action = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                binding.swipeRefresh.isRefreshing = true
                loadData()
            }
        }
    }

}
