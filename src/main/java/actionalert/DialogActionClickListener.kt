package actionalert

import action.DialogActionResult
import android.view.View
import com.tellevel.ui.dialog.alert.action.DialogAlertMessageActionBase

/** The action alert's buttons: 0 is the action (ACTION_OK), 1 the close icon (ACTION_CLOSE). Both close the sheet first. */
class DialogActionClickListener(private val dialog: DialogAlertMessageActionBase, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.callback?.invoke(if (type == 0) DialogActionResult.ACTION_OK else DialogActionResult.ACTION_CLOSE)
    }
}
