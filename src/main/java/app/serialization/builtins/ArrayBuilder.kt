package app.serialization.builtins

/**
 * Growable buffer behind a primitive array serializer: elements are appended at [position], and
 * [toArray] returns the filled part as the finished array.
 */
abstract class ArrayBuilder {
    /** The filled part of the buffer, as a new array of exactly [position] elements. */
    abstract fun toArray(): Any

    /** Makes room for [requestedSize] elements; with no argument, room for one more element. */
    abstract fun ensureCapacity(requestedSize: Int = position() + 1)

    /** The number of elements written so far. */
    abstract fun position(): Int
}
