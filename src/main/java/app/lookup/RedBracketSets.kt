package app.lookup

/**
 * The red brackets a Red Brackets bid accepts: the full brackets (both digits equal) and the half
 * brackets (the second digit is the first one's cut, digit + 5 mod 10).
 */
object RedBracketSets {
    val fullRedBrackets: List<String> = (0..9).map { "$it$it" }
    val halfRedBrackets: List<String> = (0..9).map { "$it${(it + 5) % 10}" }

    /** The full brackets, as the bid screen names them. */
    val firstSet: List<String> get() = fullRedBrackets

    /** The half brackets, as the bid screen names them. */
    val secondSet: List<String> get() = halfRedBrackets
}
