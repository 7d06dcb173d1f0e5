package bid

/**
 * The panas of one single digit (the last digit of the sum of their digits): single panas (three
 * different digits), double panas (two alike) and the triple pana. first/second/third are the same
 * three lists in that order.
 */
class BidNumberGroup(
    val singlePanas: List<String>,
    val doublePanas: List<String>,
    val triplePanas: List<String>
) {
    val firstNumbers: List<String> get() = singlePanas
    val secondNumbers: List<String> get() = doublePanas
    val thirdNumbers: List<String> get() = triplePanas
}
