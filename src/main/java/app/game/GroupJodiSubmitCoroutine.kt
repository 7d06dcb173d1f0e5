/*
 * Turns the entered group jodi text into bid numbers and merges them into the activity's myBids
 * list. It then clears the input fields and refreshes the summary and the list. Number generation
 * runs on the IO dispatcher, while everything after it resumes on the caller's context and touches
 * views, so the caller must be on the main thread. The activity's submitting flag is reset here
 * and then reused as a guard, so at most one amount alert appears per call.
 */
package app.game

import app.bid2.GameType
import app.jodi.generateGroupJodis
import app.recycler.ViewHelpers
import app.games.BidPointResult
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GroupJodiSubmitCoroutine(groupJodis: String, activity: GroupJodiActivity) {
    val validNumbers: List<String> =
        withContext(Dispatchers.IO) { generateGroupJodis(groupJodis) }

    if (validNumbers.isNotEmpty()) {
        for (index in validNumbers.indices) {
        }
    }

    activity.bidSubmitHelper.getTotalBidAmount(activity.myBids)

    activity.submitting = false

    if (validNumbers.isNotEmpty()) {
        validNumbers.forEach { number ->
            val whereMainGame = activity.whereMainGame
            val bidSubmitGameModel = BidSubmitGameModel(
                activity.userId,
                activity.providerId,
                activity.gameId,
                activity.pickupDate,
                activity.points,
                number,
                activity.gameType,
                activity.session,
                GameType.findGameType(whereMainGame).gameName,
                activity.whereMainGame
            )
            // A bid with the same digit and session already in the list is merged instead of added
            // again. Every generated bid takes the activity's session, so only the digit varies.
            val existingIndex = activity.myBids.indexOfFirst {
                it.bidDigit == bidSubmitGameModel.bidDigit && it.gameSession == bidSubmitGameModel.gameSession
            }
            when {
                existingIndex != -1 -> {
                    // An existing 50 plus a new 20 is checked as 70 before it replaces the stored
                    // amount. A rejected total leaves the stored amount unchanged.
                    val updatedAmount =
                        activity.myBids[existingIndex].amount + bidSubmitGameModel.amount
                    val result = activity.validateTempAmount(
                        activity,
                        updatedAmount.toString(),
                        activity.gameTypeEnum
                    )
                    if (result.code == BidPointResult.BID_POINT_VALID.code) {
                        activity.myBids[existingIndex].amount = updatedAmount
                    } else {
                        // Show the amount alert only once per submission.
                        if (!activity.submitting) {
                            activity.submitting = true
                            activity.showEnterAmountAlert(result)
                        }
                    }
                }

                else -> activity.myBids.add(bidSubmitGameModel)
            }
        }
    }
    // Clears the point and digit fields and refocuses digit entry for the next group.
    activity.binding.jodiDigitGame.point.setText("")
    activity.binding.jodiDigitGame.jodiDigit.setText("")
    activity.binding.jodiDigitGame.jodiDigit.requestFocus()
    ViewHelpers.hideKeyboard(activity, activity.binding.jodiDigitGame.point)

    activity.updateBidSummary()
    // A full refresh is used because bids may have been both appended and updated in place.
    activity.myBidsAdapter?.notifyDataSetChanged()
}
