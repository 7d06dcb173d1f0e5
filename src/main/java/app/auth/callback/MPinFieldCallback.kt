/*
 * Forwards text from one of two pin views into the registration activity. When the first field is
 * filled, focus moves to the re-enter view; when the second is filled, it starts submitMPin.
 */
package app.auth.callback

import com.tellevel.ui.activity.auth.MPinRegistrationActivity
import app.pinview.ApiSuccessListener

class MPinFieldCallback(
    private val activity: MPinRegistrationActivity,
    private val fieldIndex: Int // 0 = mPin, otherwise confirmMPin
) : ApiSuccessListener {
    override fun onFieldChanged(s: String) {
        if (fieldIndex == 0) {
            activity.mPin = s
        } else {
            activity.confirmMPin = s
        }
    }

    /**
     * The value is written again on completion, so the activity holds the final text before focus
     * moves or submission starts.
     */
    override fun onFieldCompleted(s: String) {
        if (fieldIndex == 0) {
            activity.mPin = s
            activity.binding.incRenterMPin.firstPinView.requestFocus()
        } else {
            activity.confirmMPin = s
            activity.submitMPin()
        }
    }
}
