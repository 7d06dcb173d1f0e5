package bidissueclick

import android.view.View
import com.tellevel.ui.dialog.jaskpotGame.bidPlace.DialogBidSubmitIssue

/** The bid-issue alert's buttons: 0 is the action, 1 the close icon; the dialog is not cancelable, so both close it. */
class DialogClickListener(private val dialog: DialogBidSubmitIssue, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
