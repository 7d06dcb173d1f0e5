/*
 * Connects network, refresh, provider-info and game-launch callbacks to a FragmentGameJackpot by
 * writing its fields and toggling its views. The constructor's type gates onError, onRefreshStart
 * and onRefreshEnd: only 0 acts, and any other value turns them into no-ops, while the remaining
 * methods ignore it. onResponse must set gameRate before the list is rebuilt, because the list and
 * the llGameInfo visibility both come from that field. onResultReceived passes the result string
 * to GameLaunchCoroutine on the IO dispatcher, tied to the fragment's view lifecycle.
 */
package app.game2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.ErrorHandler
import app.callback.ResultCallback
import app.game.launch.GameLaunchCoroutine
import app.jackpot.ProviderInfoListener
import app.callback.ApiCallback
import app.network.ObjectResponseCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.tellevel.ui.adapter.cms.GamesRateInfoJackPotAdapter
import com.tellevel.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JackpotGameCallbacks(val fragment: FragmentGameJackpot, val type: Int) :
    ApiCallback, ObjectResponseCallback, ResultCallback, ProviderInfoListener {

    // Called when a jackpot API request fails
    override fun onError(anError: ANError) {
        // Only type 0 reports the error; any other value drops it without showing anything.
        when (type) {
            0 -> {
                val activity = fragment.activityMy
                ErrorHandler.handleApiError(activity, activity, anError)
                // Runs after the error is shown, so the fragment's load-finished step still
                // happens when the request fails.
                fragment.onDataLoaded()
            }

            else -> {}
        }
    }

    // Show refresh indicator
    override fun onRefreshStart() {
        when (type) {
            0 -> ToastUtils.showRefreshLoader(fragment.activityMy, fragment.swipeRefreshType)
            else -> {}
        }
    }

    // Hide refresh indicator
    override fun onRefreshEnd() {
        when (type) {
            0 -> ToastUtils.hideRefreshLoader(fragment.activityMy, fragment.swipeRefreshType)
            else -> {}
        }
    }

    override fun onResponse(wrapper: ResponseObjectWrapper<*>) {
        // Parse response object into GamesRatesResultModel
        if (wrapper.status != null && wrapper.status == 1) {
            // Only status 1 replaces gameRate; a null or other status keeps the previous value, so
            // after an earlier success a status 0 response rebuilds the list from the old jackpot
            // entries. A null result sets gameRate to null, and a result of another type throws
            // ClassCastException.
            fragment.gameRate = wrapper.result as GamesRatesResultModel?
        }

        // Create mutable list for UI
        fragment.gameList = ArrayList<GamesRateDataList>().apply {
            // A null gameRate or a null jackpot list leaves gameList empty, which hides llGameInfo
            // below.
            fragment.gameRate?.jackpot?.let { addAll(it) }
        }

        // RecyclerView adapter for jackpot list
        val gameListAdapter = fragment.activityMy?.let {
            GamesRateInfoJackPotAdapter(it, fragment.gameList)
        }

        fragment.binding.rvGameRatesInfo.adapter = gameListAdapter

        // Show/hide jackpot layout based on data
        if (fragment.gameList.isNotEmpty()) {
            fragment.binding.llGameInfo.visibility = View.VISIBLE
        } else {
            fragment.binding.llGameInfo.visibility = View.GONE
        }
    }

    override fun showProviderInfo(model: HomeGameListModel) {
        // Skipped when the fragment is detached or its state is saved, because showing a
        // DialogFragment after onSaveInstanceState throws IllegalStateException.
        if (fragment.isAdded && !fragment.isStateSaved) {
            // The TypeToken gives Gson the declared type, and the dialog receives the model only
            // as this JSON string.
            val type = object : TypeToken<HomeGameListModel>() {}.type
            val jsonString = Gson().toJson(model, type)

            DialogGameInformation.newInstance(jsonString)
                .show(fragment.parentFragmentManager, "tagProviderInfo")
        }
    }

    /**
     * "Progress" here is the visibility of the rvJackpot list itself, not a separate spinner.
     */
    override fun showProgress() {
        fragment.binding.rvJackpot.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        fragment.binding.rvJackpot.visibility = View.GONE
    }

    override fun onResultReceived(result: String) {
        // Launch the game using lifecycle-aware coroutine
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            GameLaunchCoroutine.executeJob(result, fragment)
        }
    }
}
