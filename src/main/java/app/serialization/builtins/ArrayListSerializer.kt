/*
 * Decodes into a fresh ArrayList, inserting each element at the index it is handed, and returns
 * that same list as the result.
 */
package app.serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayListSerializer<E>(element: KSerializer<E>) : ListLikeSerializer<E, ArrayList<E>, ArrayList<E>>(element) {
    override val descriptor: SerialDescriptor = ArrayListDescriptor(element.descriptor)

    override fun createBuilder(): ArrayList<E> = ArrayList()

    override fun builderSize(builder: ArrayList<E>): Int = builder.size


    /**
     * ArrayList.add(index, ...) throws if index is larger than the current size, so elements must
     * arrive in index order.
     */
    override fun insert(index: Int, builder: ArrayList<E>, element: E) {
        builder.add(index, element)
    }

    override fun toBuilder(collection: ArrayList<E>): ArrayList<E> = ArrayList(collection)

    override fun toResult(builder: ArrayList<E>): ArrayList<E> = builder

}
