package app.worker

/**
 * Forwards only [u5.c_2.a_2] values to [delegate].
 */
class ProgressFilterCollector(@JvmField val delegate: ji.j_2<Any?>) : ji.j_2<Any?> {
    override suspend fun emit(value: Any?) {
        // Other values are dropped, so the delegate never sees them.
        if (value is u5.c_2.a_2) {
            delegate.emit(value)
        }
    }
}
