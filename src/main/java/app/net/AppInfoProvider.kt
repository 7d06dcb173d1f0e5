package app.net

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson
import com.tellevel.model.appUpdate.AppUpdateModel
import viewbinding.AppLogger

/**
 * The installed build's version, and whether it is the latest one according to the answer of the
 * version check saved under "appVersionCheck".
 */
class AppInfoProvider {

    companion object AppUpdateHelperCompanion {

        /** versionName of the installed build; "" when the package cannot be read. */
        @JvmStatic
        fun getVersionName(context: Context): String = try {
            packageInfo(context).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        @JvmStatic
        fun getCurrentVersion(context: Context): String = getVersionName(context)

        /** versionCode of the installed build; 0 when the package cannot be read. */
        @JvmStatic
        fun getVersionCode(context: Context): Long = try {
            val info = packageInfo(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }

        /** Stores the installed version again under "versionCode" and "versionName" (the request headers). */
        @JvmStatic
        fun refresh(context: Context) {
            AppLogger.savePreference(context, "versionCode", getVersionCode(context))
            AppLogger.savePreference(context, "versionName", getVersionName(context))
        }

        /**
         * True when the installed versionCode is not below the one of the saved version check, or
         * when no check has been saved; false when the server has a newer build.
         */
        @JvmStatic
        fun isLatestVersion(context: Context): Boolean {
            val json = AppLogger.getStoredValue(context, "appVersionCheck")
            if (json.isNullOrEmpty()) return true
            val model = try {
                Gson().fromJson(json, AppUpdateModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val latest = model?.versionCode ?: return true
            return getVersionCode(context) >= latest
        }

        /**
         * The launch screen's check: true when the installed build needs no update (the device
         * check follows), false when the update dialog is to be shown. Same test as [isLatestVersion].
         */
        @JvmStatic
        fun isUpdateRequired(context: Context): Boolean = isLatestVersion(context)

        private fun packageInfo(context: Context) =
            context.packageManager.getPackageInfo(context.packageName, 0)
    }
}
