package app.resulthistory

import android.view.View
import app.api.ErrorHandler
import app.callback.ApiCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.myBids.resultHistory.GameResultModel
import com.tellevel.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity

/**
 * The result-history screen's api/get-result-history request (one day of results), and the list next to its
 * empty state (shown when there are rows, hidden when there are none).
 */
class ResultHistoryCallback(private val activity: GameResultHistoryActivity) : ApiCallback {

    override fun onStart() = ToastUtils.showLoader(activity)

    override fun onFinish() = ToastUtils.hideLoader(activity)

    override fun onSuccess(result: String) {
        try {
            val type = object : TypeToken<ResponseObjectWrapper<GameResultModel>>() {}.type
            val res: ResponseObjectWrapper<GameResultModel> = Gson().fromJson(result, type)
            val model = res.result
            if (res.status == 1 && model != null) {
                activity.resultModel = model
                activity.resultList.addAll(model.docs)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The list is rebuilt whatever the answer, so an empty or failed day shows the empty state.
        GameResultHistoryActivity.refreshResultList(activity)
    }

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
        GameResultHistoryActivity.refreshResultList(activity)
    }

    override fun showLoader() {
        activity.binding.rvGameResult.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        activity.binding.rvGameResult.visibility = View.GONE
    }
}
