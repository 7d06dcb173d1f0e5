package app.history

import android.view.View
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.home.DashboardGameModel
import com.tellevel.model.home.bottomMenu.myBids.MyBidsModel
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import sellevia.SelleViaCallback
import viewbinding.AppLogger

/**
 * The bid-history screen's callbacks; kind selects the role:
 * 0 the api/get-bid-history request (one page of bids),
 * 1 the api/get-home-data/{type} request that fills the provider cache read by the filter sheet,
 * 2 the filter sheet's callback ([host] is the screen),
 * 3 the list next to the empty state (shown when there are rows, hidden when there are none).
 */
class BidsHistoryHost(val activity: MyBidsHistoryActivity, val kind: Int) : ApiCallback, SelleViaCallback {

    override val host: MyBidsHistoryActivity
        get() = activity

    override fun onStart() {
        if (kind == 0) ToastUtils.showSwipeRefresh(activity, activity.analyticsAction)
    }

    override fun onFinish() {
        if (kind == 0) ToastUtils.hideSwipeRefresh(activity, activity.analyticsAction)
    }

    override fun onSuccess(result: String) {
        when (kind) {
            0 -> {
                try {
                    val type = object : TypeToken<ResponseObjectWrapper<MyBidsModel>>() {}.type
                    val res: ResponseObjectWrapper<MyBidsModel> = Gson().fromJson(result, type)
                    if (res.status == 1) {
                        activity.myBidsModel = res.result
                        activity.bidHistoryList.addAll(res.result?.docs ?: ArrayList())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The list is rebuilt whatever the answer, so the screen leaves its loading state.
                MyBidsHistoryActivity.refreshBidList(activity)
            }

            1 -> {
                try {
                    val model = Gson().fromJson(result, DashboardGameModel::class.java)
                    if (model.status == 1) {
                        activity.providerList.addAll(model.gameList)
                        AppLogger.setLastGameType(activity, activity.providerType, Gson().toJson(model.gameList))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onError(anError: ANError) {
        if (kind == 0) {
            ErrorHandler.handleApiError(activity, activity, anError)
            MyBidsHistoryActivity.refreshBidList(activity)
        }
    }

    override fun showLoader() {
        if (kind == 3) activity.binding.rvMyBidsHistory.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        if (kind == 3) activity.binding.rvMyBidsHistory.visibility = View.GONE
    }
}
