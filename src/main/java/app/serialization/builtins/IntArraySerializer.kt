/*
 * Serializes IntArray through the primitive-array base. Decoding appends each int to an
 * IntArrayBuilder, and encoding writes the first size values, using their positions as element
 * indices. toBuilder starts size at the wrapped array's length, so appended values follow its
 * contents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization.builtins

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.IntSerializer

public object IntArraySerializer : PrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(IntSerializer) {
    override fun sizeOf(collection: IntArray): Int = collection.size

   
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder) {
        val value = decoder.decodeIntElement(descriptor, index)
        // append, growing the buffer when it is full
        builder.ensureCapacity()
        // The decoded index only selects the value to read, and arrival order decides where it is
        // stored.
        builder.data[builder.size++] = value
    }

    override fun toBuilder(collection: IntArray): IntArrayBuilder = IntArrayBuilder(collection)
    override fun empty(): IntArray = IntArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: IntArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeIntElement(descriptor, i, content[i])
    }
}
