package actions

import android.view.View

/**
 * Layout observer for a bid screen (see BaseActivity.observeLayout): hides [view] while the soft
 * keyboard is open and shows it again once the keyboard is gone. [kind] is the caller's tag.
 */
class HideViewAction(private val view: View, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(keyboardOpen: Any?) {
        view.visibility = if (keyboardOpen == true) View.GONE else View.VISIBLE
    }
}
