/*
 * Describes map-like collections as a flat sequence of alternating key and value elements. The
 * methods accept any non-negative index, and equality, hashing and the text form all rest on
 * serialName and the two child descriptors.
 */
package app.serialization.builtins

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * Descriptor of a map-like collection: keys at even indices, values at odd indices.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
abstract class MapLikeDescriptor(
    override val serialName: String,
    val keyDescriptor: SerialDescriptor,
    val valueDescriptor: SerialDescriptor
) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.MAP
    /**
     * There are two slots, key and value; indices beyond 1 still resolve through the parity test
     * in getElementDescriptor.
     */
    override val elementsCount: Int = 2

    override fun getElementName(index: Int): String = index.toString()

    /**
     * Parses the index back from its name; a non-numeric name such as "key" throws.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        // Parity picks the child: index 4 is a key (4 % 2 == 0) and index 5 a value, so entry n
        // sits at indices 2n and 2n+1.
        return if (index % 2 == 0) keyDescriptor else valueDescriptor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapLikeDescriptor) return false
        return serialName == other.serialName && keyDescriptor == other.keyDescriptor &&
            valueDescriptor == other.valueDescriptor
    }

    /**
     * Combines the three fields that equals compares, with factor 31, so equal descriptors hash
     * alike.
     */
    override fun hashCode(): Int =
        (serialName.hashCode() * 31 + keyDescriptor.hashCode()) * 31 + valueDescriptor.hashCode()

    override fun toString(): String = "$serialName($keyDescriptor, $valueDescriptor)"
}
