package appupdate

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate

/**
 * Buttons of the app-update dialog. Kind 0 "update now": downloads (or installs the downloaded)
 * APK once the app may install packages, otherwise opens the install-unknown-apps setting first
 * (the dialog's result launcher resumes the download). Kind 1 "skip": the caller continues. Kind 2
 * "close": a forced update exits the app, a flexible one is the same as skip.
 */
class AppUpdateClickListener(
    private val dialog: DialogAppUpdate,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = dialog.requireActivity()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.packageManager.canRequestPackageInstalls()) {
                    dialog.startDownload2()
                } else {
                    dialog.activityResultLauncher.launch(
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName))
                    )
                }
            }
            1 -> dialog.listener?.onContinue() ?: dialog.dismiss()
            else -> if (dialog.mandatory) {
                dialog.listener?.onExit() ?: dialog.requireActivity().finishAffinity()
            } else {
                dialog.listener?.onContinue() ?: dialog.dismiss()
            }
        }
    }
}
