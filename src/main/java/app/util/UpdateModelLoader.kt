package app.util

import android.content.Context
import com.google.gson.Gson
import com.tellevel.model.appUpdate.AppUpdateModel
import viewbinding.AppLogger

/**
 * The answer of the last version check, saved under "appVersionCheck" (MPinDialogCallbacks,
 * AppVersionCallback); null when none is saved or it cannot be read.
 */
fun Context.loadUpdateModel(): AppUpdateModel? {
    val json = AppLogger.getStoredValue(this, "appVersionCheck")
    if (json.isNullOrEmpty()) return null
    return try {
        Gson().fromJson(json, AppUpdateModel::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
