/*
 * Handles two triggers on the unified history screen: an activity result and a pull-to-refresh.
 * Both clear historyItems before asking the helper for a new history request. Only the refresh
 * path marks the action as a user pull-to-refresh and shows the spinner.
 */
package app.unified.upi

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.activity.result.ActivityResultCallback
import app.history.ui.HistoryCallback
import com.tellevel.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import refresh.SwipeRefreshType
import viewbinding.AppLogger

class UnifiedHistoryListener(
    private val activity: UnifiedHistoryActivity,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    // Reloads the history when the launched screen returns RESULT_OK.
    override fun onActivityResult(rawResult: ActivityResult) {
        val tag = activity.tag
        val result = rawResult as ActivityResult
        // Any result code other than RESULT_OK, including a cancel, only logs and leaves the list
        // as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            AppLogger.log(tag, "Action RESULT_OK")
            activity.historyItems = ArrayList()
            activity.helper.request(activity, HistoryCallback(5, false, activity))
        } else {
            AppLogger.log(tag, "Action Cancel")
        }
    }

    override fun onRefresh() {
        // The pull-to-refresh flag and the spinner are set before the list is cleared and the
        // request is sent, whereas the result path touches neither.
        activity.userAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
        activity.binding.swipeRefresh.isRefreshing = true
        activity.historyItems = ArrayList()
        activity.helper.request(activity, HistoryCallback(5, true, activity))
    }

}
