package app.welcomebonus

import android.view.View
import com.tellevel.ui.dialog.welcomBonus.DialogWelcomeBonusClaimed

/** The welcome-bonus dialog's buttons: 0 close, 1 "maybe later", 2 claim. Each closes the dialog; claim then tells the host. */
class WelcomeBonusClickListener(private val dialog: DialogWelcomeBonusClaimed, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        if (type == 2) dialog.callBack?.onClaimWelcomeBonus()
    }
}
