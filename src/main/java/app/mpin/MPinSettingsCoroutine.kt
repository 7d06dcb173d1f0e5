/*
 * Runs one of two preference tasks picked by the mode given at construction: mode 0 saves device
 * details through DeviceInfo, and any other mode stores the value 1 under "bottom_menu_positions".
 */
package app.mpin

import android.content.SharedPreferences
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import deviceinfo.DeviceInfo
import viewbinding.AppLogger

class MPinSettingsCoroutine(
    private val activity: MPinLoginActivity,
    private val mode: Int
) {

    fun run() {
        when (mode) {
            0 -> {
                DeviceInfo.saveDeviceInfo(activity)
            }
            else -> {
                val editor: SharedPreferences.Editor = AppLogger.getPreferences(activity).edit()
                editor.putInt("bottom_menu_positions", 1)
                editor.apply()
            }
        }
    }

}
