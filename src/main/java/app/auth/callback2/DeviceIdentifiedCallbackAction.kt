/*
 * Callback handed to alerts on the device-identified screen. Whatever mode it was built with,
 * invoking it dismisses the activity's alert fragment and does nothing else.
 */
package app.auth.callback2

import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity

class DeviceIdentifiedCallbackAction(
    private val activity: DeviceIdentifiedActivity,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(action: String) {
        when (mode) {
            0 -> {
                activity.dismissAlertFragment()
            }

            1 -> {
                activity.dismissAlertFragment()
            }

            else -> {
                activity.dismissAlertFragment()
            }
        }
    }
}
