package app.worker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] passed through [ProgressFilterCollector]: only ConstraintsNotMet values are emitted.
 */
class ProgressFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProgressFilterCollector(collector))
    }
}
