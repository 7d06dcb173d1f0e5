package app.market

/**
 * The chart's week days from Monday, each with the short name the chart rows carry in game_day
 * (ChartListModel.gameDay), e.g. "Mon".
 */
enum class DayOfWeek(val day: String) {
    MONDAY("Mon"),
    TUESDAY("Tue"),
    WEDNESDAY("Wed"),
    THURSDAY("Thu"),
    FRIDAY("Fri"),
    SATURDAY("Sat"),
    SUNDAY("Sun")
}
