package menucallbacks

import android.view.View
import com.tellevel.ui.activity.dashboard.sideMenu.ChangeMPinActivity

/** Clicks of the change-MPIN screen: kind 0 is the save button (checks and sends the change), 1 the toolbar back. */
class ClickCallback(private val activity: ChangeMPinActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.submitChange()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
