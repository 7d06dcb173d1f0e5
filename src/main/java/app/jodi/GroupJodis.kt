package app.jodi

/**
 * The group of a two-digit jodi: each digit may stand as itself or as its cut (digit + 5, mod 10),
 * in either order. "12" gives 12, 21, 17, 71, 62, 26, 67, 76. A jodi whose group repeats (for
 * example "11") lists each number once, in the order first produced.
 */
fun generateGroupJodis(jodi: String): List<String> {
    if (jodi.length != 2 || !jodi.all { it.isDigit() }) return emptyList()
    val first = jodi[0].digitToInt()
    val second = jodi[1].digitToInt()
    val firsts = listOf(first, (first + 5) % 10)
    val seconds = listOf(second, (second + 5) % 10)
    val group = LinkedHashSet<String>()
    for (a in firsts) {
        for (b in seconds) {
            group.add("$a$b")
            group.add("$b$a")
        }
    }
    return group.toList()
}
