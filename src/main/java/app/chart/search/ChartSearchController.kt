/*
 * Runs find-in-page over a list of chart rows. The init block wires the panel's buttons to
 * SearchClickListener, which reads and changes matches and currentIndex here directly. findMatches
 * rebuilds matches from items for the current query, picking which fields to scan by the chart's
 * status. It does not redraw anything itself, so refresh must follow to update the counter,
 * optionally scroll, and report query, matches and index through onSearchUpdated. currentIndex
 * stays -1 while matches is empty and otherwise indexes into it.
 */
package app.chart.search

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutFindInPageBinding
import app.bid2.GameTypeChecks
import app.dialog.click.ActivityTextWatcher
import app.bid2.GameType
import app.recycler.ViewHelpers
import com.tellevel.model.home.sideMenu.chart.ChartListModel
import com.tellevel.model.home.sideMenu.chart.SearchMatch

class ChartSearchController(
    val activity: Activity,
    val binding: LayoutFindInPageBinding,
    searchIcon: ImageView,
    private val recyclerView: RecyclerView,
    private val chartId: Int,
    private val whichChartJodiPana: String,
    private val onSearchUpdated: (String, List<SearchMatch>, Int) -> Unit
) {

    /**
     * One row can give several entries, one per occurrence per field, each holding the row
     * position, field code, start offset and query length.
     */
    val matches = mutableListOf<SearchMatch>()
    var currentIndex = -1
    var query = ""
      /**
       * findMatches scans these rows, and the positions it records are passed straight to
       * smoothScrollToPosition, so this list must line up with the adapter's positions.
       */
      var items: List<ChartListModel> = emptyList()
    init {
        searchIcon.visibility = View.VISIBLE
        // The second argument selects the action in SearchClickListener.onClick: 0 toggles the
        // panel, 1 closes, 2 goes to the previous match and 3 to the next.
        searchIcon.setOnClickListener(SearchClickListener(this, 0))
        binding.btnCloseSearch.setOnClickListener(SearchClickListener(this, 1))

        binding.etSearchQuery.addTextChangedListener( ActivityTextWatcher(this, 16)
        )
        binding.btnUp.setOnClickListener(SearchClickListener(this, 2))
        binding.btnDown.setOnClickListener(SearchClickListener(this, 3))
    }

    /**
     * Hides the panel and resets all search state, then refresh(false) shows "0/0" and reports an
     * empty query and list without scrolling.
     */
    fun clearSearch() {
        binding.rootView.visibility = View.GONE
        binding.etSearchQuery.apply {
            setText("")
            clearFocus()
        }
        ViewHelpers.instance.hideKeyboard(activity, binding.etSearchQuery)
        query = ""
        currentIndex = -1
        matches.clear()
        refresh(false)
    }

    fun findMatches() {
        matches.clear()
        // An empty query leaves no matches, so addMatches never runs with an empty query.
        if (query.isEmpty()) { currentIndex = -1; return }

        items.forEachIndexed { pos, model ->
            with(GameTypeChecks) {
                // The status checks are tried in order and only the first that holds is used; a
                // chart that passes none gives no matches.
                if (isStatusOne(chartId)) {
                    // Open and close digits are only searched on pana charts
                    GameType.GAME_PANA_CHART.takeIf {
                        whichChartJodiPana == "pana"
                    }?.let {
                        addMatches(1, pos, model.oWinningDigit)
                        addMatches(3, pos, model.cWinningDigit)
                    }
                    // Offsets for field 2 are in the joined string, so "12" plus "34" with query
                    // "23" matches at offset 1, spanning both families.
                    addMatches(2, pos, model.oWinningFamily + (model.cWinningFamily))
                } else if (isStatusTwo(chartId)) {
                    addMatches(4, pos, model.oWinningDigit)
                    addMatches(5, pos, model.oWinningFamily)
                } else if (isStatusThree(chartId)) {
                    addMatches(6, pos, model.jodi)
                }
            }
        }
        // Selecting the first match makes the counter read "1/N" after refresh.
        currentIndex = if (matches.isNotEmpty()) 0 else -1
    }

    /**
     * Restarting the search at idx + 1 counts overlapping hits, so "111" with query "11" adds
     * offsets 0 and 1; null or empty text adds nothing.
     */
    private fun addMatches(fieldType: Int, listIndex: Int, text: String?) {
        if (text.isNullOrEmpty()) return
        var idx = text.indexOf(query)
        while (idx != -1) {
            matches.add(SearchMatch(listIndex, fieldType, idx, query.length))
            idx = text.indexOf(query, idx + 1)
        }
    }

    fun refresh(scroll: Boolean) {
        val total = matches.size
        // The counter is one-based, so currentIndex 2 with 5 matches reads "3/5".
        binding.tvMatchCount.text = if (total == 0) "0/0" else "${currentIndex + 1}/$total"

        if (total > 0 && scroll) {
            val match = matches[currentIndex]
            recyclerView.smoothScrollToPosition(match.position)
        }

        // Always called, even with no matches, and it receives the live matches list rather than a
        // snapshot.
        onSearchUpdated(query, matches, currentIndex)
    }




}
