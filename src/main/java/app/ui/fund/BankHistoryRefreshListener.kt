/*
 * Reloads the bank history when the user pulls to refresh and when a launched screen returns
 * RESULT_OK. Both paths reset the activity's items to an empty list before fetching, and both pass
 * 3 as the first HistoryCallback argument. A cancelled result only logs.
 */
package app.ui.fund

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.history.ui.HistoryCallback
import refresh.SwipeRefreshType
import com.tellevel.ui.activity.dashboard.fund.bank.BankHistoryActivity
import viewbinding.AppLogger

class BankHistoryRefreshListener(
    private val activity: BankHistoryActivity,
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        activity.lastAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
        activity.binding.swipeRefresh.isRefreshing = true
        activity.items = arrayListOf()
        // This fetch passes true as the second HistoryCallback argument, while the result reload
        // passes false. Only this path also records the last action and shows the spinner.
        activity.apiClient.fetchHistory(
            activity = activity,
            callback = HistoryCallback(
                3,
                true,
                activity
            ),
        )
    }

    override fun onActivityResult(result: ActivityResult) {
        with(activity) {
            if (result.resultCode == Activity.RESULT_OK) {
                AppLogger.logInfo(tag, "Action RESULT_OK")

                items = arrayListOf()

                apiClient.fetchHistory(
                    activity = activity,
                    callback = HistoryCallback(
                        3,
                        false,
                        activity
                    ),
                )
            } else {
                AppLogger.logInfo(tag, "Action Cancel")
            }
        }
    }
}
