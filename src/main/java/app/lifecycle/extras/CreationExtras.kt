package app.lifecycle.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Map-like holder of values keyed by [Key]; two instances are equal when their
 * contents are.
 */
abstract class CreationExtras {
    companion object

    @PublishedApi
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    override fun equals(other: Any?): Boolean {
        return other is CreationExtras && extras == other.extras
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
