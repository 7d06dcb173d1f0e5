package app.bid

import android.app.Activity
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import app.binding.GameJodiDigitBinding
import app.games.BidGameType
import app.games.BidPointResult
import app.recycler.MoneyFormatting
import com.tellevel.ui.base.BaseGamePlayActivity
import viewbinding.AppLogger

/**
 * Utility class for bid amount validation logic.
 * Checks bid amounts against a minimum and maximum range.
 */
object BidAmountValidator {

    /**
     * Validates a bid amount against the minimum and maximum point requirements
     * and passes the result to the activity's alert handler.
     *
     * @param activity The activity context for showing alerts
     * @param tempAmount The amount string to validate
     * @param gameType The game type
     * @param minimum The minimum allowed amount
     * @param maximum The maximum allowed amount
     * @param finalMessage The error message to display
     * @return BidPointResult indicating if validation passed or the error type
     */
    @JvmStatic
    fun validateBidAmount(
        activity: Activity,
        tempAmount: String,
        gameType: BidGameType,
        minimum: Int,
        maximum: Int,
        finalMessage: String
    ): BidPointResult {
        return validateBidAmountAndNotify(
            activity = activity,
            tempAmount = tempAmount,
            gameType = gameType,
            minimum = minimum,
            maximum = maximum,
            finalMessage = finalMessage,
            showAlert = true
        )
    }

    /**
     * @param bidType The bid type
     * @return true if the bid type is 2
     */
    fun isSpecialBidType(bidType: Int): Boolean {
        return bidType == 2
    }

    /** Starline (main game 2) shows the game type as a single line instead of the session section. */
    fun usesLineLayout(mainGame: Int): Boolean = isSpecialBidType(mainGame)

    /**
     * Validates a bid amount and optionally passes the result to the activity's alert handler.
     *
     * @param activity The activity context for showing alerts
     * @param tempAmount The amount string to validate
     * @param gameType The game type
     * @param minimum The minimum allowed amount
     * @param maximum The maximum allowed amount
     * @param finalMessage The error message to display
     * @param showAlert Whether to pass the result to the activity's alert handler
     * @return BidPointResult indicating validation result
     */
    fun validateBidAmountAndNotify(
        activity: Activity,
        tempAmount: String,
        gameType: BidGameType,
        minimum: Int,
        maximum: Int,
        finalMessage: String,
        showAlert: Boolean
    ): BidPointResult {
        // Only the range check below changes the result from valid.
        var result = BidPointResult.BID_POINT_VALID
        // Empty or non-numeric text counts as 0, and so does a value too large for a Long. Any of
        // these fails whenever minimum is above 0.
        val amount = if (!TextUtils.isEmpty(tempAmount)) {
            try {
                tempAmount.toLong()
            } catch (e: NumberFormatException) {
                AppLogger.log("AmountEnter", "Invalid number format: $tempAmount")
                0L
            }
        } else {
            0L
        }

        // Both bounds are inclusive: with minimum 10 and maximum 10000, both 10 and 10000 pass and
        // 9 fails.
        if (amount < minimum || amount > maximum) {
            result = BidPointResult.BID_POINT_RANGE_1_10000
            val minFormatted = MoneyFormatting.formatRupees(minimum.toString())
            val maxFormatted = MoneyFormatting.formatRupees(maximum.toString())
            // The message is finalMessage followed by the formatted "min - max" range.
            result.message = "$finalMessage $minFormatted - $maxFormatted"
        }

        // The handler is called for valid results as well as failures. Activities that are
        // finishing or are not a BaseGamePlayActivity only get the return value.
        if (showAlert && !activity.isFinishing && activity is BaseGamePlayActivity) {
            activity.showEnterAmountAlert(result)
        }

        return result
    }

    /** The points field ends input with Done, the key the screen's done action submits on. */
    fun setupInputs(inputs: GameJodiDigitBinding) {
        inputs.edtPoint.imeOptions = EditorInfo.IME_ACTION_DONE
    }
}
