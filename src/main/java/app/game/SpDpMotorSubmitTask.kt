/*
 * Resolves the panas for a typed motor label on the IO dispatcher, sorts them with PanaComparator
 * and merges each into activity.bidList. A pana that matches an existing bid's digit and session
 * adds to that bid's amount, but only if the total passes activity.validateTempAmount; bidsEnabled
 * allows at most one amount alert per run. An empty result shows the invalid pana message instead.
 * In both cases the inputs are cleared and the list refreshed.
 */
package app.game

import androidx.lifecycle.GameSuspendTask
import app.bid2.GameType
import app.recycler.ViewHelpers
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpDpMotorSubmitTask(
    private val label: String,
    private val activity: SpDpMotorGameActivity
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // Resolve the matching panas on the IO dispatcher
        val numbers = withContext(
            Dispatchers.IO,
            GameSuspendTask(activity.motorType, label, 10) as suspend CoroutineScope.() -> MutableList<String>
        )

        if (numbers.isNotEmpty()) {
            numbers.indices.forEach {}
        }

        activity.submitHelper.getTotalBidAmount(activity.bidList)

        if (numbers.isNotEmpty()) {
            // The flag is reset only when there are panas to add, so the first failed check in the
            // loop below can show its alert.
            activity.bidsEnabled = false

            // Sorting before the loop means new bids are appended in comparator order.
            numbers.sortWith(PanaComparator())

            numbers.indices.forEach { i ->
                val model = BidSubmitGameModel(
                    activity.deviceId,
                    activity.providerId,
                    activity.gameId,
                    activity.pickupDate,
                    activity.points,
                    numbers[i],
                    activity.gameType,
                    activity.selectedOption,
                    GameType.findGameType(activity.mainGameSource).key,
                    activity.mainGameSource
                )

                val existingBidIndex = activity.bidList.indexOfFirst {
                    // Two bids match only when both the digit and the session are equal.
                    it.bidDigit == model.bidDigit && it.gameSession == model.gameSession
                }

                if (existingBidIndex != -1) {
                    val existingAmount = activity.bidList[existingBidIndex].amount
                    // For example, 50 existing points plus 25 new gives 75, which is what gets
                    // validated.
                    val updatedAmount = existingAmount + model.amount

                    val result = activity.validateTempAmount(
                        activity,
                        updatedAmount.toString(),
                        activity.motorType
                    )

                    // When the code is not 2, the existing amount is left unchanged and the new
                    // points are not added.
                    if (result.code == 2) { // BID_POINT_VALID
                        activity.bidList[existingBidIndex].amount = updatedAmount
                    } else if (!activity.bidsEnabled) {
                        activity.bidsEnabled = true
                        activity.showEnterAmountAlert(result)
                    }
                } else {
                    activity.bidList.add(model)
                }
            }

        } else {
            SpDpMotorGameActivity.showErrorMessage(
                activity,
                activity.getString(R.string.invalid_pana_sp_dp_motor)
            )
        }

        // The fields are cleared on both the success and the error branch.
        activity.binding.incGameSpDP.edtMotor.setText("")
        activity.binding.incGameSpDP.edtPoint.setText("")
        activity.binding.incGameSpDP.edtMotor.requestFocus()
        ViewHelpers.hideKeyboard(activity, activity.binding.incGameSpDP.edtMotor)

        activity.refreshBidList()
        activity.myBidsAdapter?.notifyDataSetChanged()
    }
}
