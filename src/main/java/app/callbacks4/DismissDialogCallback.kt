/*
 * Closes a game-play dialog chosen by type code: 0 closes the amount-entry dialog, and any other
 * value closes the bid status dialog.
 */
package app.callbacks4

import com.tellevel.ui.base.BaseGamePlayActivity

internal class DismissDialogCallback(
    private val activity: BaseGamePlayActivity,
    private val type: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                if (activity.enterAmountDialog != null) {
                    activity.enterAmountDialog!!.dismiss()
                    // Clearing the reference lets later null checks treat the amount dialog as
                    // gone. The status dialog branch keeps its reference.
                    activity.enterAmountDialog = null
                }
            }

            else -> {
                if (activity.bidPlaceStatusDialog != null) {
                    activity.bidPlaceStatusDialog!!.dismiss()
                }
            }
        }
        return Unit
    }
}
