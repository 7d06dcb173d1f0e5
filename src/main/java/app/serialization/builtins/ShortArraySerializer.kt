/*
 * Serializes ShortArray through the primitive-array base. Decoding appends each short to a
 * ShortArrayBuilder, and encoding writes the first size values, using their positions as element
 * indices. toBuilder starts size at the wrapped array's length, so appended values follow its
 * contents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization.builtins

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.ShortSerializer

public object ShortArraySerializer : PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer) {
    override fun sizeOf(collection: ShortArray): Int = collection.size

   
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder) {
        val value = decoder.decodeShortElement(descriptor, index)
        // append, growing the buffer when it is full
        builder.ensureCapacity()
        // The decoded index only selects the value to read, and arrival order decides where it is
        // stored.
        builder.data[builder.size++] = value
    }

    override fun toBuilder(collection: ShortArray): ShortArrayBuilder = ShortArrayBuilder(collection)
    override fun empty(): ShortArray = ShortArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeShortElement(descriptor, i, content[i])
    }
}
