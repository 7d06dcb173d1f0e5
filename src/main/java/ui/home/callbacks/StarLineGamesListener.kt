/*
 * Serves StarLineGamesActivity as both its activity-result callback and its pull-to-refresh
 * listener. A RESULT_OK result with a KEY_WHERE_FROM_BACK extra of 9 reloads the games. Any other
 * RESULT_OK result passes RESULT_OK back and closes the activity. Other result codes are ignored.
 * A refresh marks the action as a user pull, shows the spinner, reloads the games and sends a
 * local broadcast.
 */
package ui.home.callbacks

import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import refresh.SwipeRefreshType

class StarLineGamesListener(
    val activity: StarLineGamesActivity,
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        result as ActivityResult

        if (result.resultCode == Activity.RESULT_OK) {

            // A missing intent or extra counts as 0, so the code falls through to closing.
            val whereFromBack: Int =
                if (result.data != null && result.data!!.hasExtra("KEY_WHERE_FROM_BACK"))
                    result.data!!.getIntExtra("KEY_WHERE_FROM_BACK", 0)
                else 0

            // This origin reloads the games instead of closing the screen
            if (whereFromBack == 9) {
                activity.fetchAllGames()
                return
            }
            activity.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    }

    override fun onRefresh() {
        activity.apply {
            userAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
            binding.swipeRefreshLayout.isRefreshing = true
            fetchAllGames()
            LocalBroadcastActions.sendBroadcast(activity)
        }

    }

}
