package app.ui.dispatch

import alert.AlertType
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import viewbinding.AppLogger

/**
 * One-argument action with a value bound at creation; [kind] selects the behaviour.
 * Kind 5 (upload progress, target the ApiClient, bound the upload's callback): the percentage sent is
 * logged for that callback (the upload progress dialog has no progress setter).
 * Kind 10 (add-fund payment status, bound the dialog's alert type): a successful payment closes the
 * add-fund screen, any other outcome keeps it open.
 */
class BoundArgument(private val kind: Int, private val target: Any, private val bound: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            5 -> AppLogger.log("upload_progress", "${bound?.javaClass?.simpleName}: $value%")
            10 -> if (bound == AlertType.ALERT_SUCCESS_GOOD_LUCK) (target as AddFundActivity).finish()
        }
        return Unit
    }
}
