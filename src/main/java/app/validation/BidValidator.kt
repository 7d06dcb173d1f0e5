package app.validation

import app.games.GameCategory

/**
 * Checks the digits typed on the all-in-one bid screen and tells which game they are: one digit is a single
 * digit, two digits a jodi (open session only), three digits a single, double or triple pana. A pana is three
 * digits in rising order where 0 ranks above 9 (128, 190, 100, 000, ...).
 */
object BidValidator {

    /** The outcome of [checkGameInput]: whether the input may be bid, and the game it was read as. */
    class ValidationResult(val isValid: Boolean, val subGameName: GameCategory)

    fun checkGameInput(input: String, isCloseGame: Boolean): ValidationResult {
        if (input.isEmpty() || input.length > 3 || !input.all { it.isDigit() }) {
            return ValidationResult(false, GameCategory.GAME_NONE)
        }
        return when (input.length) {
            1 -> ValidationResult(true, GameCategory.SINGLE_DIGIT)
            // A jodi needs the open result still to come, so the close session does not take one.
            2 -> ValidationResult(!isCloseGame, GameCategory.JODI_DIGIT)
            else -> panaType(input)?.let { ValidationResult(true, it) }
                ?: ValidationResult(false, GameCategory.GAME_NONE)
        }
    }

    /** True once the input has the length of a pana, the longest entry, so nothing more can be typed. */
    fun isComplete(input: String): Boolean = input.length == 3

    /** True for three characters that are not a single, double or triple pana. */
    fun isInvalidPanaSpDpTp(digits: String): Boolean =
        digits.length == 3 && (!digits.all { it.isDigit() } || panaType(digits) == null)

    /** True for two characters that are not two digits. */
    fun isInvalidJodiDigit(digits: String): Boolean =
        digits.length == 2 && !digits.all { it.isDigit() }

    private fun panaType(digits: String): GameCategory? {
        val ranks = digits.map { if (it == '0') 10 else it - '0' }
        if (ranks[0] > ranks[1] || ranks[1] > ranks[2]) return null
        return when {
            ranks[0] == ranks[1] && ranks[1] == ranks[2] -> GameCategory.TRIPLE_PANA
            ranks[0] == ranks[1] || ranks[1] == ranks[2] -> GameCategory.DOUBLE_PANA
            else -> GameCategory.SINGLE_PANA
        }
    }
}
