/*
 * Dispatches clicks on the media preview screen by action code: closing and toggling the emoji
 * panel, toggling HD quality of the selected item, playing or pausing video, showing the play
 * button, going back, returning the selection as a result, and adding more media. It reads and
 * writes state held on the activity, such as emojiKeyboardShown, selectedMedia, pendingMedia and
 * the shared handler. It schedules ControlsVisibilityRunnable to hide the play button or to reveal
 * the emoji picker later.
 */
package app.mediapreview

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.bridge.ChooseMediaSource
import app.recycler.ViewHelpers
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
import com.google.gson.Gson
import app.util.ToastUtils
import viewbinding.AppLogger

internal class MediaPreviewClickListener(
    private val activity: MediaPreviewActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.binding.incSendMessageView.llEmojiPicker.visibility = View.GONE
                activity.hideEmojiKeyboard()
            }

            1 -> {
                if (activity.emojiKeyboardShown) {
                    activity.binding.incSendMessageView.llEmojiPicker.visibility = View.GONE
                    activity.hideEmojiKeyboard()
                } else {
                    activity.emojiKeyboardShown = true
                    activity.binding.incSendMessageView.ivEmoji.setImageResource(R.drawable.ic_keyboard_normal)
                    ViewHelpers.instance.hideKeyboard(activity.activityMy, activity.binding.incSendMessageView.etMessage)
                    // The soft keyboard is hidden first, and the emoji picker is made visible 100
                    // ms later by ControlsVisibilityRunnable with action 1.
                    Handler(Looper.getMainLooper()).postDelayed(ControlsVisibilityRunnable(activity, 1), 100)
                }
            }

            2 -> {
                val tag = activity.logTag14

                if (activity.selectedMedia.isNotEmpty()) {
                    // Only the first item flagged isSelected is toggled, and indexOfFirst returns
                    // -1 when none is flagged, which is only logged. An empty list does nothing
                    // and logs nothing.
                    val selectedIndex = activity.selectedMedia.indexOfFirst { it.isSelected }

                    if (selectedIndex != -1) {
                        val item = activity.selectedMedia[selectedIndex]

                        if (item.isHdMediaFile) {
                            item.isHdMediaFile = false
                            ToastUtils.showToast(activity, activity.getString(R.string.chat_media_quality_default))
                        } else {
                            item.isHdMediaFile = true
                            ToastUtils.showToast(activity, activity.getString(R.string.chat_media_quality_hd))
                        }

                        activity.updateHdIcon(item)
                        AppLogger.log(tag, "Updated item at position: $selectedIndex")
                    } else {
                        AppLogger.log(tag, "No item is currently selected")
                    }
                }
            }

            3 -> {
                if (activity.videoView.isPlaying) {
                    activity.pauseVideo()
                } else {
                    activity.videoView.seekTo(activity.videoPosition)
                    activity.videoView.start()
                    activity.isPlaying = true
                    activity.updatePlayPauseIcon()
                    // Clearing every pending callback on the shared handler before posting leaves
                    // one auto-hide queued, so the play button hides 2000 ms after the latest tap.
                    activity.handler.removeCallbacksAndMessages(null)
                    activity.handler.postDelayed(ControlsVisibilityRunnable(activity, 0), 2000)
                    activity.setImageVisible(false)
                }
            }

            4 -> {
                // A visible play button is hidden at once; otherwise it is shown and set to hide
                // again after 2000 ms.
                if (activity.binding.ivPlayPause.visibility == View.VISIBLE) {
                    activity.binding.ivPlayPause.visibility = View.GONE
                } else {
                    activity.showPlayButton()
                    activity.handler.removeCallbacksAndMessages(null)
                    activity.handler.postDelayed(ControlsVisibilityRunnable(activity, 0), 2000)

                }
            }

            5 -> activity.onBackPressedDispatcher.onBackPressed()

            6 -> {
                val intent = Intent()
                // The whole selectedMedia list is serialized to JSON with Gson and handed back
                // under KEY_MEDIA_FILE_SELECTED with RESULT_OK.
                val json = Gson().toJson(activity.selectedMedia)
                intent.putExtra("KEY_MEDIA_FILE_SELECTED", json)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            else -> {
                // Any code outside 0 to 6 resets pendingMedia before opening the media source
                // chooser, and the chosen option then goes to MediaSourceHandler action 1.
                activity.pendingMedia = ArrayList()

                activity.chooseMediaChatOptions(ChooseMediaSource.FROM_MEDIA_PREVIEW, MediaSourceHandler(activity, 1))
            }
        }
    }

}
