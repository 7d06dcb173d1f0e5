/*
 * Drives the support chat's message list while the user scrolls. Reaching the top requests the
 * next page of older messages, and every scroll event updates the auto-scroll flag, a sticky date
 * label for the top visible message, and a jump-to-bottom button. currentPage and
 * isFetchingHistory are shared with LoadMoreHistoryCallback, which clears the flag and steps the
 * page back on error, so a new page is not requested while one is pending.
 */
package app.mediapreview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import app.util.date.DateUtils
import strings.StringUtils
import app.game.launch.JsonParser
import network.ApiClient
import viewbinding.AppLogger

class ChatScrollListener(private val activity: SupportChatActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // isLoadingMore is true only while the list is being dragged by the user; settling or idle
        // clears it.
        activity.isLoadingMore = false

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.isLoadingMore = true
        }

        // Once scrolling stops, the sticky date fades out over 500 ms; any other state shows it
        // again at full opacity.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.binding.tvStickyDate.animate()
                .alpha(0f)
                .setDuration(500)
                .withEndAction(SupportChatTask(3, activity))
        } else {
            activity.binding.tvStickyDate.visibility = View.VISIBLE
            activity.binding.tvStickyDate.alpha = 1f
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        //Load more Messages :Whenever we scroll to the top, load more older messages.
        if (!activity.isFetchingHistory && !recyclerView.canScrollVertically(-1)) {
            if (activity.currentPage < activity.paginationInfo.totalPages) {
                AppLogger.log(activity.logTag16, "LoadMore:- the top, load more older messages")
                activity.isFetchingHistory = true
                // The page is incremented before the URL is built, so the request carries the new
                // page; a failed request steps it back.
                activity.currentPage++

                val url = JsonParser.buildUrl("api/get-chat-data-of-recent-ticket",StringUtils.format(activity.currentPage,"?page=","&limit=10"))
                ApiClient.get(activity.mediaUploader, activity, url, LoadMoreHistoryCallback(1,activity))
            } else {
                activity.isFetchingHistory = false
                AppLogger.log(activity.logTag16, "LoadMore:- Finish Pages")
            }
        }


        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // The user counts as at the bottom when the last item is visible; for example, with 20
        // items, a lastVisibleItem of 19 sets isAutoScroll.
        activity.isAutoScroll = lastVisibleItem >= totalItemCount - 1
        AppLogger.log("isUserAtBottom",activity.isAutoScroll.toString())


        if (firstVisibleItem != RecyclerView.NO_POSITION) {
            // The layout position indexes chatMessages directly, so that list must match the
            // adapter's items.
            val msmn = activity.chatMessages[firstVisibleItem]

            if (msmn.createdAt.isNotEmpty()) {
                val millis = DateUtils.parseDateToMillis(msmn.createdAt)
                activity.binding.tvStickyDate.text = DateUtils.formatRelativeDay(millis)
                activity.binding.tvStickyDate.visibility = View.VISIBLE
            } else {
                activity.binding.tvStickyDate.visibility = View.GONE
            }
        }

        // This is true when more than three items lie below the last visible one. For example, 20
        // items with lastVisibleItem 15 gives 5 and shows the button, while lastVisibleItem 17
        // gives 3, hides it and marks everything read.
        val isScrolledHalfway = totalItemCount - lastVisibleItem > 3
        if (isScrolledHalfway) {
            if (activity.binding.llScrollBottom.visibility != View.VISIBLE) {
                activity.binding.llScrollBottom.visibility = View.VISIBLE
            }
        } else {
            activity.markAllRead()
            if (activity.binding.llScrollBottom.visibility == View.VISIBLE) {
                activity.binding.llScrollBottom.visibility = View.GONE
            }
        }
    }
}
