package app.data

/**
 * The panel groups of the panel-group game. A pana's group is every pana reached by replacing any of its digits
 * with the digit's cut (the digit plus 5, last digit only: 1 and 6, 2 and 7, ...), so 123 groups 123, 128, 137,
 * 178, 236, 268, 367 and 678. Each pana is in exactly one group; a group is keyed by its first pana.
 */
object PanaData {

    @JvmStatic
    val panelGroups: Map<String, List<String>> = buildPanelGroups()

    private fun rank(digit: Int) = if (digit == 0) 10 else digit

    // The digits in pana order: rising, with 0 ranking above 9.
    private fun toPana(digits: List<Int>) = digits.sortedBy { rank(it) }.joinToString("")

    private fun buildPanelGroups(): Map<String, List<String>> {
        val order = (1..9) + 0
        val groups = LinkedHashMap<String, List<String>>()
        val grouped = HashSet<String>()
        for (a in order) for (b in order) for (c in order) {
            if (rank(a) > rank(b) || rank(b) > rank(c)) continue
            val pana = "$a$b$c"
            if (!grouped.add(pana)) continue
            val members = LinkedHashSet<String>()
            for (mask in 0 until 8) {
                val digits = listOf(a, b, c).mapIndexed { i, d -> if (mask and (1 shl i) != 0) (d + 5) % 10 else d }
                members.add(toPana(digits))
            }
            grouped.addAll(members)
            groups[pana] = members.sortedWith(compareBy({ rank(it[0] - '0') }, { rank(it[1] - '0') }, { rank(it[2] - '0') }))
        }
        return groups
    }
}
