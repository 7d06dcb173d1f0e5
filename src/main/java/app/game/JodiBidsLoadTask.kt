/*
 * Expands either the typed digit or the typed pair into a list of jodi values on the IO
 * dispatcher, turns each value into a bid in the activity's bid list, then clears the entry fields
 * and refreshes the list. run must be called from a coroutine whose context can touch views,
 * because it goes back to that context after the load. Loaded values are appended to the passed
 * pairMode list, so any values already in it also become bids. Each value is merged with an
 * existing bid for the same digit and session through activity.validateTempAmount, and
 * activity.isAddingBid allows at most one amount alert per run.
 */
package app.game

import android.text.TextUtils
import app.data.JodiListLoader
import app.bid2.GameType
import app.bid.BidSummaryHelper
import strings.StringUtils
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JodiBidsLoadTask(
    private val digitMode: Boolean,
    private val pairMode: ArrayList<String>,
    private val digitValue: String,
    private val pairValue: String,
    private val activity: DigitBasedJodiActivity
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // digitMode picks the source: digitValue with a last loader argument of 1, or pairValue
        // with 2. Either way the loaded values are added to pairMode.
        if (digitMode) {
            // Digit-based mode
            pairMode.addAll(
                withContext(
                    Dispatchers.IO,
                    JodiListLoader(digitValue, null, 1) as suspend CoroutineScope.() -> Collection<String>
                )
            )
        } else {
            // Pair-based mode
            pairMode.addAll(
                withContext(
                    Dispatchers.IO,
                    JodiListLoader(pairValue, null, 2) as suspend CoroutineScope.() -> Collection<String>
                )
            )
        }

        if (pairMode.isNotEmpty()) {
            pairMode.indices.forEach { i -> }
        }

        BidSummaryHelper.getTotalBidAmount(activity.bids)
        // Resetting the flag here lets the first failed amount check in the loop below show an
        // alert, while later failures in the same run skip it.
        activity.isAddingBid = false

        if (pairMode.isNotEmpty()) {
            pairMode.indices.forEach { i ->
                val model1 = BidSubmitGameModel(
                    activity.userId,
                    activity.providerId,
                    activity.gameId,
                    activity.pickupDate,
                    activity.points,
                    pairMode[i],
                    activity.gameTypeKey,
                    activity.gameMode,
                    GameType.findGameType(activity.whereMainGame).key,
                    activity.whereMainGame
                )

                // Duplicate bid handling
                val index1 = activity.bids.indexOfFirst {
                    // A bid counts as a duplicate only when both its digit and its session match,
                    // so the same digit in another session becomes a separate bid.
                    it.bidDigit == model1.bidDigit && it.gameSession == model1.gameSession
                }

                if (index1 != -1) {
                    val pre = activity.bids[index1].amount
                    // For example, an existing 10 points plus a new 20 gives 30, and 30 is what
                    // gets checked as the combined stake.
                    val newAmount = pre + model1.amount
                    val result = activity.validateTempAmount(
                        activity,
                        newAmount.toString(),
                        activity.gameType
                    )
                    // Code 2 means the combined amount passed. Only then is the existing entry
                    // overwritten; on any other code it keeps its old amount and the new points
                    // are not added.
                    if (result.code == 2) {
                        activity.bids[index1].amount = newAmount
                    } else if (!activity.isAddingBid) {
                        activity.isAddingBid = true
                        activity.showEnterAmountAlert(result)
                    }
                } else {
                    // A digit and session pair that is not in the list yet is appended as its own
                    // bid.
                    activity.bids.add(model1)
                }
            }
        }

        val firstDigit = StringUtils.textOf(activity.binding.incDigitBasedJodi.edtLeftDigit)
        val secondDigit = StringUtils.textOf(activity.binding.incDigitBasedJodi.edtRightDigit)

        // Focus is requested on the left field and then the right. If both are filled, the right
        // field ends up focused before all three fields are cleared below.
        if (!TextUtils.isEmpty(firstDigit)) activity.binding.incDigitBasedJodi.edtLeftDigit.requestFocus()
        if (!TextUtils.isEmpty(secondDigit)) activity.binding.incDigitBasedJodi.edtRightDigit.requestFocus()

        activity.binding.incDigitBasedJodi.edtPoint.setText("")
        activity.binding.incDigitBasedJodi.edtLeftDigit.setText("")
        activity.binding.incDigitBasedJodi.edtRightDigit.setText("")

        // The view and adapter are refreshed after every change above, whether a bid was merged,
        // appended or rejected.
        activity.updateBidsView()
        activity.bidsAdapter?.notifyDataSetChanged()
    }
}
