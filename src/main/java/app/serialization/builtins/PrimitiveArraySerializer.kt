package app.serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of a primitive array [A] of [E] (IntArray, ShortArray, ...), read through an
 * [ArrayBuilder] [B]. Subclasses give [empty], [toBuilder], [readElement] and [writeContent].
 */
abstract class PrimitiveArraySerializer<E, A, B : ArrayBuilder>(
    primitiveSerializer: KSerializer<E>
) : ArrayLikeSerializer<E, A, B>() {

    override val descriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    /** An array with no elements, the start of every builder. */
    abstract fun empty(): A

    /** Writes the first [size] elements of [content]. */
    abstract fun writeContent(encoder: CompositeEncoder, content: A, size: Int)

    override fun createBuilder(): B = toBuilder(empty())

    override fun builderSize(builder: B): Int = builder.position()

    @Suppress("UNCHECKED_CAST")
    override fun toResult(builder: B): A = builder.toArray() as A

    override fun iterator(collection: A): Iterator<E> =
        throw UnsupportedOperationException("Primitive arrays are written with writeContent, not iterated")

    override fun serialize(encoder: Encoder, value: A) {
        val size = sizeOf(value)
        val composite = encoder.beginCollection(descriptor, size)
        writeContent(composite, value, size)
        composite.endStructure(descriptor)
    }

    /** The array's serial name is the element's serial name followed by "Array". */
    private class PrimitiveArrayDescriptor(primitive: SerialDescriptor) : ListLikeDescriptor(primitive) {
        override val serialName: String = "${primitive.serialName}Array"
    }
}
