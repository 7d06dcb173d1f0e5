package app.logout

import action.DialogActionResult
import android.view.View
import com.tellevel.ui.dialog.DialogAlertAppUpdate

/**
 * Shared by the action and close buttons of [DialogAlertAppUpdate]: reports ACTION_OK to the
 * dialog's callback, then dismisses the dialog.
 */
open class AppUpdateClickListener(private val dialog: DialogAlertAppUpdate) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.callback?.invoke(DialogActionResult.ACTION_OK)
        dialog.dismiss()
    }
}
