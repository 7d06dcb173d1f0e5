package kc

import android.view.View
import com.tellevel.ui.dialog.jaskpotGame.DialogSelectGameType
import kotlin.jvm.internal.Ref

/**
 * Click on a session card of [DialogSelectGameType]. Kind 0 is the Open card, any other kind the
 * Close card. While the card's session is running ([sessionRunning] holds true), the session label
 * goes to the dialog's onGameTypeSelected and the dialog is dismissed; a closed session's card
 * does nothing.
 */
class SessionClickListener(
    private val sessionRunning: Ref.BooleanRef,
    private val dialog: DialogSelectGameType,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!sessionRunning.element) return
        dialog.onGameTypeSelected?.invoke(if (kind == 0) dialog.openLabel else dialog.closeLabel)
        dialog.dismiss()
    }
}
