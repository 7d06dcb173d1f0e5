package app.context

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import app.util.ToastUtils
import com.tellevel.R

/**
 * The long-press menu of a chat text message (MessageLongClickListener). Option 0 copies [content]
 * to the clipboard, any other option shares it as plain text. Either closes the menu.
 */
class ChatMenuItemClickListener(
    private val holder: ActivityHolder,
    private val popupWindow: PopupWindow,
    private val content: String,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        popupWindow.dismiss()
        val activity = holder.activity
        when (option) {
            0 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("", content))
                ToastUtils.showToast(activity, activity.getString(R.string.chat_message_copied))
            }

            else -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, content)
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)))
            }
        }
    }
}
