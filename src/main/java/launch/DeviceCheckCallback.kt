/*
 * Serves both as the device-check reply handler and as the update dialog's listener. Exit
 * dismisses the dialog and closes the task. Continue dismisses it and runs checkDevice. A status-1
 * reply with found true opens DeviceIdentifiedActivity with the raw JSON and closes the task.
 * found false or null, and any error, call checkAppVersion. A non-1 status does nothing.
 */
package launch

import android.content.Intent
import app.callback.ApiCallback
import app.dialog.DialogListener
import com.androidnetworking.error.ANError
import com.tellevel.model.auth.deviceCheck.CheckDeviceModel
import com.tellevel.ui.LaunchAppActivity
import com.tellevel.ui.activity.auth.identified.DeviceIdentifiedActivity
import com.google.gson.Gson

internal class DeviceCheckCallback(private val activity: LaunchAppActivity) : ApiCallback,
    DialogListener {
    override fun onExit() {
        activity.appUpdateDialog?.dismiss()
        activity.finishAffinity()
    }

    override fun onContinue() {
        activity.appUpdateDialog?.dismiss()
        activity.checkDevice()
    }

    override fun onStart() {
    }

    override fun onSuccess(result: String) {
        val checkDevice = Gson().fromJson(
            result,
            CheckDeviceModel::class.java
        )
        if (checkDevice.status == 1) {
            // Comparing with true makes a null found count as not found.
            if (checkDevice.found == true) {
                activity.resultLauncher.launch(
                    Intent(
                        activity,
                        DeviceIdentifiedActivity::class.java
                    ).putExtra(
                        "KEY_DEVICE_IDENTIFIED",
                        result
                    )
                )
                // The task is closed right after the launch, so any result sent back to
                // resultLauncher would not reach this activity.
                activity.finishAffinity()
            } else {
                activity.checkAppVersion()
            }
        }
    }

    override fun onError(anError: ANError) {
        activity.checkAppVersion()
    }

    override fun onFinish() {
    }
}
