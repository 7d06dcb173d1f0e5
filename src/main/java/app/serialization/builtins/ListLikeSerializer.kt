package app.serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of a list-like collection [C] of [E], written element by element with
 * [elementSerializer] and read back through a builder [B] that [insert] fills.
 */
abstract class ListLikeSerializer<E, C : Collection<E>, B>(
    val elementSerializer: KSerializer<E>
) : ArrayLikeSerializer<E, C, B>() {

    /** Puts [element] at [index] of [builder]. */
    abstract fun insert(index: Int, builder: B, element: E)

    override fun iterator(collection: C): Iterator<E> = collection.iterator()

    override fun sizeOf(collection: C): Int = collection.size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: B) {
        insert(index, builder, decoder.decodeSerializableElement(descriptor, index, elementSerializer))
    }

    override fun serialize(encoder: Encoder, value: C) {
        val size = sizeOf(value)
        val composite = encoder.beginCollection(descriptor, size)
        val iterator = iterator(value)
        for (index in 0 until size) {
            composite.encodeSerializableElement(descriptor, index, elementSerializer, iterator.next())
        }
        composite.endStructure(descriptor)
    }
}
