/*
 * Handles clicks on a DialogLogoutApp button. Type 0 only dismisses the dialog. Any other type
 * dismisses it and then, depending on the dialog's logoutMode, either restarts at a login screen
 * in a fresh task or closes every activity and ends the process.
 */
package app.logout

import android.content.Intent
import android.view.View
import app.bid2.ExitReason
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.dialog.DialogLogoutApp
import viewbinding.AppLogger
import kotlin.system.exitProcess

class LogoutDialogClickHandler(
    val dialog: DialogLogoutApp,
    val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                val activity = dialog.activity
                // When the dialog is detached or has no activity, it is only dismissed and nothing
                // else happens.
                if (!dialog.isAdded || activity == null) {
                    dialog.dismissAllowingStateLoss()
                } else {
                    val fragmentActivity = dialog.activity
                    if (fragmentActivity != null) {
                        dialog.dismissAllowingStateLoss()
                        // Only FROM_LOG_OUT_APP leads to a login screen; any other ExitReason ends
                        // the app.
                        if (dialog.logoutMode == ExitReason.FROM_LOG_OUT_APP) {
                            val intent: Intent
                            val loggedInEmailMobile = AppLogger.getSavedMobileNumber(fragmentActivity)

                            // A saved login goes to the MPIN screen
                            if (!loggedInEmailMobile.isNullOrEmpty()) {
                                intent = Intent(fragmentActivity, MPinLoginActivity::class.java)
                            } else {
                                // Otherwise go to mobile number login
                                intent = Intent(fragmentActivity, EnterMobileNumberActivity::class.java)
                                // The number-entry screen gets the extra KEY_WHERE_FROM = 1; the
                                // MPIN screen gets no extras.
                                intent.putExtra(
                                    "KEY_WHERE_FROM",
                                    1
                                )
                            }
                            // NEW_TASK together with CLEAR_TASK discards the existing task, so
                            // Back cannot return to screens from before the logout.
                            intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            dialog.startActivity(intent)
                            if (!fragmentActivity.isFinishing) {
                                fragmentActivity.finish()
                            }
                        } else {
                            // Exit Application
                            if (!fragmentActivity.isFinishing) {
                                // finishAffinity closes this activity and the activities below it
                                // in the task that share its affinity.
                                fragmentActivity.finishAffinity() // close all activities
                            }
                            // This runs whether or not the activity was already finishing, and it
                            // terminates the process at once, so nothing after it executes.
                            exitProcess(0) // kill the process
                        }
                    }
                }
            }
        }
    }
}
