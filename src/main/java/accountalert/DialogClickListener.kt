package accountalert

import android.view.View
import com.tellevel.ui.dialog.alert.account.DialogAccountBalanceIsLow

/** The low-balance alert's buttons: 0 is the OK action, 1 the close icon; either one closes the alert. */
class DialogClickListener(private val dialog: DialogAccountBalanceIsLow, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
