package app.bid2

/** The stored day/night choice; [value] is the number kept in preferences (1 day, 2 night, as AppCompatDelegate). */
enum class ThemeMode(val value: Int, val label: String, val isDark: Boolean) {
    UI_MODE_DAY(1, "Day", false),
    UI_MODE_NIGHT(2, "Night", true);

    companion object {
        /** The mode stored as [value]; anything but 2 is day. */
        fun fromValue(value: Int): ThemeMode = if (value == UI_MODE_NIGHT.value) UI_MODE_NIGHT else UI_MODE_DAY
    }
}
