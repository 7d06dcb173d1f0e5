package app.games

/** Namespace for game-category lookups. */
object GameLookup {

    /**
     * Return the [GameCategory] entry whose `gameName` matches [subGameName],
     * or [GameCategory.GAME_NONE] when no entry matches.
     *
     * @param subGameName the `gameName` value to look up.
     * @return matching enum entry or GAME_NONE when no match.
     */
    fun findByName(subGameName: String): GameCategory {
        // The first match in declaration order wins. Any unknown name yields GAME_NONE.
        return GameCategory.entries.firstOrNull { it.gameName == subGameName }
            ?: GameCategory.GAME_NONE
    }
}
