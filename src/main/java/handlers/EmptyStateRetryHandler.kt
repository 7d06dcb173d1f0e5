package handlers

import android.view.View
import app.api.ErrorHandler
import app.callback.ResponseCallback
import app.util.ToastUtils
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.cms.HowToPlayGameContent
import com.tellevel.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity

/**
 * The how-to-play screen's "app-cms/howToPlay" request (the parsed answer fills the screen's content list) and
 * the list next to its empty state (shown when the chosen language has questions, hidden when it has none).
 */
class EmptyStateRetryHandler(private val activity: HowToPlayActivity) : ResponseCallback {

    override fun onStart() = ToastUtils.showLoader(activity)

    override fun onFinish() = ToastUtils.hideLoader(activity)

    override fun onSuccess(result: ResponseObjectWrapper<*>) {
        val contents = result.result
        if (result.status == 1 && contents is List<*>) {
            activity.contentList.addAll(contents.filterIsInstance<HowToPlayGameContent>())
        }
        activity.updateQuestions()
    }

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
        activity.updateQuestions()
    }

    override fun showLoader() {
        activity.binding.howToPlayList.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        activity.binding.howToPlayList.visibility = View.GONE
    }
}
