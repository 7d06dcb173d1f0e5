/*
 * Copies the initial entries into the inherited map at construction, then lets callers set and
 * read entries by key.
 */
package app.lifecycle.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Mutable version of [CreationExtras].
 */
class MutableCreationExtras(
    initialExtras: Map<Key<*>, Any?>
) : CreationExtras() {
    constructor(initialExtras: CreationExtras) : this(initialExtras.extras)
    constructor() : this(DefaultCreationExtras)

    init {
        this.extras.putAll(initialExtras)
    }

    operator fun <T : Any?> set(key: Key<T>, t: T?) {
        extras[key] = t
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> get(key: Key<T>): T? {
        // The cast is unchecked, and a key with no entry yields null.
        return extras[key] as T
    }
}
