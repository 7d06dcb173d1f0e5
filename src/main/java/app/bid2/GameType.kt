package app.bid2

import androidx.annotation.StringRes
import com.tellevel.R

/**
 * A game market (main market 1, starline 2, jackpot 3; the status checks in [GameTypeChecks] use the same numbers)
 * and the other bid kinds the screens pass around. [key] is the market's name in API paths and bid bodies
 * ("game", "starline", "jackpot"); the other text properties read the same key.
 */
enum class GameType(val id: Int, val key: String, @StringRes val nameResId: Int) {
    GAME_MAIN_MARKET(1, "game", R.string.main_game_game),
    GAME_STAR_LINE(2, "starline", R.string.main_game_starline),
    GAME_JACKPOT(3, "jackpot", R.string.main_game_jackpot),
    GAME_GAME(0, "game", R.string.main_game_game),
    GAME_PANA_CHART(4, "pana", R.string.subtitle_pana_chart),
    GAME_JODI_CHART(5, "jodi", R.string.subtitle_jodi_chart);

    val code: Int get() = id
    val gameTypeId: Int get() = id
    val typeId: Int get() = id
    val value: String get() = key
    val typeKey: String get() = key
    val typeName: String get() = key
    val gameName: String get() = key
    val panelType: String get() = key
    val target: String get() = key
    val title: String get() = key
    val gameType: String get() = key

    companion object {
        val all: List<GameType> get() = entries

        fun isStatusTwo(status: Int): Boolean = GameTypeChecks.isStatusTwo(status)

        fun isStatusThree(status: Int): Boolean = GameTypeChecks.isStatusThree(status)

        /** The market with this code; unknown codes give GAME_GAME. */
        fun findGameType(code: Int): GameType = GameTypeChecks.findGameType(code)

        fun from(id: Int): GameType = findGameType(id)

        fun fromId(id: Int): GameType = findGameType(id)

        fun fromValue(id: Int): GameType = findGameType(id)

        /** The market of a bids/results menu entry (1 main market, 2 starline, 3 jackpot), or null. */
        fun fromMenuId(menuId: Int): GameType? =
            listOf(GAME_MAIN_MARKET, GAME_STAR_LINE, GAME_JACKPOT).find { it.id == menuId }
    }
}
