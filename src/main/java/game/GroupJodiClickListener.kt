package game

import android.view.View
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity

/**
 * Clicks of the Group Jodi screen: action 1 goes back, any other value validates and adds the
 * entered jodi (the "add more" button).
 */
class GroupJodiClickListener(
    private val activity: GroupJodiActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.validateAndSubmit()
        }
    }
}
