package session

import app.api.ErrorHandler
import app.bid.BidListener
import app.callback.ApiCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.tellevel.ui.base.BaseGamePlayActivity

/**
 * Answer of api/get-day-session for a bid screen: stores the day's GameTypeModel on the activity,
 * picks "Open" while the open session runs and "Close" otherwise, and tells [listener].
 * The loader shows only when [showProgress] is set. [kind] is the caller's tag.
 */
class DaySessionCallback(
    private val activity: BaseGamePlayActivity,
    private val listener: BidListener,
    private val showProgress: Boolean,
    private val kind: Int
) : ApiCallback {

    override fun onResponse(result: String) {
        ToastUtils.hideLoader(activity)
        val response = Gson().fromJson<ResponseObjectWrapper<GameTypeModel>>(
            result, object : TypeToken<ResponseObjectWrapper<GameTypeModel>>() {}.type
        )
        val gameType = response?.result ?: GameTypeModel()
        activity.gameTypeModel = gameType
        activity.marketSession = if (gameType.openSession) "Open" else "Close"
        activity.logBidRange()
        listener.onSessionLoaded(activity.marketSession)
    }

    override fun onError(anError: ANError) {
        ToastUtils.hideLoader(activity)
        ErrorHandler.handle(activity, activity, anError)
        listener.onError(anError)
    }

    override fun showLoader() {
        if (showProgress) ToastUtils.showLoader(activity)
    }

    override fun hideLoader() {
        ToastUtils.hideLoader(activity)
    }
}
