package alert

/**
 * Look of an alert dialog. [code] (also read as [value]) picks the colours, title and animation:
 * 1 success, 3 warning, 4 under development, 5 good luck, 6 nope; any other code is the red failed style.
 */
enum class AlertType(val code: Int) {
    ALERT_SUCCESS(1),
    ALERT_FAILED(2),
    ALERT_WARNING(3),
    ALERT_UNDER_DEVELOPMENT(4),
    ALERT_SUCCESS_GOOD_LUCK(5),
    ALERT_NOPE(6);

    val value: Int get() = code
}
