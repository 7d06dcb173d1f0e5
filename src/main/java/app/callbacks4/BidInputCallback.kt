/*
 * Checks a typed bid amount against the activity's minimum and maximum through the bid validator,
 * and empties the input field when the validator does not report the amount as valid.
 */
package app.callbacks4

import androidx.appcompat.widget.AppCompatEditText
import app.games.BidGameType
import app.games.BidPointResult
import com.tellevel.ui.base.BaseGamePlayActivity

internal class BidInputCallback(
    private val activity: BaseGamePlayActivity,
    private val bidRule: BidGameType,
    private val bidKey: String,
    private val inputField: AppCompatEditText,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a non-null String, or the cast throws. Empty text skips validation
        // and leaves the field as it is, and a null bidValidator throws at the call below.
        val input = p1 as String
        if (input.length > 0) {
            val inputStatus: BidPointResult =
                activity.bidValidator!!.validateBidAmount(
                    activity = activity,
                    tempAmount = input,
                    gameType = bidRule,
                    minimum = activity.minBidAmount,
                    maximum = activity.maxBidAmount,
                    finalMessage = bidKey,
                )

            // Clear the field when the entered amount is rejected
            if (inputStatus != BidPointResult.BID_POINT_VALID) {
                inputField.setText("")
            }

        }

        return Unit
    }
}
