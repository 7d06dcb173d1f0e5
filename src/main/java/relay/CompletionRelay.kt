package relay

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

// Completion handler that hands a Deferred's outcome to the completer of the future built on it
// (CallbackDispatcher.attachCompleter, kind 7): its value, its cancellation or its failure.
class CompletionRelay(
    val kind: Int,
    val completer: CallbackToFutureAdapter.Completer<Any?>,
    val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause == null) {
            completer.set(deferred.getCompleted())
        } else if (cause is CancellationException) {
            completer.setCancelled()
        } else {
            completer.setException(cause)
        }
    }
}
