package util.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {


    /**
     * Throws IllegalArgumentException unless fromInclusive is less than untilExclusive.
     */
    override fun nextInt2(fromInclusive: Int, untilExclusive: Int): Int {
        return ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)
    }

    /**
     * Returns the calling thread's generator, so it should not be handed to other threads.
     */
    override val random: Random
        get() {
            return ThreadLocalRandom.current()
        }
}
