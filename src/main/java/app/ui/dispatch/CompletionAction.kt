package app.ui.dispatch

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

/**
 * Job completion handler whose behaviour is selected by [kind]; [target] is the object it acts on
 * and [cause] the failure that was current when it was registered.
 */
class CompletionAction(val kind: Int, val target: Any?, val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(runnerJobCause: Throwable?) {
        when (kind) {
            2 -> {
                // The recomposer's runner job has finished after its effect job completed
                // (ActionDispatcher kind 5). The fields used here are library private members of
                // Recomposer, reached by reflection.
                val recomposer = target as Recomposer
                val type = Recomposer::class.java
                synchronized(type.getDeclaredField("stateLock").apply { isAccessible = true }.get(recomposer)) { // library private member reached by reflection
                    // A runner-job failure that is not a cancellation is kept as suppressed on the
                    // effect job's cause, which becomes the close cause (null when there was none).
                    if (cause != null && runnerJobCause != null && runnerJobCause !is CancellationException) {
                        cause.addSuppressed(runnerJobCause)
                    }
                    type.getDeclaredField("closeCause").apply { isAccessible = true }.set(recomposer, cause) // library private member reached by reflection
                    @Suppress("UNCHECKED_CAST")
                    (type.getDeclaredField("_state").apply { isAccessible = true }.get(recomposer) as MutableStateFlow<Recomposer.State>).value = Recomposer.State.ShutDown // library private member reached by reflection
                }
            }
            else -> throw IllegalArgumentException("Unknown completion action kind $kind")
        }
    }
}
