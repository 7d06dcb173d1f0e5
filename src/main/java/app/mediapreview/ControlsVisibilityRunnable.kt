package app.mediapreview

import android.view.View
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity

/**
 * Runnable for media preview UI controls.
 * Action 0: Hide play/pause UI
 * Any other action: Show emoji picker
 */
internal class ControlsVisibilityRunnable(
    private val activity: MediaPreviewActivity,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            // The click listener posts action 0 after 2000 ms to hide playback controls. It posts
            // action 1 after 100 ms to show the picker.
            0 -> activity.binding.ivPlayPause.visibility = View.GONE

            else -> activity.binding.incSendMessageView.llEmojiPicker.visibility = View.VISIBLE
        }
    }

}
