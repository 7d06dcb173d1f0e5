package pana

import bid.BidNumberGroup

/**
 * The 220 panas grouped by their single digit 0..9. A pana is three digits in rising order where 0
 * ranks above 9 (128, 190, 100, 000, ...); its single digit is the last digit of the digits' sum.
 */
object PanaGroups {

    @JvmStatic
    val groups: Map<Int, BidNumberGroup> = buildGroups()

    @JvmStatic
    val numbersByKey: Map<Int, BidNumberGroup>
        get() = groups

    private fun buildGroups(): Map<Int, BidNumberGroup> {
        val rank = { digit: Int -> if (digit == 0) 10 else digit }
        val order = (1..9) + 0
        val singles = HashMap<Int, ArrayList<String>>()
        val doubles = HashMap<Int, ArrayList<String>>()
        val triples = HashMap<Int, ArrayList<String>>()
        for (a in order) for (b in order) for (c in order) {
            if (rank(a) > rank(b) || rank(b) > rank(c)) continue
            val pana = "$a$b$c"
            val digit = (a + b + c) % 10
            val target = when {
                a == b && b == c -> triples
                a == b || b == c -> doubles
                else -> singles
            }
            target.getOrPut(digit) { ArrayList() }.add(pana)
        }
        return (0..9).associateWith { digit ->
            BidNumberGroup(
                singles[digit].orEmpty(),
                doubles[digit].orEmpty(),
                triples[digit].orEmpty()
            )
        }
    }
}
