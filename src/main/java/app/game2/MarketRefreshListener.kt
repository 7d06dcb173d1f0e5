/*
 * Reloads FragmentGameMainMarket in two cases: a launched screen returns RESULT_OK, or the user
 * pulls to refresh. Each case first sets swipeRefreshType and then calls loadData, so the loader
 * callbacks see which kind of refresh started the load.
 */
package app.game2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import refresh.SwipeRefreshType
import androidx.activity.result.ActivityResultCallback
import com.tellevel.service.LocalBroadcastActions
import com.tellevel.ui.fragment.game.FragmentGameMainMarket

class MarketRefreshListener(val fragment: FragmentGameMainMarket) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    // Called when a launched screen returns with a result
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or any other result code leaves the data untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.swipeRefreshType = SwipeRefreshType.ACTION_SOCKET
            fragment.loadData()
        }
    }

    // Called when user pulls to refresh
    override fun onRefresh() {
        // Set refresh action type
        fragment.swipeRefreshType = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH

        LocalBroadcastActions.refreshLocalBroadcast(fragment.requireActivity())

        // The indicator is set explicitly before loading, alongside the broadcast that tells other
        // screens to refresh.
        fragment.binding.swipeRefreshLayout.isRefreshing = true

        fragment.loadData()
    }
}
