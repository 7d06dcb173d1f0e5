/*
 * Turns typed digits into bids on every pana that contains them, for the two-digit panel screen.
 * The pana list is built and filtered on the IO dispatcher, and the rest runs in the caller's
 * context. Each match is either added to myBids or, if a bid with the same pana and session
 * exists, gets the screen's points added after a limit check. Only the first failed check shows an
 * alert, because isBidInProgress is reset before the loop and set on the first failure. Finally
 * the inputs are cleared and the bid list is redrawn.
 */
package app.game

import app.bid2.GameType
import app.games.BidPointResult
import app.recycler.ViewHelpers
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.sugGame.TwoDigitPanelGameModel
import pana.PanaGroups
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun panelMatchCoroutine(panaText: String, activity: TwoDigitPanelActivity) = with(activity) {
    // Panels that contain every digit the user typed
    val matchingPanels = withContext(Dispatchers.IO) {
        // Keeps panels whose pana contains every typed character, ignoring order and repeats,
        // e.g. "12" matches "123" and "912" but not "134".
        allPanels(activity.extraGameIds).filter { panel -> panaText.all { digit -> panel.panaNo.contains(digit) } }
    }
    if (matchingPanels.isNotEmpty()) {
        println("Matching panels: $matchingPanels")
    } else {
        println("No matching panels found")
    }
    activity.bidSubmitHelper.getTotalBidAmount(activity.myBids)
    isBidInProgress = false
    for (i in matchingPanels.indices) {
        val bidSubmitGameModel = BidSubmitGameModel(
                userId = activity.deviceId, providerId = activity.providerId,
                providerGameId = matchingPanels[i].providerGameId, bidDate = activity.pickupDate,
                amount = activity.points, bidDigit = matchingPanels[i].panaNo,
                providerType = activity.gameType, gameSession = activity.selectedGameType,
                gameSessionDisplayed = GameType.fromValue(activity.whereMainGame).panelType,
                gameType = activity.whereMainGame)
        // Duplicates are matched on pana and session only, so the same pana in another session
        // becomes a separate bid.
        val position = activity.myBids.indexOfFirst { bid ->
            bid.bidDigit == bidSubmitGameModel.bidDigit && bid.gameSession == bidSubmitGameModel.gameSession }
        if (position != -1) {
            val oldAmount = activity.myBids[position].amount
            val newAmount = oldAmount + activity.points
            // The merged total is validated, not the added points; e.g. 50 existing plus 20 new
            // checks 70.
            val tempAmount = activity.validateTempAmount(activity, newAmount.toString(), activity.panelType)
            if (tempAmount.code == BidPointResult.BID_POINT_VALID.code) {
                activity.myBids[position].amount = newAmount
            } else {
                // On failure the existing amount stays unchanged.
                if (!activity.isBidInProgress) {
                    activity.isBidInProgress = true
                    activity.showEnterAmountAlert(tempAmount)
                }
            }
        } else {
            activity.myBids.add(bidSubmitGameModel)
        }
    }
    activity.binding.incGameTwoDigit.edtDigit.setText("")
    activity.binding.incGameTwoDigit.edtPoint.setText("")
    activity.binding.incGameTwoDigit.edtDigit.requestFocus()
    ViewHelpers.hideKeyboard(activity, activity.binding.incGameTwoDigit.edtDigit)
    activity.refreshMyBids()
    activity.myBidsAdapter?.notifyDataSetChanged()
}

/**
 * Every pana of PanaGroups, tagged with the game id of its kind (single, double or triple pana) from the
 * screen's game id values; a kind missing from them leaves its id empty.
 */
private fun allPanels(gameIds: List<Any>): List<TwoDigitPanelGameModel> {
    // Entries that are not GameIdValues are ignored.
    val values = gameIds.filterIsInstance<GameIdValues>()
    fun idOf(name: String) = values.firstOrNull { it.name == name }?.id ?: ""
    val singlePanaId = idOf("Single Pana")
    val doublePanaId = idOf("Double Pana")
    val triplePanaId = idOf("Triple Pana")
    // The output follows the group map's iteration order, with each group's single, then double,
    // then triple panas.
    return PanaGroups.groups.values.flatMap { group ->
        group.singlePanas.map { TwoDigitPanelGameModel(it, singlePanaId) } +
            group.doublePanas.map { TwoDigitPanelGameModel(it, doublePanaId) } +
            group.triplePanas.map { TwoDigitPanelGameModel(it, triplePanaId) }
    }
}
