/*
 * Connects network, refresh, slot and launch callbacks to a FragmentGameStarline by writing its
 * fields and toggling its views. The constructor's type gates onError, onRefreshStart and
 * onRefreshEnd in the opposite way to the jackpot variant: 0 makes them no-ops, and any other
 * value acts. onResponse stores the rate result, rebuilds gameList from its starline entries and
 * binds a fresh GamesRateInfoAdapter whose row-click handler does nothing. gameRate must be
 * assigned before the list is built, since the list and the gameInfoLayout visibility are derived
 * from it. Game launches run on the IO dispatcher within the view lifecycle.
 */
package app.game2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.ErrorHandler
import app.callback.ResultCallback
import app.game.launch.GameLaunchCoroutine
import app.home.starline.StarLineSlotCallback
import app.callback.ApiCallback
import app.network.ObjectResponseCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.tellevel.ui.adapter.cms.GamesRateInfoAdapter
import com.tellevel.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import com.tellevel.ui.fragment.game.FragmentGameStarline
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StarlineGameCallbacks(val fragment: FragmentGameStarline, val type: Int) :
    ObjectResponseCallback, ApiCallback, ResultCallback, StarLineSlotCallback {

    // API failed
    override fun onError(anError: ANError) {
        when (type) {
            // Type 0 ignores errors entirely: no message is shown and onDataLoaded is not called.
            0 -> {}
            else -> {
                ErrorHandler.handleApiError(
                    fragment.activityMy,
                    fragment.activityMy,
                    anError
                )
                // Runs after the error is shown, so the load-finished step still happens on
                // failure.
                fragment.onDataLoaded()
            }
        }
    }

    // Start refresh animation
    override fun onRefreshStart() {
        when (type) {
            0 -> {}
            else -> ToastUtils.showRefreshLoader(fragment.activityMy, fragment.swipeRefreshType)
        }
    }

    // Stop refresh animation
    override fun onRefreshEnd() {
        when (type) {
            0 -> {}
            else -> ToastUtils.hideRefreshLoader(fragment.activityMy, fragment.swipeRefreshType)
        }
    }

    // On data loaded
    override fun onResponse(wrapper: ResponseObjectWrapper<*>) {
        // Parse response
        if (wrapper.status != null && wrapper.status == 1) {
            // Only status 1 replaces gameRate; any other or null status keeps the previous value,
            // so the list below may be rebuilt from older data. A result of a different type
            // throws ClassCastException.
            fragment.gameRate = wrapper.result as GamesRatesResultModel?
        }

        // Prepare list
        fragment.gameList = ArrayList<GamesRateDataList>()
        // The non-null assertions below depend on this check, and gameRate is read again, so it
        // must not be reassigned in between.
        if (fragment.gameRate?.starline != null) {
            fragment.gameList.addAll(fragment.gameRate!!.starline!!)
        }

        // RecyclerView Adapter
        val adapter = GamesRateInfoAdapter(
            fragment.activityMy,
            fragment.gameList
        ) { _, _ -> }
        fragment.binding.gameRatesList.adapter = adapter

        // Show / hide layout based on data
        if (fragment.gameList.isEmpty()) {
            fragment.binding.gameInfoLayout.visibility = View.GONE
        } else {
            fragment.binding.gameInfoLayout.visibility = View.VISIBLE
        }
    }

    // Open provider info dialog
    override fun showProviderInfo(model: HomeGameListModel) {
        if (fragment.isAdded && !fragment.isStateSaved) {
            // The TypeToken gives Gson the declared type, and the dialog receives the model as a
            // JSON string.
            val type = object : TypeToken<HomeGameListModel>() {}.type
            val jsonString = Gson().toJson(model, type)

            DialogGameInformation.newInstance(jsonString)
                .show(fragment.parentFragmentManager, "tagProviderInfo")
        }
    }

    override fun showProgress() {
        // Progress is the visibility of the starline list itself.
        fragment.binding.starLineGameList.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        fragment.binding.starLineGameList.visibility = View.GONE
    }

    override fun onResultReceived(result: String) {
        // No launch happens without a view lifecycle owner, and the job is cancelled when the view
        // is destroyed.
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            GameLaunchCoroutine.executeJob(result, fragment)
        }
    }
}
