package app.bid2

object GameTypeChecks {

    fun isStatusThree(status: Int): Boolean = status == 3

    fun isStatusTwo(status: Int): Boolean = status == 2

    fun isStatusOne(status: Int): Boolean = status == 1

    /** Every market but starline (2) picks its session in the section selector; starline shows a single line. */
    fun isSectionGame(mainGame: Int): Boolean = !isStatusTwo(mainGame)

    fun findGameType(code: Int): GameType {
        // Unknown codes fall back to GAME_GAME instead of failing.
        return GameType.entries.find { it.code == code } ?: GameType.GAME_GAME
    }
}
