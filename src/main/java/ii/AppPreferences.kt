package ii

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import viewbinding.AppLogger

/*
 * Context shortcuts onto the AppLogger preferences and log, for the request-building code.
 */

fun Context.getAppPreferences(): SharedPreferences = AppLogger.getPreferences(this)

/** A stored text value, e.g. "versionCode", "app_platform". */
fun Context.getString(key: String): String? = AppLogger.getStoredValue(this, key)

fun Context.getDeviceID(): String? = AppLogger.getDeviceId(this)

fun Context.getDeviceName(): String? = "${Build.MANUFACTURER} ${Build.MODEL}".trim().ifEmpty { null }

fun Context.getFcmToken(): String? = AppLogger.getFcmToken(this)

fun Context.isLoggedIn(): Boolean = AppLogger.isLoggedIn(this)

fun Context.getUserIdFromSharedPreference(): String? = AppLogger.getUserId(this)

fun printLog(tag: String?, message: String?) = AppLogger.log(tag, message)
