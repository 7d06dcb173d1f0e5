/*
 * Finds the first panel group that contains the typed pana and adds every member of that group as
 * a bid, filed under the game id for its pana kind. It then resets the input fields. A member
 * found in more than one of the single, double and triple lists is filed under the first match, in
 * that order, and a member in none of them falls back to activity.gameId. If no group contains the
 * input, no bids are added, but the fields are still cleared and the view is refreshed.
 */
package app.game

import app.data.PanaData
import app.pana.PanaLookup
import app.recycler.ViewHelpers
import com.tellevel.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity

class PanelGroupInputTask(
    private val input: String,
    private val activity: PanelGroupActivity
) {
    suspend fun run() {

        // Step 1: Expand dependent numbers
        val numbersList = ArrayList<String>()
        val panelGroups = PanaData.panelGroups

        // Only the first group that contains the input is used
        for (panaList in panelGroups.values) {
            if (panaList.contains(input)) {
                // The whole group is copied, the input included. If "123" sits in a group of four
                // panas, all four are added as bids.
                panaList.forEach { numbersList.add(it) }
                break
            }
        }

        if (numbersList.isNotEmpty()) {
            numbersList.indices.forEach { j -> }
        }

        // Step 2: Add values
        activity.bidSubmitHelper.getTotalBidAmount(activity.bidList)
        // errorShown is cleared before adding, so errors raised by this batch are not suppressed
        // by an earlier one.
        activity.errorShown = false

        if (numbersList.isNotEmpty()) {
            numbersList.indices.forEach { i ->
                val n1 = numbersList[i]

                val isSingle = PanaLookup.panasOf("single").contains(n1)
                val isDouble = PanaLookup.panasOf("double").contains(n1)
                val isTriple = PanaLookup.panasOf("triple").contains(n1)

                when {
                    isSingle -> PanelGroupActivity.addBidToList(activity, activity.singlePanaId, n1)
                    isDouble -> PanelGroupActivity.addBidToList(activity, activity.doublePanaId, n1)
                    isTriple -> PanelGroupActivity.addBidToList(activity, activity.triplePanaId, n1)
                    else -> PanelGroupActivity.addBidToList(activity, activity.gameId, n1)
                }
            }
        }

        // UI updates
        activity.binding.incPanelGroup.panaAutoComplete.setText("")
        activity.binding.incPanelGroup.pointInput.setText("")
        // The pana field gets focus first, and then the keyboard is hidden for that same field.
        activity.binding.incPanelGroup.panaAutoComplete.requestFocus()

        ViewHelpers.hideKeyboard(activity, activity.binding.incPanelGroup.panaAutoComplete)

        activity.refreshBidView()
        activity.bidsAdapter?.notifyDataSetChanged()
    }
}
