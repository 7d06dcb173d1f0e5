package origin

/**
 * Where the game information sheet was opened from, passed to it as an int [code].
 * 1: a market row's provider info.
 */
enum class GameOrigin(val code: Int) {
    FROM_PROVIDER(1);

    companion object {
        val all: List<GameOrigin> get() = entries
    }
}
