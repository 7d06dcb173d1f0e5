package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import viewbinding.AppLogger

/** Receives the result of a screen started for a result; [kind] tags the caller in the log. */
class ResultHandler(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLogger.log("tagActivityResult", "kind $kind resultCode ${result.resultCode}")
    }
}
