package app.game.launch

import androidx.work.impl.constraints.controllers.ConstraintController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Library-copy branches of GameLaunchCoroutine that cannot compile against the served libraries; no app code
// creates these kinds. Kept here out of the build.

// Missing library member: WorkManager 2.10.3 ConstraintController takes no type argument and has no no-arg
// track() (only track(Constraints)).
private fun GameLaunchCoroutine.kind15Branch(result: Result<Any?>): Any? {
        when (caseIndex) {
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = capturedValue as ProducerScope<Any?>
                        val stateExtractor = capturedArg as ConstraintController<Any?>
                        label = 1
                        // track() registers a listener with the controller's tracker (the first
                        // registration reads the system state and starts tracking), sends every
                        // state change on, and removes the listener when collection ends; the
                        // body stays suspended here, passing those states to the producer, for
                        // as long as that lasts.
                        if (callSuspend(this) { stateExtractor.track().collect(SendingCollector(producer)) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
        return Unit
}
