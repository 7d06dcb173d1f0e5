/*
 * Builds single, double and triple pana bids for each selected digit. For each digit and each
 * checked type, a SuspendTask on the IO dispatcher returns point strings, which are added to the
 * caller's list for that type. Every point then becomes a bid under that type's id. Finally the
 * digit input is cleared and refocused, the keyboard hidden and the bid list redrawn. The three
 * lists belong to the caller and are only appended to.
 */
package app.game

import app.games.BidGameType
import com.tellevel.model.home.sugGame.GameSpDpTpDigitModel
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpDpTpGameActivity.submitSpDpTpBids(
    spPointList: ArrayList<String?>,
    dpPointList: ArrayList<String?>,
    tpPointList: ArrayList<String?>
) {
    for (obj in selectedDigits) {
        // The cast throws if selectedDigits holds any other type.
        val model = obj as GameSpDpTpDigitModel

        if (spChecked) {
            val spPoints = withContext(Dispatchers.IO) {
                // The task runs once per checked type for each digit. Two digits with all three
                // types checked make six IO calls, one after another.
                app.worker.SuspendTask(
                    10, BidGameType.SINGLE_PANA,
                    model.panaNo.toInt()
                ).execute() as List<String>?
            }
            // A null result from the task throws NullPointerException here.
            spPointList.addAll(spPoints!!)
        }
        if (dpChecked) {
            val dpPoints = withContext(Dispatchers.IO) {
                app.worker.SuspendTask(
                    10, BidGameType.DOUBLE_PANA,
                    model.panaNo.toInt()
                ).execute() as List<String>?
            }
            dpPointList.addAll(dpPoints!!)
        }
        if (tpChecked) {
            val tpPoints = withContext(Dispatchers.IO) {
                app.worker.SuspendTask(
                    10, BidGameType.TRIPLE_PANA,
                    model.panaNo.toInt()
                ).execute() as List<String>?
            }
            tpPointList.addAll(tpPoints!!)
        }
    }

    // The total is computed here but not used.
    bidDigitHelper!!.getTotalBidAmount(bidList)
    // Cleared before any bid is added.
    bidPointDialogShown = false

    // Bids are added in order: all single pana, then double, then triple.
    if (!spPointList.isEmpty()) {
        for (i in spPointList.indices) {
            // A null entry in the list throws NullPointerException.
            addBid(singlePanaId, spPointList[i]!!)
        }
    }

    if (!dpPointList.isEmpty()) {
        for (i in dpPointList.indices) {
            addBid(doublePanaId, dpPointList[i]!!)
        }
    }

    if (!tpPointList.isEmpty()) {
        var i = 0
        val tpPointListSize = tpPointList.size
        // The size is read once before the loop, so each entry is added exactly once, in order.
        while (i < tpPointListSize) {
            addBid(triplePanaId, tpPointList[i]!!)
            i++
        }
    }

    // The input is cleared even when no bids were added.
    binding.incSpDpTp.digitInput.setText("")
    binding.incSpDpTp.digitInput.requestFocus()
    app.recycler.ViewHelpers.instance.hideKeyboard(this, binding.incSpDpTp.digitInput)
    refreshBidList()
    // notifyDataSetChanged rebinds every row after refreshBidList.
    bidsAdapter?.notifyDataSetChanged()
}
