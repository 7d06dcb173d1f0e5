package app.games

/**
 * Outcome of checking a bid's points. code 2 is the valid result, for which no alert is shown;
 * message holds the text of the out-of-range alert.
 */
enum class BidPointResult(@JvmField val code: Int, var message: String = "") {
    BID_POINT_RANGE_1_10000(1),
    BID_POINT_VALID(2);

    val status: Int get() = code
}
