package results

import androidx.activity.result.ActivityResultCallback
import com.tellevel.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import viewbinding.AppLogger

/**
 * Activity-result callback of the profile screen, by kind: 0 and 2 are activity results, 1 a picked media Uri
 * (the screen registers these three without launching them), 3 the return from the app-settings screen opened
 * when a permission was refused for good. Each result is logged; permissions are checked again the next time the
 * screen asks for them.
 */
class ResultCallback<O>(private val activity: MyProfileActivity, private val kind: Int) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        AppLogger.log("permissions", "${activity.javaClass.simpleName} result kind $kind: $result")
    }
}
