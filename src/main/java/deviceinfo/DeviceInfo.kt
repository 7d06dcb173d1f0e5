/*
 * Builds a one-line text summary of the device and app, then logs it and stores it. describeDevice
 * gathers hardware identifiers, screen size, version values from preferences, theme, language, the
 * clone and developer-mode flags, emulator and VPN state, network type and carrier. It catches
 * failures so that a missing value falls back to a default instead of stopping the summary.
 * saveDeviceInfo writes the version preferences first and then stores the result of describeDevice
 * with setDeviceInfo.
 */
package deviceinfo

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.bid2.ThemeMode
import app.pointer.getNetworkType
import app.net.AppInfoProvider
import viewbinding.AppLogger

object DeviceInfo {

    // ---------- Capitalization helper ----------
    @JvmStatic
    fun getDeviceName(): String {
        val model = "${Build.MANUFACTURER} ${Build.MODEL}"
        // Only the first character is upper-cased, so "acme X1" becomes "Acme X1".
        return model.replaceFirstChar { it.uppercase() }
    }

    // ---------- Device info summary ----------
    @JvmStatic
    fun describeDevice(activity: Activity): String {
        val displayMetrics = activity.resources.displayMetrics
        val screenInfo = "${displayMetrics.widthPixels} x ${displayMetrics.heightPixels} pixels"
        val deviceName = getDeviceName()
        val userDeviceName = try {
            // The user-set device name falls back to manufacturer and model when it is blank, and
            // to an empty string if reading the setting throws.
            val name = Settings.Global.getString(activity.contentResolver, "device_name")
            if (name.isNullOrBlank()) {
                "${Build.MANUFACTURER} ${Build.MODEL}".replaceFirstChar { it.uppercase() }
            } else name
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val versionCode = AppLogger.getPreference(activity, "versionCode").orEmpty()
        val versionName = AppLogger.getPreference(activity, "versionName").orEmpty()
        val osVersion = AppLogger.getPreference(activity, "androidOSVersion").orEmpty()
        val themeInt = AppLogger.getThemeMode(activity)
        val language = AppLogger.getAppLanguage(activity)
        // Android gives each user profile a uid block of 100000, so uid / 100000 is the user id; a
        // nonzero result, for example 1010123 / 100000 = 10, marks the app as running outside the
        // main user.
        val uidCloneDetected = try { activity.applicationInfo.uid / 100000 != 0 } catch (_: Exception) { false }
        // The files path is only checked when the uid check did not already detect a clone
        val isClone = uidCloneDetected || try {
            val p = activity.filesDir.absolutePath
            // A files path under /user/ other than /user/0/, such as /data/user/10/..., also
            // points to a secondary user.
            p.contains("/user/") && !p.contains("/user/0/")
        } catch (_: Exception) { false }
        // A missing setting reads as 0, which means off, and any exception also gives false.
        val developerOptions = try { Settings.Global.getInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0 } catch (_: Exception) { false }
        var isEmulator = false; var vpnMode = false; var isDarkMode = false
        var networkType = "Unknown"
        var carrierName = "Unknown Carrier"
        // A failure at any step skips the remaining steps
        try {
            isEmulator = app.pointer.isEmulator()
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network = cm?.activeNetwork
            // With no active network the capabilities stay null and VPN is reported as off.
            val capabilities = if (network != null) cm?.getNetworkCapabilities(network) else null
            vpnMode = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            networkType = getNetworkType(activity)
            val uiMode = ThemeMode.fromValue(themeInt).isDark
            isDarkMode = uiMode
            // The network operator name is preferred, then the SIM operator name, with empty
            // strings counting as absent; a failure here leaves only carrierName at its default.
            try {
                val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                val mnc = tm?.networkOperatorName?.takeIf { it.isNotEmpty() }
                carrierName = mnc ?: tm?.simOperatorName?.takeIf { it.isNotEmpty() } ?: "Unknown Carrier"
            } catch (e: Exception) { e.printStackTrace() }
        } catch (e: Exception) { e.printStackTrace() }
        val deviceInfo = "Brand: ${Build.BRAND}, Model: ${Build.MODEL}, Manufacturer: ${Build.MANUFACTURER}, ID: ${Build.ID}, DeviceName: $deviceName, UserDeviceName: $userDeviceName," +
                " Resolution: $screenInfo, VersionCode: $versionCode, VersionName: $versionName, AndroidOSVersion: ${osVersion}, isAppClone: $isClone, DeveloperOptions: $developerOptions," +
                " VPNModeEnable: $vpnMode, NetworkType: $networkType, AppThemeDarkMode: $isDarkMode, AppLanguage: $language, IsEmulator: $isEmulator, CarrierName: $carrierName"
        AppLogger.log("P7DeviceInfo", deviceInfo)
        // The same string is both logged and returned, so saveDeviceInfo stores exactly what was
        // logged.
        return deviceInfo
    }

    // ---------- Save locally ----------
    @JvmStatic
    fun saveDeviceInfo(activity: Activity) {
        AppLogger.savePreference(activity, "versionCode", AppInfoProvider.getVersionCode(activity))
        AppLogger.savePreference(activity, "versionName", AppInfoProvider.getVersionName(activity))
        AppLogger.savePreference(activity, "app_platform", "Android")
        // describeDevice runs after the version writes above and reads them back, so the stored
        // summary carries the fresh values.
        AppLogger.setDeviceInfo(activity, describeDevice(activity))
    }
}
