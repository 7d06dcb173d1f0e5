package app.mediapreview

import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import viewbinding.AppLogger
import kotlin.jvm.internal.Ref
import uh.DialogAction

/**
 * A task that advances the upload queue by incrementing the current index
 * and continuing with the next file. Used on success (mode 0) and on
 * error (any other mode); both move on to the next file.
 */
class ChatRetryAdvanceTask(
    private val activity: SupportChatActivity,
    private val counter: Ref.IntRef,
    private val mode: Int
) : DialogAction {

    /**
     * Both branches increment the shared counter and then re-enter compressAndUploadMedia, so the
     * queue always moves forward and a failed file is not retried here.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                // On success, move to the next file and continue the queue.
                AppLogger.log(activity.logTag16, "On success, go to the next file")
                // The increment must come before the call, because compressAndUploadMedia reads
                // counter.element as the index to process next.
                counter.element += 1
                SupportChatActivity.compressAndUploadMedia(counter, activity)
            }

            else -> {
                // On error, advance index to skip the failed file.
                AppLogger.log(activity.logTag16, "On error, handle retries or skip")
                counter.element += 1
                SupportChatActivity.compressAndUploadMedia(counter, activity)
            }
        }
    }
}
