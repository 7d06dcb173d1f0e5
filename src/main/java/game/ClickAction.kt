package game

import android.view.View
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity

/**
 * Clicks of the Half Sangam A screen: action 0 goes back, any other value validates and adds the
 * entered bid (the "add more" button).
 */
class ClickAction(
    private val activity: HalfSanGamAGameActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.validateAndSubmit()
        }
    }
}
