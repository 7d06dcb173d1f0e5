package data

/** The digits the SP DP TP picker offers, 0 to 9; each keys a pana group of PanaGroups. */
object SpDpTpDigits {
    val digits: List<String> = (0..9).map { it.toString() }
}
