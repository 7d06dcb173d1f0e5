/*
 * Handles the app-version-check reply for LaunchAppActivity. A status-1 reply with a result is
 * saved as JSON under "appVersionCheck". Then it either shows the update dialog, whose
 * DeviceCheckCallback continues or exits, or goes straight to checkDevice. Any other status shows
 * an empty alert. HTTP 400 or 401 shows the parsed server message, and every other error still
 * moves on to checkDevice.
 */
package launch

import androidx.core.content.edit
import app.api.ErrorBodyParser
import app.callback.ApiCallback
import app.game.launch.JsonParser
import app.net.AppInfoProvider
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.ui.AppVersionResponseType
import com.tellevel.ui.LaunchAppActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.google.gson.Gson
import viewbinding.AppLogger

internal class AppVersionCallback(
    private val activity: LaunchAppActivity
) : ApiCallback {
    override fun onStart() {
    }

    override fun onSuccess(result: String) {
        val parseObject =
            JsonParser.parse(result, AppVersionResponseType().type, "fromJson(...)") as ResponseObjectWrapper<*>
        if (parseObject.status != 1) {
            activity.showAlertMessage("")
            return
        }
        // A null result ends handling here, with no dialog and no device check.
        parseObject.result?.let {
            val str = Gson().toJson(it)
            // The result is saved before isUpdateRequired is called.
            AppLogger.getPrefs(activity).edit {
                putString("appVersionCheck", str)
            }
            // The dialog appears when isUpdateRequired returns false. true skips straight to
            // checkDevice.
            if (!AppInfoProvider.isUpdateRequired(activity)) {
                activity.appUpdateDialog = DialogAppUpdate(DeviceCheckCallback(activity))
                activity.appUpdateDialog?.show(
                    activity.supportFragmentManager,
                    "tagAppUpdate"
                )
            } else {
                activity.checkDevice()
            }
        }
    }

    override fun onError(anError: ANError) {
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            activity.showAlertMessage(ErrorBodyParser.parseErrorMessage(activity, anError))
        } else {
            activity.checkDevice()
        }
    }

    override fun onFinish() {
    }
}
