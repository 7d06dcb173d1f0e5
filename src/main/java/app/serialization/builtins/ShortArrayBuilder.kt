/*
 * A growable short buffer that ShortArraySerializer appends to; size counts the filled slots and
 * position reports it.
 */
package app.serialization.builtins

class ShortArrayBuilder(bufferWithData: ShortArray): ArrayBuilder() {
    var data: ShortArray = bufferWithData
        private set
    var size: Int =  bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun toArray(): Any {
        return data.copyOf(size)
    }

    override fun ensureCapacity(requestedSize: Int) {
        if (data.size < requestedSize)
            // Grows to at least double the current length: a 10-slot buffer asked for 11 becomes
            // 20, and asked for 25 becomes 25.
            data = data.copyOf(requestedSize.coerceAtLeast(data.size * 2))
    }

    override fun position(): Int {
        return size
    }
}
