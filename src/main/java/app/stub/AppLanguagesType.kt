package app.stub

/** An app language as the language lists show it: its own name ([title]), its English name and its initial. */
enum class AppLanguagesType(val title: String, val subtitle: String, val firstLetter: String) {
    ENGLISH("English", "English", "E"),
    HINDI("हिंदी", "Hindi", "ह")
}
