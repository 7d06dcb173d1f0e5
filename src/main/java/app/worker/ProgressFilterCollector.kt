/*
 * Filters a flow on the collector side: each value is type-checked, and only unmet-constraints
 * states reach the wrapped collector, while all others are dropped.
 */
package app.worker

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [ConstraintsState.ConstraintsNotMet] values to [delegate].
 */
class ProgressFilterCollector(@JvmField val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ConstraintsState.ConstraintsNotMet) {
            delegate.emit(value)
        }
    }
}
