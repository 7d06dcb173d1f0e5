@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.uuid

import java.io.Serializable
import kotlin.uuid.formatBytesInto

/**
 * A universally unique identifier (UUID) representing a 128-bit value.
 */
class Uuid(

    /**
     * Returns the most significant 64 bits of this UUID's 128 bit value.
     *
     * @return The most significant 64 bits of this UUID's 128 bit value.
     */
    val mostSigBits: Long,

    /**
     * Returns the least significant 64 bits of this UUID's 128 bit value.
     *
     * @return The least significant 64 bits of this UUID's 128 bit value.
     */
    val leastSigBits: Long
) : Comparable<Uuid>, Serializable {
    companion object {
        val ZERO = Uuid(0, 0)
    }

    /**
     * For example, a half of -1 sorts after 1 here, unlike a signed Long comparison.
     */
    override fun compareTo(other: Uuid): Int {
        // Compared as one unsigned 128-bit number, most significant half first
        return mostSigBits.toULong().compareTo(other.mostSigBits.toULong()).takeUnless { it == 0 }
            ?: leastSigBits.toULong().compareTo(other.leastSigBits.toULong())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        return mostSigBits == other.mostSigBits &&
                leastSigBits == other.leastSigBits
    }

    /**
     * Identical halves cancel to 0, so many distinct values share that hash; equal values always
     * hash alike.
     */
    override fun hashCode(): Int {
        return (mostSigBits xor leastSigBits).hashCode()
    }

    /**
     * Builds the 8-4-4-4-12 hex form: 36 characters with hyphens at 8, 13, 18 and 23. The high
     * half fills the first three groups and the low half the last two.
     */
    @OptIn(kotlin.uuid.ExperimentalUuidApi::class)
    override fun toString(): String {
        val buftmp = ByteArray(36)
        mostSigBits.formatBytesInto(buftmp, 0, 0, 4)
        buftmp[8] = '-'.code.toByte()
        mostSigBits.formatBytesInto(buftmp, 9, 4, 6)
        buftmp[13] = '-'.code.toByte()
        mostSigBits.formatBytesInto(buftmp, 14, 6, 8)
        buftmp[18] = '-'.code.toByte()
        leastSigBits.formatBytesInto(buftmp, 19, 0, 2)
        buftmp[23] = '-'.code.toByte()
        leastSigBits.formatBytesInto(buftmp, 24, 2, 8)
        return String(buftmp)
    }

}
