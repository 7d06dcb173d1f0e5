/*
 * Receives PIN entry events for ChangeMPinActivity; mode 0 serves the old-MPIN field and any other
 * mode the new one.
 */
package app.callbacks3

import app.pinview.ApiSuccessListener
import com.tellevel.ui.activity.dashboard.sideMenu.ChangeMPinActivity

class PinInputListener(private val activity: ChangeMPinActivity, private val mode: Int) :
    ApiSuccessListener {


    /**
     * Completing the old PIN moves focus to the re-entry pin view; completing the new one calls
     * submitChange.
     */
    override fun onPinCompleted(pin: String?) {
        when (mode) {
            0 -> {
                activity.oldMpin = pin.orEmpty()
                activity.changeMpinBinding.incRenterMPin.firstPinView.requestFocus()
            }

            else -> {
                activity.newMpin = pin.orEmpty()
                activity.submitChange()
            }
        }

    }

    /**
     * Each edit overwrites the stored value, with a null pin stored as an empty string.
     */
    override fun onPinChanged(pin: String?) {
        when (mode) {
            0 -> activity.oldMpin = pin.orEmpty()

            else -> activity.newMpin = pin.orEmpty()

        }
    }

}
