/*
 * Builds a JSON array describing each installed application the package manager lists with a
 * package name, one object per app with its label, version, install and update times, system flag,
 * whether its installer is the Play Store package, and a Base64 PNG icon. getInstalledAppsInfo
 * walks the list and hands each loaded icon to drawableToBase64. When a lookup fails, that field
 * falls back to null, zero or an empty string. Other exceptions drop only that app, and an
 * OutOfMemoryError around the whole walk resets the result to an empty array.
 */
package app.installedapps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream

object InstalledAppsHelper {

    private const val PLAY_STORE_PACKAGE = "com.android.vending"
    private const val MAX_ICON_SIZE = 128

    fun getInstalledAppsInfo(context: Context): JSONArray {
        var jsonArray = JSONArray()
        val packageManager = context.packageManager
        try {
            val apps = packageManager.getInstalledApplications(0)
            val filteredApps = apps.asSequence().filter { !it.packageName.isNullOrEmpty() }

            for (app in filteredApps) {
                try {
                    val packageName = app.packageName ?: continue
                    // When package info cannot be read, the app is still listed, with versionName
                    // empty and versionCode and both times set to 0.
                    val packageInfo = try {
                        packageManager.getPackageInfo(packageName, 0)
                    } catch (e: Exception) {
                        null
                    }

                    // From Android R the installer comes from getInstallSourceInfo, and on earlier
                    // versions from getInstallerPackageName; any exception gives null, which makes
                    // isFromPlayStore false.
                    val installSourcePackage = try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            packageManager.getInstallSourceInfo(packageName).installingPackageName
                        } else {
                            packageManager.getInstallerPackageName(packageName)
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // longVersionCode exists from Android P; before that the int versionCode is
                    // widened to Long.
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        packageInfo?.longVersionCode ?: 0L
                    } else {
                        @Suppress("DEPRECATION")
                        packageInfo?.versionCode?.toLong() ?: 0L
                    }

                    // The icon is loaded on the main dispatcher and blocks until it is ready
                    val appLogoBase64 = try {
                        // The icon itself is fetched on the IO dispatcher inside that blocking
                        // call; any exception or OutOfMemoryError while loading or encoding leaves
                        // appLogo as an empty string.
                        val loadDrawable = runBlocking(Dispatchers.Main) {
                            withContext(Dispatchers.IO) {
                                app.loadIcon(packageManager)
                            }
                        }
                        drawableToBase64(loadDrawable)
                    } catch (oom: OutOfMemoryError) {
                        System.gc()
                        ""
                    } catch (e: Exception) {
                        ""
                    }

                    jsonArray.put(JSONObject().apply {
                        put("appName", packageManager.getApplicationLabel(app).toString())
                        put("packageName", packageName)
                        put("versionName", packageInfo?.versionName.orEmpty())
                        put("versionCode", versionCode)
                        put("firstInstallTime", packageInfo?.firstInstallTime ?: 0L)
                        put("lastUpdateTime", packageInfo?.lastUpdateTime ?: 0L)
                        // The app counts as a system app when the FLAG_SYSTEM bit is set in its
                        // flags.
                        put("isSystemApp", app.flags and ApplicationInfo.FLAG_SYSTEM != 0)
                        put("isFromPlayStore", installSourcePackage == PLAY_STORE_PACKAGE)
                        put("appLogo", appLogoBase64)
                    })
                } catch (oom: OutOfMemoryError) {
                    System.gc()
                } catch (e: Exception) {
                }
            }
        } catch (oom: OutOfMemoryError) {
            System.gc()
            // After an OutOfMemoryError outside the per-app handling, the apps gathered so far are
            // discarded and an empty array is returned.
            jsonArray = JSONArray()
        } catch (e: Exception) {
        }
        return jsonArray
    }

    /**
     * Encodes the drawable as a Base64 PNG of at most 128 x 128 pixels; returns "" on failure.
     */
    fun drawableToBase64(drawable: Drawable): String {
        return try {
            val bitmap =
                if (drawable is BitmapDrawable && drawable.bitmap != null && !drawable.bitmap.isRecycled) {
                    val original = drawable.bitmap
                    // A bitmap wider or taller than 128 is scaled to exactly 128 x 128, so a 256 x
                    // 192 icon becomes 128 x 128 and loses its aspect ratio; smaller bitmaps are
                    // used unchanged.
                    if (original.width > MAX_ICON_SIZE || original.height > MAX_ICON_SIZE) {
                        Bitmap.createScaledBitmap(original, MAX_ICON_SIZE, MAX_ICON_SIZE, true)
                    } else {
                        original
                    }
                } else {
                    // Other drawables are drawn onto a new ARGB bitmap whose sides are the
                    // intrinsic size capped at 128, or 128 when the intrinsic size is zero or
                    // negative; for example, 200 x 48 gives 128 x 48.
                    val width = if (drawable.intrinsicWidth > 0) {
                        minOf(drawable.intrinsicWidth, MAX_ICON_SIZE)
                    } else {
                        MAX_ICON_SIZE
                    }
                    val height = if (drawable.intrinsicHeight > 0) {
                        minOf(drawable.intrinsicHeight, MAX_ICON_SIZE)
                    } else {
                        MAX_ICON_SIZE
                    }
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        val canvas = Canvas(it)
                        // The bounds match the canvas, so the drawable is stretched to fill the
                        // whole bitmap.
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                    }
                }
            // A recycled bitmap cannot be compressed, so it yields an empty string instead.
            if (bitmap.isRecycled) {
                return ""
            }
            ByteArrayOutputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, outputStream)
                // PNG is lossless, so the quality argument of 70 does not change the output;
                // NO_WRAP keeps the Base64 text free of line breaks inside the JSON value.
                Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
            }
        } catch (oom: OutOfMemoryError) {
            System.gc()
            ""
        } catch (e: Exception) {
            ""
        }
    }
}
