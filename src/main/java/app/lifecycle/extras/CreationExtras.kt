package app.lifecycle.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key as CreationExtrasKey

/**
 * Map-like holder of values keyed by [CreationExtrasKey]; two instances are equal when their
 * contents are.
 */
abstract class CreationExtras {
    companion object

    @PublishedApi
    internal val extras: MutableMap<CreationExtrasKey<*>, Any?> = mutableMapOf()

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
