/*
 * Feeds the games-rates request result into GamesRatesActivity and drives its indicators: refresh
 * calls show or hide a refresh progress tied to the activity's userAction, and loader calls show
 * or hide the rates RecyclerView.
 */
package app.callbacks3

import android.view.View
import api.ApiResultListener
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.gameRate.GamesRatesResultModel
import com.tellevel.ui.activity.dashboard.sideMenu.GamesRatesActivity
import app.api.ErrorHandler
import app.ui.empty.LoaderView
import app.util.ToastUtils

class GamesRatesRequestCallback(private val activity: GamesRatesActivity) : ApiResultListener,
    LoaderView {

    override fun onError(anError: ANError) {
        // The lists are rebuilt even after an error, from whatever resultModel already holds.
        app.api.ErrorHandler(activity, anError)
        activity.populateLists()
    }

    override fun showRefresh() {
        ToastUtils.showRefreshProgress(activity, activity.userAction)
    }

    override fun hideRefresh() {
        ToastUtils.hideRefreshProgress(activity, activity.userAction)
    }

    override fun onSuccess(wrapper: ResponseObjectWrapper<*>?) {
        // A null wrapper throws here; a status other than 1 keeps the earlier resultModel, and
        // populateLists runs in either case.
        if (wrapper!!.status == 1) {
            activity.resultModel = wrapper.result as GamesRatesResultModel?
        }
        activity.populateLists()

    }

    override fun showLoader() {
        activity.gamesRatesBinding.rvGameRate.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        activity.gamesRatesBinding.rvGameRate.visibility = View.GONE
    }
}
