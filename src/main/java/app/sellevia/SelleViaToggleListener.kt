/*
 * Toggles one filter entry in the bid-history dialog, with kind choosing the list: 0 for winning
 * status, 1 for games, anything else for game types. Each branch casts p1 to the item model and p2
 * to its index. It then flips isSelected on the dialog's entry at that index, refreshes the
 * matching adapter and calls updateFilterState(false).
 */
package app.sellevia

import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.tellevel.ui.dialog.myBids.DialogMyBidHistoryFilter

class SelleViaToggleListener(private val dialog: DialogMyBidHistoryFilter, private val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when(kind) {
            0 -> {
                // Wrong argument types throw ClassCastException, and a position outside the list
                // throws IndexOutOfBoundsException.
                val status = p1 as MyBidsHistoryFilterModel
                val position = p2 as Int

                // The new value comes from the passed item rather than the list entry. When both
                // are the same object, true becomes false and false becomes true.
                dialog.winningStatusList[position].isSelected = !status.isSelected
                dialog.winningStatusAdapter?.notifyDataSetChanged()
                dialog.updateFilterState(false)
            }

            1 -> {
                val list = p1 as HomeGameListModel
                val position = p2 as Int

                dialog.gameList[position].isSelected = !list.isSelected
                dialog.gameFilterAdapter?.notifyDataSetChanged()
                dialog.updateFilterState(false)
            }

            else -> {
                // ============ TOGGLE GAME TYPE ============
                val item = p1 as MyBidsHistoryFilterModel
                val position = p2 as Int

                dialog.gameTypeList[position].isSelected = !item.isSelected
                dialog.myBidsHistoryAdapter?.notifyDataSetChanged()
                dialog.updateFilterState(false)
            }
        }
    }
}
