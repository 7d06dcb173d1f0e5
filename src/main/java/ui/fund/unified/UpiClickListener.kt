/*
 * Handles taps on a UPI entry in the history list. Mode 0 copies the entry's UPI ID to the
 * clipboard and confirms with a toast. Any other mode opens a share chooser with the ID as plain
 * text. Both paths get their Android context from the adapter's callBack: it is cast to
 * UpiCallback, and its activity supplies the host activity.
 */
package ui.fund.unified

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.unified.upi.UpiCallback
import com.tellevel.model.auth.UnifiedModel
import com.tellevel.ui.adapter.home.bottomMenu.fund.unified.UnifiedHistoryAdapter
import app.util.ToastUtils

class UpiClickListener(
    private val adapter: UnifiedHistoryAdapter,
    private val model: UnifiedModel,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                val model = model
                val callback = adapter.callBack as UpiCallback
                val context: Context = callback.activity.getHostActivity()
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("", model.upiId)
                clipboard.setPrimaryClip(clip)
                ToastUtils.showToast(context, "Copied to clipboard!")
            }

            else -> {
                val model = model
                val callback = adapter.callBack as UpiCallback
                // For example, an upiId of name@bank gives the text "My UPI ID: name@bank".
                val shareMessage = "My UPI ID: " + model.upiId
                val context: Context = callback.activity.getHostActivity()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // Wrapping the intent in a chooser shows the app picker every time rather than
                // using a remembered default app.
                context.startActivity(Intent.createChooser(sendIntent, "Share via"))
            }
        }
    }
}
