package app.mediapreview

import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import presenter.ChatPresenterHolder

/**
 * taskType fixes what target must be. A mismatched target throws ClassCastException.
 */
class ChatUiRunnable(val target: Any, val argument: Int, val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            // argument is the message count, so the last index is argument - 1. For example, 12
            // messages scroll to index 11. The caller only posts this when the count is above
            // zero.
            0 -> {
                // target is SupportChatActivity
                (target as SupportChatActivity).let {
                    // Scroll RecyclerView to the last message
                    it.binding.rvChatSupport.scrollToPosition(argument - 1)
                }
            }
            1 -> {
                // target is SideSheetBehavior
                val behavior = target as SideSheetBehavior<*>
                // Settles the sheet's view to the state; setState runs the same settling once
                // the view is laid out.
                behavior.setState(argument)
            }
            else -> {
                // target is ChatPresenterHolder
                (target as ChatPresenterHolder).update(argument)
            }
        }
    }
}
