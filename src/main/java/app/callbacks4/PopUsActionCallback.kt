/*
 * Runs the button action of one of three pop-up dialogs on a BasePopUsActivity; the invoke
 * argument is ignored. Action 0 closes the maintenance dialog and clears its state. Action 1
 * closes the unauthorized dialog, opens the mobile-number screen and finishes the task. Any other
 * action closes the account-blocked dialog and finishes the task.
 */
package app.callbacks4

import android.content.Intent
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.base.BasePopUsActivity

class PopUsActionCallback(
    val activity: BasePopUsActivity,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                activity.dismissDialogSafe(activity.underMaintainsDialog)
                // The reference and the shown flag are cleared together with the dismissal, so all
                // three stay in step.
                activity.underMaintainsDialog = null
                activity.underMaintainsShown = false
            }

            1 -> {
                activity.dismissDialogSafe(activity.unAuthorizedDialog)
                activity.unAuthorizedDialog = null
                activity.startActivity(
                    Intent(activity, EnterMobileNumberActivity::class.java)
                        .putExtra("KEY_WHERE_FROM", 1)
                )
                // finishAffinity finishes this activity and the ones below it in the task, so back
                // cannot return to them.
                activity.finishAffinity()
            }

            else -> {
                activity.dismissDialogSafe(activity.accountBlockedDialog)
                activity.accountBlockedDialog = null
                activity.finishAffinity()
            }
        }
    }
}
