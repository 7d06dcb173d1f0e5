/*
 * Handles back presses on the media preview screen: it closes the emoji panel and keyboard if the
 * panel is shown, hides an open soft keyboard, and otherwise finishes the activity.
 */
package app.mediapreview

import android.graphics.Rect
import androidx.activity.OnBackPressedCallback
import app.recycler.ViewHelpers
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity

internal class SoftKeyboardBackCallback(private val activity: MediaPreviewActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val root = activity.window.decorView.rootView
        if (activity.emojiKeyboardShown) {
            activity.hideEmojiKeyboard()
            ViewHelpers.instance.hideKeyboard(activity.activityMy, activity.binding.incSendMessageView.etMessage)
        } else {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val heightDiff = root.rootView.height - r.bottom
            // The keyboard counts as open when the visible frame ends more than 15% of the root
            // height above the bottom; a 2000 px root with r.bottom 1400 gives 600 > 300.
            if (heightDiff > root.rootView.height * 0.15) {
                ViewHelpers.instance.hideKeyboard(activity.activityMy, activity.binding.incSendMessageView.etMessage)
            } else {
                activity.finish()
            }
        }
    }
}
