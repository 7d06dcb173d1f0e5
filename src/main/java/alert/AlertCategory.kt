package alert

/**
 * Which screen or flow raised an alert. The alert dialogs switch on [code] (also read as [value]):
 * 5 sets the "set your MPIN" title and 14 the "Enter MPIN Again" action.
 */
enum class AlertCategory(val code: Int) {
    NONE(0),
    ENTER_MOBILE_NUMBER(3),
    MPIN_ENTER(4),
    MPIN_REGISTER(5),
    MPIN_CHANGE(6),
    USER_PROFILE_SET(7),
    SAVE_PROFILE(8),
    UPLOAD_KYC(9),
    ADD_FUND(10),
    WITHDRAWAL_FUND(11),
    ADD_BNK(12),
    ADD_UPI(13),
    MPIN_REGISTER_DID_NOT_MATCH(14),
    GAME_ADD_MORE_BIDS(15),
    SUB_GAME_LISTING(16),
    CHAT_SUPPORT(17),
    APP_SETTING(18),
    USER_IDEA(19);

    val value: Int get() = code
}
