package gameids

/**
 * The bulk and motor variants of a game carry the identity of the game they are built on.
 * StarLineGameClickListener matches gameName ignoring case.
 */
object GameIdValuesList {
    val gameIds: List<GameIdEntry> = listOf(
        GameIdEntry("Single Digit Bulk", "Single Digit"),
        GameIdEntry("Jodi Digit Bulk", "Jodi Digit"),
        GameIdEntry("Single Pana Bulk", "Single Pana"),
        GameIdEntry("Double Pana Bulk", "Double Pana"),
        GameIdEntry("Triple Pana Bulk", "Triple Pana"),
        GameIdEntry("SP Motor", "Single Pana"),
        GameIdEntry("DP Motor", "Double Pana")
    )
}
