package app.logout

import action.DialogActionResult
import android.view.View
import com.tellevel.ui.dialog.DialogAlertMessageAuth

/**
 * Shared by the action and close buttons of [DialogAlertMessageAuth]: reports ACTION_OK to the
 * dialog's callback, then dismisses the dialog.
 */
open class AuthAlertClickListener(private val dialog: DialogAlertMessageAuth) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback?.invoke(DialogActionResult.ACTION_OK)
        dialog.dismiss()
    }
}
