package app.game

/**
 * Orders panas digit by digit in pana order (as in app.data.PanaData): rising, with 0 ranking above 9.
 */
class PanaComparator : Comparator<String> {
    private fun rank(digit: Char) = if (digit == '0') 10 else digit - '0'

    override fun compare(a: String, b: String): Int {
        for (i in 0 until minOf(a.length, b.length)) {
            val diff = rank(a[i]) - rank(b[i])
            if (diff != 0) return diff
        }
        return a.length - b.length
    }
}
