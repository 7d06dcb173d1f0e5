package accountalert

import android.view.View
import com.tellevel.ui.dialog.alert.account.DialogEnterAmountAlert

/**
 * The amount alert's buttons: 0 is the action button, which hands over to the dialog's listener (or closes the
 * alert when there is none); 1 is the close icon, which closes it.
 */
class DialogEnterAmountClickListener(private val dialog: DialogEnterAmountAlert, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.listener?.invoke() ?: dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
