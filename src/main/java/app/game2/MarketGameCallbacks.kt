/*
 * Connects API, game-list and launch callbacks to a FragmentGameMainMarket, and unlike the jackpot
 * and starline variants it has no type switch. Errors are always reported, and the refresh loader
 * is shown or hidden only while the activity exists and is not finishing. openStarlineGames
 * serializes the tapped model into an intent and starts StarLineGamesActivity through the
 * fragment's activityLauncher, so the result comes back to whatever callback that launcher was
 * registered with. onResultReceived starts a game launch on the IO dispatcher within the view
 * lifecycle.
 */
package app.game2

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.ErrorHandler
import app.callback.ResultCallback
import app.game.launch.GameLaunchCoroutine
import app.market.HomeGameListCallback
import app.callback.ApiCallback
import app.pointer.CommonUtils
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketGameCallbacks(val fragment: FragmentGameMainMarket) :
    ApiCallback, ResultCallback, HomeGameListCallback {

    // Called when market API fails
    override fun onError(anError: ANError) {
        // requireActivity throws IllegalStateException when the fragment is not attached, unlike
        // the nullable activityMy used by the other callbacks.
        ErrorHandler.handleApiError(
            fragment.requireActivity(),
            fragment.requireActivity(),
            anError
        )
        fragment.onDataLoaded()
    }

    // Show refresh indicator
    override fun onRefreshStart() {
        // isFinishing == false is false for a null activity too, so a missing or finishing
        // activity skips the loader call.
        if (fragment.activityMy != null && fragment.activityMy?.isFinishing == false) {
            fragment.activityMy?.let { ToastUtils.showRefreshLoader(it, fragment.swipeRefreshType) }
        }
    }

    // Hide refresh indicator
    override fun onRefreshEnd() {
        if (fragment.activityMy != null && fragment.activityMy?.isFinishing == false) {
            fragment.activityMy?.let { ToastUtils.hideRefreshLoader(it, fragment.swipeRefreshType) }
        }
    }

    // Open provider info dialog
    override fun showProviderInfo(model: HomeGameListModel) {
        if (fragment.isAdded && !fragment.isStateSaved) {
            val type = object : TypeToken<HomeGameListModel>() {}.type
            val jsonString = Gson().toJson(model, type)

            DialogGameInformation.newInstance(jsonString)
                .show(fragment.parentFragmentManager, "tagProviderInfo")
        }
    }

    // Called when a market card is clicked
    override fun openStarlineGames(model: HomeGameListModel) {
        // The model is serialized with CommonUtils here, whereas the info dialog above uses Gson
        // directly.
        val mJson = CommonUtils.toJsonString(model)

        // Open the starline games screen
        val intent = Intent()
        intent.setClass(fragment.requireActivity(), StarLineGamesActivity::class.java)
        // The provider id, the full model JSON and a fixed value 1 are passed as extras under
        // these string keys.
        intent.putExtra("KEY_PROVIDER_ID", model.Id)
        intent.putExtra("KEY_ALL_GAME_DATA", mJson)
        intent.putExtra("KEY_WHERE_GAME", 1)
        // Going through activityLauncher instead of startActivity lets the fragment receive the
        // returned result.
        fragment.activityLauncher.launch(intent)
    }

    override fun showProgress() {
        // Progress is shown by revealing the game list itself.
        fragment.binding.rvHomeGameList.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        fragment.binding.rvHomeGameList.visibility = View.GONE
    }

    override fun onResultReceived(result: String) {
        // Skips the launch when no view lifecycle owner exists, and cancels it when the view is
        // destroyed.
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            GameLaunchCoroutine.executeJob(result, fragment)
        }
    }
}
