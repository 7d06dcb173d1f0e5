package app.games

/**
 * A game as named in the game lists, with the [type] number that picks its icon (see getGameIcon).
 * [gameName] is the name exactly as the game list sends it; [GameLookup.findByName] matches it and
 * gives [GAME_NONE] for any other name.
 */
enum class GameCategory(val type: Int, val gameName: String) {
    GAME_NONE(-1, ""),
    SINGLE_DIGIT(1, "Single Digit"),
    SINGLE_DIGIT_BULK(2, "Single Digit Bulk"),
    JODI_DIGIT(3, "Jodi Digit"),
    JODI_DIGIT_BULK(4, "Jodi Digit Bulk"),
    SINGLE_PANA(5, "Single Pana"),
    DOUBLE_PANA(6, "Double Pana"),
    TRIPLE_PANA(7, "Triple Pana"),
    SINGLE_PANA_BULK(8, "Single Pana Bulk"),
    DOUBLE_PANA_BULK(9, "Double Pana Bulk"),
    TRIPLE_PANA_BULK(10, "Triple Pana Bulk"),
    TWO_DIGIT_PANEL(11, "Two Digit Panel"),
    SP_MOTOR(12, "SP Motor"),
    DP_MOTOR(13, "DP Motor"),
    RED_BRACKETS(14, "Red Brackets"),
    ODD_EVEN(15, "Odd Even"),
    GROUP_JODI(16, "Group Jodi"),
    DIGIT_BASED_JODI(17, "Digit Based Jodi"),
    SP_DP_TP(18, "SP DP TP"),
    CHOICE_PANA_SP_DP(19, "Choice Pana SP Dp"),
    PANEL_GROUP(20, "Penal Group"),
    HALF_SANGAM_A(21, "Half Sangam A"),
    HALF_SANGAM_B(22, "Half Sangam B"),
    FULL_SANGAM(23, "Full Sangam"),
    ALL_IN_ONE(24, "All In One");

    /** The name as shown in logs and labels; the same text as [gameName]. */
    val label: String get() = gameName
}
