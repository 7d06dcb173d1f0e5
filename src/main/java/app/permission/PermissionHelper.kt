package app.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tellevel.ui.base.BaseActivity
import androidx.activity.result.ActivityResultLauncher
import app.permission.type.AppPermissionType

/**
 * Permission state helper.
 *
 * It has the following responsibilities:
 * - Resolves SDK-specific storage, media, notification and audio permissions by category
 * - Checks, requests, and evaluates permission rationale
 * - Builds the app-settings intent
 *
 * Categories: 1 = images and video, 2 = notifications, 3 = audio recording.
 */
class PermissionHelper {

    /** Builds the system app settings intent. */
    fun appSettingsIntent(activity: BaseActivity): Intent {
        // Opens this app's own details page in system settings, where permissions can be granted
        // manually.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
        }
    }

    /** Storage permissions used below API 33. */
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /** Media permissions used from API 33 on. */
    val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
    )

    /**
     * True when every permission of the category is granted. Unknown categories, and notifications
     * below API 33, map to no permissions and so return true.
     */
    fun hasPermissions(activity: Activity?, permissionType: Int): Boolean {
        val permissions = when (permissionType) {
            1 -> {
                // Below API 33 the legacy storage pair is checked. From 33 on, the media pair is
                // checked instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mediaPermissions else storagePermissions
            }
            2 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                else null
            }
            3 -> arrayOf(Manifest.permission.RECORD_AUDIO)
            else -> null
        }

        permissions?.forEach { permission ->
            if (ContextCompat.checkSelfPermission(activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(activity: Activity, permissionType: Int) {
        val permissions = when (permissionType) {
            1 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mediaPermissions else storagePermissions
            }
            2 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                else null
            }
            3 -> arrayOf(Manifest.permission.RECORD_AUDIO)
            else -> null
        }

        // Does nothing when everything is already granted or the category maps to no permissions.
        permissions?.forEach { permission ->
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Requests the whole set, not only the missing one. The category number comes back
                // as the request code in the permission result callback.
                ActivityCompat.requestPermissions(activity, permissions, permissionType)
                return
            }
        }
    }

    /**
     * The user chose Allow in the permission sheet for [type]: asks the system for the category
     * [permissionType] unless it is already granted. The answer comes back to the activity's
     * onRequestPermissionsResult, which opens the settings page through [settingsLauncher] once the
     * system no longer asks.
     */
    fun handlePermissionDialogAction(
        activity: Activity,
        type: AppPermissionType,
        settingsLauncher: ActivityResultLauncher<Intent>,
        permissionType: Int,
    ) {
        if (!hasPermissions(activity, permissionType)) requestPermissions(activity, permissionType)
    }

    fun shouldShowRationale(activity: BaseActivity, permissionType: Int): Boolean {
        val permissions = when (permissionType) {
            1 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mediaPermissions else storagePermissions
            }
            2 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                else null
            }
            3 -> arrayOf(Manifest.permission.RECORD_AUDIO)
            else -> null
        }

        // Unlike the two methods above, no permissions here means false, so no rationale is shown.
        if (permissions == null) return false
        permissions.forEach { permission ->
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false
            }
        }
        return true
    }

}
