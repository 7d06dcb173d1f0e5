/*
 * Implements one function object whose integer mode picks one of three unrelated actions. Mode 0
 * is a bid filter that compares a bid's digit and session with the single digit screen's session.
 * Mode 1 inserts the target collection into a list at the index held in digit. Any other mode
 * closes the bid status dialog and may finish the screen. The secondary constructor only builds
 * that dialog-closing form.
 */
package app.game

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import java.util.Locale

/**
 * Lambda shared by the game play screens; [mode] selects the action: matching a bid
 * by digit and session, inserting items into a list, or closing the dialog.
 */
internal class BidGamePlayLambda(
    private val digit: Int,
    private val mode: Int,
    private val target: Any?
) : Function1<Any?, Any?> {
    /**
     * Mode 2 falls to the else branch, and statusCode is stored in digit, where it is read as the
     * finish flag.
     */
    constructor(activity: BaseGamePlayActivity, statusCode: Int) : this(
        digit = statusCode,
        mode = 2,
        target = activity
    )

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val item = value as BidSubmitGameModel
                val activity = target as SingleDigitActivity
                // Both sessions are lowercased with Locale.ROOT, so "Open" and "OPEN" match on any
                // device locale; digit 5 matches bidDigit "5" only, not "05".
                item.bidDigit == digit.toString() && item.gameSession.lowercase(Locale.ROOT) == activity.gameSession.lowercase(Locale.ROOT)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                items.addAll(digit, target as Collection<Any?>)
            }

            else -> {
                val activity = target as BaseGamePlayActivity
                activity.bidPlaceStatusDialog?.dismiss()
                // Any status code other than 1 leaves the screen open after the dialog closes.
                if (digit == 1) {
                    activity.finish()
                }
                Unit
            }
        }
    }
}
