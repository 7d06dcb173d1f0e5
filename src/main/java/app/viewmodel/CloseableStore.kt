package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CloseableStore {
    // Lock guarding the collections below
    val lock = SynchronizedLock()

    @Volatile
    var closed = false

    // These collections should only be used after acquiring the lock and when `closed=false`
    val keyedCloseables: MutableMap<String, AutoCloseable?> = linkedMapOf<String, AutoCloseable?>()
    val closeables = linkedSetOf<AutoCloseable>()

    constructor()

    constructor(viewModelScope: CoroutineScope) {
        // The scope sits under this fixed key, so a later put with the same key closes it and
        // takes its place.
        putKeyedCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(
                viewModelScope
            )
        )
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        putKeyedCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(
                viewModelScope
            )
        )
        this.closeables.addAll(closeables)
    }

    fun addCloseable(closeable: AutoCloseable) {
        when {
            // Once closed, a late closeable is closed at once instead of stored, so it never
            // outlives the store.
            closed -> closeWithRuntimeException(closeable)
            else -> synchronized(lock) { closeables.add(closeable) }
        }
    }

    // Stores `closeable` under `key`. If an instance is already associated with the given `key`,
    // it is replaced and the previous instance is closed.
    fun putKeyedCloseable(key: String, closeable: AutoCloseable?) {
        when {
            closed -> closeWithRuntimeException(closeable)
            else -> synchronized(lock) { keyedCloseables.put(key, closeable) }.also {
                closeWithRuntimeException(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun closeWithRuntimeException(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // Any exception from close is wrapped in RuntimeException with the original as its
                // cause.
                throw RuntimeException(e)
            }
        }
    }
}
