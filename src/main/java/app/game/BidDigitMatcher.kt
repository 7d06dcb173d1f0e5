/*
 * A predicate that casts its argument to BidSubmitGameModel and reports whether the bid digit,
 * parsed as an Int, equals the watched model's game digit; both kinds compare alike.
 */
package app.game

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.sugGame.SingleDigitBulkModel

class BidDigitMatcher(private val watchedModel: SingleDigitBulkModel,
                      private val kind: Int) : (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean {
        val bidModel = p1 as BidSubmitGameModel
        return when (kind) {
            0 -> bidModel.bidDigit.toInt() == watchedModel.gameDigit
            else -> bidModel.bidDigit.toInt() == watchedModel.gameDigit
        }
    }
}
