/*
 * Appends each emoji chosen in an emoji picker to a message field, and the action code picks the
 * screen: 0 writes into the media preview's send-message view, and any other code writes into the
 * support chat's message field.
 */
package app.mediapreview

import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.tellevel.ui.base.BaseActivity

internal class EmojiPickerCallback(
    private val activity: BaseActivity,
    private val action: Int
) : Consumer<EmojiViewItem> {
    override fun accept(parameter: EmojiViewItem) {
        when (action) {
            0 -> {
                // The cast throws ClassCastException if action 0 is paired with an activity that
                // is not a MediaPreviewActivity.
                val baseActivity = activity as MediaPreviewActivity
                val result = parameter
                baseActivity.binding.incSendMessageView.etMessage.append(result.emoji)
            }

            else -> {
                val baseActivity = activity as SupportChatActivity
                val result = parameter
                with(baseActivity) {
                    binding.incSendMessage.etMessage.append(result.emoji)
                }
            }
        }
    }
}
