/*
 * Handles clicks on the red bracket screen, where the action code chooses what a tap does: 0 goes
 * back, 1 toggles the sub game checkbox, and any other value submits the bid.
 */
package app.game

import android.view.View
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity

class RedBracketClickListener(
    private val activity: RedBracketGameActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // The flag is flipped first, so both the icon and pointsOnlyMode read the new
                // state before updateBracketInputVisibility runs.
                activity.subGameSelector.checked = !activity.subGameSelector.checked
                activity.subGameSelector.binding.cbGame.setImageResource(
                    if (activity.subGameSelector.checked) R.drawable.ic_check_box_select else R.drawable.ic_check_box_default
                )
                activity.pointsOnlyMode = activity.subGameSelector.checked
                activity.updateBracketInputVisibility()
            }
            else -> {
                activity.submitBid()
            }
        }
    }
}
