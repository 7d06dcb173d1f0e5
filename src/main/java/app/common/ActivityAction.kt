package app.common

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionHelper

/**
 * What happens after the user allows in the app's own permission dialog (ActionCallback). Kind 16
 * (voice note in the chat) asks the system for the microphone permission (PermissionHelper
 * category 3); the user then taps the record button again.
 */
class ActivityAction(private val activity: FragmentActivity, private val kind: Int) : () -> Unit {

    init {
        require(kind == 16) { "Unknown activity action $kind" }
    }

    override fun invoke() {
        PermissionHelper().requestPermissions(activity, 3)
    }
}
