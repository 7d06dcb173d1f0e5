package listeners

import android.view.View
import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity

/**
 * Clicks of the Full Sangam screen: action 0 goes back, any other value validates and adds the
 * entered bid (the "add more" button).
 */
class FullSunClickListener(
    private val activity: FullSunGamActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.validateAndSubmit()
        }
    }
}
