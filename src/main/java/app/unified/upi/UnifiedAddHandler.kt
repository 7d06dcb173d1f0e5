package app.unified.upi

import android.app.Activity
import android.view.View
import com.tellevel.ui.activity.dashboard.fund.unified.AddUnifiedActivity

class UnifiedAddHandler(
    private val activity: AddUnifiedActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Kind 0 expects a Boolean and any other kind a String; a value of another type throws
     * ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (kind) {
            // hides the included button layout while the flag is true
            0 -> activity.binding.incButton.root.visibility =
                if (data as Boolean) View.GONE else View.VISIBLE
            // dismisses the dialog; finishes with RESULT_OK when whereFrom is 13
            else -> {
                data as String
                activity.addDialog?.dismiss()
                // Cleared after dismissing so the activity keeps no reference to the closed
                // dialog.
                activity.addDialog = null
                if (activity.whereFrom == 13) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

}
