package accountalert

import android.view.View
import com.tellevel.ui.dialog.alert.account.DialogAccountBalanceIsLowBid

/** The bid low-balance alert's buttons: 0 is the OK action, 1 the close icon; either one closes the alert. */
class DialogBidClickListener(private val dialog: DialogAccountBalanceIsLowBid, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
