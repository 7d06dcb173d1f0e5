package game

import android.view.View
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity

/**
 * Clicks of the Jodi Digit screen: action 1 goes back, any other value validates and adds the
 * entered jodi (the "add more" button).
 */
class GameClickListener(
    private val activity: JodiDigitGameActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.submitBid()
        }
    }
}
