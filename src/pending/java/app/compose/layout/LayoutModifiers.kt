/*
 * Holds a modifier list, an optional resolver and an optional change callback, and adds one to
 * CreationCounter.count for each instance built. Equality compares the list and resolver by value
 * but the callback by identity, so two separate but identical lambdas make instances unequal.
 */
package app.compose.layout

import counters.CreationCounter
import modifiers.LayoutResolverModifier

class LayoutModifiers(
    val elements: List<Modifier> = emptyList(),
    val resolver: LayoutResolverModifier? = null,
    val onChange: ((Any?) -> Unit)?
) {
    init {
        // Counts every instance created
        CreationCounter.count.addAndGet(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutModifiers) return false

        if (elements != other.elements) return false
        if (resolver != other.resolver) return false
        return onChange === other.onChange
    }

    override fun hashCode(): Int {
        var result = elements.hashCode()
        result = 31 * result + (resolver?.hashCode() ?: 0)
        result = 31 * result + (onChange?.hashCode() ?: 0)
        return result
    }

    companion object
}
