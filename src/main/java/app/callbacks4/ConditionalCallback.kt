/*
 * Runs an optional callback and closes a dialog, with the behaviour picked by the type code given
 * at construction.
 */
package app.callbacks4

import com.tellevel.model.home.bottomMenu.support.ChatMediaModel
import com.tellevel.ui.base.BaseActivity

internal class ConditionalCallback(
    private val callback: ((Any) -> Unit)?,
    private val activity: BaseActivity,
    private val type: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                if (callback != null) {
                    callback.invoke("")
                } else {
                    activity.dismissAlertFragment()
                }
            }

            else -> {
                // Any non-zero type needs a non-null callback and a ChatMediaModel argument. The
                // callback runs before the media dialog is dismissed.
                callback!!.invoke(p1 as ChatMediaModel)
                activity.dismissDialogSafe(activity.chooseMediaDialog)
            }
        }
        return Unit
    }
}
