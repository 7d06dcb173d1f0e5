/*
 * Dialog listener for the MPIN change screen: mode 0 dismisses the activity's stored dialog, other
 * modes finish the activity; the argument is ignored.
 */
package app.callbacks3

import com.tellevel.ui.activity.dashboard.sideMenu.ChangeMPinActivity

class ChangeMPinCallback(
    private val activity: ChangeMPinActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                activity.dialogFragment?.dismiss()
            }

            else -> {
                activity.finish()
            }
        }
    }

}
