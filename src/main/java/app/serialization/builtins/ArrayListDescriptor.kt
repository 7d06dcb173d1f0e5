/*
 * Describes an ArrayList of the given element type under the Kotlin collection serial name.
 */
package app.serialization.builtins

import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayListDescriptor(elementDesc: SerialDescriptor) : ListLikeDescriptor(elementDesc) {
    override val serialName: String get() = "kotlin.collections.ArrayList"
}
