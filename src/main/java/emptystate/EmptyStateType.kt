package emptystate

/**
 * Which list an empty-state view stands for. The empty-state helper matches on [typeId], so a screen name and the
 * list name it shows (e.g. PASSBOOK and PASSBOOK_LIST) share one id.
 */
enum class EmptyStateType(val typeId: Int) {
    MAIN_GAME_LIST(1),
    GAME_LIST(2),
    GAME_STARLINE_LIST(3),
    NOTIFICATION_LIST(4),
    GAME_RATE_LIST(5),
    GAME_RATES(5),
    LANGUAGE_LIST(6),
    STATE_LIST(7),
    CITY_LIST(8),
    PASSBOOK_LIST(9),
    PASSBOOK(9),
    BID_HISTORY_LIST(10),
    GAME_BID_HISTORY(10),
    RESULT_HISTORY_LIST(11),
    GAME_RESULT_HISTORY(11),
    UNIFIED_HISTORY_LIST(12),
    UNIFIED_HISTORY(12),
    BANK_HISTORY_LIST(13),
    BANK_HISTORY(13),
    GAME_CHART_LIST(14),
    CHART_DATA(14),
    CHART_VIEW(14),
    DEPOSIT_HISTORY_LIST(15),
    DEPOSIT_HISTORY(15),
    WITHDRAW_HISTORY_LIST(16),
    WITHDRAW_HISTORY(16),
    HOW_TO_PLAY_LIST(17),
    HOW_TO_PLAY(17),
    PG_LIST(18),
    IS_SPECIAL_USER_PERMISSION(19)
}
