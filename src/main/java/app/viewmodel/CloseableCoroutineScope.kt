/*
 * Adapts a coroutine context into an AutoCloseable scope. close cancels the context's Job and does
 * nothing if the context has none.
 */
package app.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        val jobKey: CoroutineContext.Key<Job> = Job.Key
        coroutineContext[jobKey]?.cancel(null)
    }

    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)
}
