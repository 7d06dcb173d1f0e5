/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom. Each impl access fetches the
 * current thread's instance, and ranged nextInt requires fromInclusive below untilExclusive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package util.random

import kotlin.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : AbstractPlatformRandom() {


    override fun nextInt(fromInclusive: Int, untilExclusive: Int): Int {
        return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
    }

    override val impl: Random
        get() {
            return ThreadLocalRandom.current()
        }
}
