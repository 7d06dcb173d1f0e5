/*
 * Handles the two buttons of the bid-history filter dialog, where kind 0 clears and any other
 * value applies. Both paths reach the host activity by casting dialog.callBack to BidsHistoryHost
 * and call resetFilters. They then refresh the filter icon, set page to 1 and call
 * fetchMyBidsHistory. The page is reset before the fetch so the new result set starts from the
 * first page.
 */
package app.sellevia

import android.view.View
import refresh.SwipeRefreshType
import app.history.BidsHistoryHost
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.tellevel.ui.dialog.myBids.DialogMyBidHistoryFilter

/**
 * Written as a function type, so an instance can be passed wherever a (View) -> Unit click handler
 * is expected.
 */
class SelleViaClickListener(private val dialog: DialogMyBidHistoryFilter, private val kind: Int) : (View) -> Unit {

    override fun invoke(it: View) {
        when(kind) {
            0 -> {
                // ============ CLEAR ALL ============
                if (dialog.filtersApplied) {

                    // DESELECT ALL FILTERS
                    dialog.gameTypeList.forEach { it.isSelected = false }
                    dialog.winningStatusList.forEach { it.isSelected = false }
                    dialog.gameList.forEach { it.isSelected = false }

                    dialog.myBidsHistoryAdapter?.notifyDataSetChanged()
                    dialog.winningStatusAdapter?.notifyDataSetChanged()
                    dialog.gameFilterAdapter?.notifyDataSetChanged()

                    // This is called only after every selection in the three lists is cleared, so
                    // the dialog sees an empty selection.
                    dialog.updateFilterState(false)

                    // Only call the API if the filter selection changed
                    if (dialog.filterSelectionChanged) {

                        // The flag is reset before fetching, so a second clear with no new changes
                        // does not refetch.
                        dialog.filterSelectionChanged = false
                        // The cast throws ClassCastException if the dialog's callBack is not a
                        // BidsHistoryHost.
                        val activity = (dialog.callBack as BidsHistoryHost).activity
                        activity.resetFilters()

                        // Update filter icon
                        MyBidsHistoryActivity.updateFilterIcon(activity)

                        // ✅ Set action type and reset pagination
                        activity.analyticsAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                        activity.page = 1

                        // ✅ Fetch unfiltered data
                        activity.fetchMyBidsHistory()
                    }

                } else {
                    // Just dismiss if nothing was applied
                    val bottomSheet = (dialog.callBack as BidsHistoryHost).activity.filterDialog
                    // When no filters are applied, clear only closes the sheet. If filterDialog is
                    // null, nothing happens.
                    bottomSheet?.dismiss()
                }
            }

            else -> {
                // ============ APPLY FILTERS ============

                val selectedGameTypes = dialog.gameTypeList.filter { it.isSelected }
                val selectedStatuses = dialog.winningStatusList.filter { it.isSelected }
                // filter returns new lists, so these selections are snapshots taken before the
                // sheet is dismissed and resetFilters runs.
                val selectedGames = dialog.gameList.filter { it.isSelected }

                val activityCallback = dialog.callBack as BidsHistoryHost

                val activity = activityCallback.activity
                val bottomSheet = activity.filterDialog
                bottomSheet?.dismiss()

                // This is called before the three addAll calls, so the new selections are added
                // after whatever reset it performs rather than onto the previous ones.
                activity.resetFilters()

                // Add selected filters
                activity.gameSessionFilters.addAll(selectedGameTypes)
                activity.bidStatusFilters.addAll(selectedStatuses)
                activity.providerFilters.addAll(selectedGames)

                // Update filter icon
                MyBidsHistoryActivity.updateFilterIcon(activity)

                // Set action to indicate filters applied
                activity.analyticsAction = SwipeRefreshType.ACTION_FILTER_APPLIED

                // ✅ Reset to page 1
                activity.page = 1

                // ✅ Fetch filtered data
                activity.fetchMyBidsHistory()
            }
        }

    }
}
