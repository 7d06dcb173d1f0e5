/*
 * Handles the network and list callbacks of the withdraw history screen and writes results back
 * into the activity's fields. A fetch reports through onRefreshStarted and onRefreshStopped, which
 * show and hide a loading indicator chosen by the activity's lastAction, and then ends in
 * onSuccess or onError. Both of those paths finish with activity.refreshList, so the screen is
 * redrawn whatever the outcome. As a LoaderView, it shows the RecyclerView from showLoader and
 * hides it from hideLoader, which is how EmptyResultHelper's item count toggles the list.
 */
package app.ui.history

import android.view.View
import app.api.ErrorHandler
import app.callback.ResponseCallback
import app.callback.ApiCallback
import app.ui.empty.LoaderView
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryList
import com.tellevel.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryNewModel
import com.tellevel.ui.activity.dashboard.fund.dwHistory.WithdrawHistoryNewActivity
import com.tellevel.ui.dialog.fund.DialogWithdrawInformation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class WithdrawHistoryPresenter(private val activity: WithdrawHistoryNewActivity) :
    ApiCallback, LoaderView, ResponseCallback {

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
        activity.refreshList()
    }

    /**
     * The loading indicator depends on lastAction, so it must be set before a fetch starts.
     */
    override fun onRefreshStarted(){
        val type=activity.lastAction
        ToastUtils.showLoading(activity, type)
    }

    override fun onRefreshStopped(){
        // lastAction is read again here, so it must not change between start and stop, or a
        // different indicator is hidden.
        val type=activity.lastAction
        ToastUtils.hideLoading(activity, type)
    }

    /** A row's details tapped (WithdrawHistoryAdapter): the withdrawal information sheet of that row. */
    override fun onItemClick(position: Int, item: Any?) {
        DialogWithdrawInformation(item as? WithdrawHistoryList).show(activity.supportFragmentManager, "tagWithdrawInfo")
    }

    override fun showLoader() {
        activity.binding.rvWithdrawHistory.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        activity.binding.rvWithdrawHistory.visibility = View.GONE
    }

    override fun onSuccess(result: String) {
        try {
            val typeToken = object : TypeToken<ResponseObjectWrapper<WithdrawHistoryNewModel>>() {}.type
            val responseWrapper: ResponseObjectWrapper<WithdrawHistoryNewModel> = Gson().fromJson(result, typeToken)
            val status = responseWrapper.status
            // Only a status of exactly 1 changes state, and then the rows are appended to items
            // rather than replacing them; a null list adds nothing.
            if (status != null && status == 1) {
                activity.model = responseWrapper.result
                activity.items.addAll(activity.model?.depositHistoryList ?: ArrayList())
            }
        } catch (e: Exception) {
            // Malformed JSON is only printed; refreshList below still runs.
            e.printStackTrace()
        }

        // Refresh ListView
        activity.refreshList()
    }
}
