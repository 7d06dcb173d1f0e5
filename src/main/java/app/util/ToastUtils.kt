/*
 * Shows short messages and a blocking loader dialog, and drives list screens' pull-to-refresh
 * spinners, all as static calls. Every toast goes through showToast, which skips null or empty
 * input. Each activity has at most one loader, kept in loaders: showLoader stores it and
 * hideLoader removes it. The refresh calls pick the SwipeRefreshLayout spinner for a user pull and
 * the loader otherwise, and hiding always clears both. The many show/hide aliases forward
 * unchanged.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellevel.R
import com.tellevel.ui.base.BasePopUsActivity
import refresh.SwipeRefreshType
import java.util.WeakHashMap
import kotlin.reflect.KClass

/**
 * Toasts, the blocking progress loader shown while a request runs, and the pull-to-refresh
 * indicator of list screens.
 */
object ToastUtils {

    /** False while the dashboard is in the background. */
    @JvmStatic
    var isAppForeground: Boolean = true

    /** True while the app is in the foreground, so a chat may be opened over it. */
    @JvmStatic
    val isActivityVisible: Boolean
        get() = isAppForeground

    /**
     * Weak keys let an activity that never called hideLoader drop out of the map once it is
     * otherwise unreachable.
     */
    private val loaders = WeakHashMap<Activity, Dialog>()

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        // A null context or a null or empty message shows nothing, so callers may pass raw server
        // text.
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context?, message: String?) = showToast(context, message)

    @JvmStatic
    fun showMessage(context: Context?, message: String?) = showToast(context, message)

    /** Shows [message] in [view], which is hidden while there is nothing to say. */
    @JvmStatic
    fun showMessage(view: TextView, context: Context, message: String?) {
        // A null message becomes an empty text, and the view goes GONE so it takes no space.
        view.text = message.orEmpty()
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun showNoInternet(context: Context?) = showToast(context, context?.getString(R.string.code_500))

    /** The unauthorized popup of a BasePopUsActivity, else a toast saying the session expired. */
    @JvmStatic
    fun showSessionExpired(activity: Activity) {
        // Activities outside BasePopUsActivity have no unauthorized popup, so they fall back to a
        // toast.
        if (activity is BasePopUsActivity) {
            activity.showUnauthorizedAlert()
        } else {
            showToast(activity, activity.getString(R.string.message_session_expired))
        }
    }

    // ---- blocking loader ----

    @JvmStatic
    fun showLoader(activity: Activity?) {
        // A finishing or destroyed activity gets no loader.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // A second request while one is showing is ignored, so overlapping requests share one
        // dialog; the first hideLoader closes it for all.
        if (loaders[activity]?.isShowing == true) return
        val dialog = Dialog(activity)
        dialog.setContentView(ProgressBar(activity))
        // Not cancelable, so back or an outside tap cannot close it while the request runs.
        dialog.setCancelable(false)
        // Transparent window, so only the spinner is seen over the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loaders[activity] = dialog
        dialog.show()
    }

    @JvmStatic
    fun hideLoader(activity: Activity?) {
        if (activity == null) return
        // The entry is removed before any dismiss; if there is none, there is nothing to hide.
        val dialog = loaders.remove(activity) ?: return
        // For a destroyed activity the dismiss is skipped, but the entry is still gone.
        if (dialog.isShowing && !activity.isDestroyed) dialog.dismiss()
    }

    @JvmStatic
    fun showProgress(activity: Activity?) = showLoader(activity)

    @JvmStatic
    fun hideProgress(activity: Activity?) = hideLoader(activity)

    @JvmStatic
    fun showLoading(activity: Activity?) = showLoader(activity)

    @JvmStatic
    fun hideLoading(activity: Activity?) = hideLoader(activity)

    // ---- list screens: the loader on entry, the SwipeRefreshLayout's own spinner on a pull ----

    @JvmStatic
    fun showSwipeRefresh(activity: Activity?, type: SwipeRefreshType?) {
        // Only a user pull uses the layout's own spinner; any other type, null included, shows the
        // blocking loader.
        if (type == SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH) {
            // If the screen has no SwipeRefreshLayout, a pull shows nothing.
            activity?.let { findSwipeRefresh(it.window.decorView)?.isRefreshing = true }
        } else {
            showLoader(activity)
        }
    }

    @JvmStatic
    fun hideSwipeRefresh(activity: Activity?, type: SwipeRefreshType?) {
        // Both indicators are cleared whatever the type, since hideLoader without a stored dialog
        // does nothing.
        activity?.let { findSwipeRefresh(it.window.decorView)?.isRefreshing = false }
        hideLoader(activity)
    }

    @JvmStatic
    fun showLoading(activity: Activity?, type: SwipeRefreshType?) = showSwipeRefresh(activity, type)

    @JvmStatic
    fun hideLoading(activity: Activity?, type: SwipeRefreshType?) = hideSwipeRefresh(activity, type)

    @JvmStatic
    fun showRefreshLoader(activity: Activity?, type: SwipeRefreshType?) = showSwipeRefresh(activity, type)

    @JvmStatic
    fun hideRefreshLoader(activity: Activity?, type: SwipeRefreshType?) = hideSwipeRefresh(activity, type)

    @JvmStatic
    fun showRefreshProgress(activity: Activity?, type: SwipeRefreshType?) = showSwipeRefresh(activity, type)

    @JvmStatic
    fun hideRefreshProgress(activity: Activity?, type: SwipeRefreshType?) = hideSwipeRefresh(activity, type)

    @JvmStatic
    fun showSwipeProgress(activity: Activity?, type: SwipeRefreshType?) = showSwipeRefresh(activity, type)

    @JvmStatic
    fun hideSwipeProgress(activity: Activity?, type: SwipeRefreshType?) = hideSwipeRefresh(activity, type)

    @JvmStatic
    fun showSwipeLoader(activity: Activity?, type: SwipeRefreshType?) = showSwipeRefresh(activity, type)

    @JvmStatic
    fun hideSwipeLoader(activity: Activity?, type: SwipeRefreshType?) = hideSwipeRefresh(activity, type)

    @JvmStatic
    fun startRefreshing(activity: Activity?, type: SwipeRefreshType?) = showSwipeRefresh(activity, type)

    @JvmStatic
    fun stopRefreshing(activity: Activity?, type: SwipeRefreshType?) = hideSwipeRefresh(activity, type)

    /**
     * Depth-first in child order, the root included: the first SwipeRefreshLayout found wins.
     */
    private fun findSwipeRefresh(view: View): SwipeRefreshLayout? {
        if (view is SwipeRefreshLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findSwipeRefresh(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    @JvmStatic
    fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> = kClass.java
}
