package app.games

/**
 * The bid game (sub-game) being played. [code] (also read as [type]) numbers the games; the pana lookups use
 * 5/6/7 for single/double/triple pana and 12/13 for SP/DP motor. [key] is the game's name as the game list
 * sends it (lower case).
 */
enum class BidGameType(val code: Int, val key: String) {
    SINGLE_DIGIT_BULK(2, "single digit bulk"),
    JODI_DIGIT(3, "jodi digit"),
    JODI_DIGIT_BULK(4, "jodi digit bulk"),
    SINGLE_PANA(5, "single pana"),
    DOUBLE_PANA(6, "double pana"),
    TRIPLE_PANA(7, "triple pana"),
    SINGLE_PANA_BULK(8, "single pana bulk"),
    DOUBLE_PANA_BULK(9, "double pana bulk"),
    TRIPLE_PANA_BULK(10, "triple pana bulk"),
    TWO_DIGIT_PANEL(11, "two digit panel"),
    SP_MOTOR(12, "sp motor"),
    DP_MOTOR(13, "dp motor"),
    SP_DP_TP(14, "sp dp tp"),
    CHOICE_PANA_SP_DP(15, "choice pana sp dp"),
    GROUP_JODI(16, "group jodi"),
    DIGIT_BASED_JODI(17, "digit based jodi"),
    PANEL_GROUP(18, "penal group"),
    HALF_SAN_GAM_A(19, "half sangam a"),
    HALF_SAN_GAM_B(20, "half sangam b"),
    FULL_SAN_GAM(21, "full sangam"),
    ALL_IN_ONE(22, "all in one"),
    JACK_POT_DIGIT(23, "jackpot"),
    RED_BRACKETS(24, "red brackets");

    val type: Int get() = code

    companion object {
        /** The game with this code; an unknown code gives SINGLE_DIGIT_BULK. */
        @JvmStatic
        fun fromValue(code: Int): BidGameType = entries.firstOrNull { it.code == code } ?: SINGLE_DIGIT_BULK
    }
}
