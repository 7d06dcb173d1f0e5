package app.format

class PlusSignFormatter {
    companion object {
        /**
         * Formats an integer number with a '+' prefix.
         *
         * @param count The integer number (e.g., 5).
         * @return The formatted string (e.g., "+5").
         */
        fun toPlusString(count: Int): String {
            // No sign check: 0 gives "+0" and -3 gives "+-3".
            return "+$count"
        }
    }
}
