/*
 * Defines the decoding loop shared by collection serializers: a builder is created, filled element
 * by element as the decoder reports indices, then converted into the result. Subclasses supply the
 * builder, its size, per-element reading and the final conversion.
 */
package app.serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class ArrayLikeSerializer<E, C, B> : KSerializer<C> {
    
    override fun deserialize(decoder: Decoder): C = decodeArray(decoder)

    fun decodeArray(decoder: Decoder): C { 
        val builder = createBuilder()
        // Decoded indices are shifted by the builder's starting size: an empty builder gives
        // offset 0, so decoded index 2 is passed on as 2.
        val startIndex = builderSize(builder)
        val composite = decoder.beginStructure(descriptor)

        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // DECODE_DONE ends the loop, and endStructure runs before the builder is converted.
            if (index == CompositeDecoder.DECODE_DONE) break
            readElement(composite, index + startIndex, builder)
        }
        composite.endStructure(descriptor)

        return toResult(builder)
    }

    abstract fun createBuilder(): B
    abstract fun builderSize(builder: B): Int
    abstract fun iterator(collection: C): Iterator<E>
    abstract fun sizeOf(collection: C): Int
    abstract fun toBuilder(collection: C): B
    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: B)
    abstract fun toResult(builder: B): C
}
