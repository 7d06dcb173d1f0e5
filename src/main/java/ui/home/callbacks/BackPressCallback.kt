/*
 * Handles back presses by mode. Mode 0 finishes a StarLineGamesActivity. Any other mode treats the
 * activity as a PanaChartActivity and clears an open find-in-page search before finishing on a
 * later press. The callback is registered enabled, and the secondary constructor has no activity.
 */
package ui.home.callbacks

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.base.BaseActivity

class BackPressCallback(val activity: BaseActivity?, val mode: Int) :
    OnBackPressedCallback(true) {

    /** A dialog's callback: with no activity, back presses are swallowed while it is enabled. */
    constructor(enabled: Boolean, mode: Int) : this(null, mode) {
        isEnabled = enabled
    }

    override fun handleOnBackPressed() {
        if (activity == null) return
        when (mode) {
            0 -> {
                (activity as StarLineGamesActivity).finish()
            }

            else -> {
                val act = (activity as PanaChartActivity);
                // While the find-in-page bar is visible, the press clears the search instead of
                // finishing the screen.
                if (act.binding.incFindInPage.rootView.visibility == View.VISIBLE) {
                    act.findInPageController?.clearSearch()
                } else {
                    act.finish()
                }
            }
        }
    }
}
