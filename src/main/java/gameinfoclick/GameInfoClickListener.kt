package gameinfoclick

import android.view.View
import com.tellevel.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation

/**
 * The two buttons of the game information sheet: action 0 is the back arrow, any other action the
 * OK button; both close the sheet.
 */
class GameInfoClickListener(private val dialog: DialogGameInformation, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
