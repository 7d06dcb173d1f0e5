/*
 * Renders a chart with four row kinds picked from each ChartListModel's viewType: date headers,
 * standard chart cells, star line cells and jackpot cells. getItemViewType maps that number to a
 * holder constant, and onCreateViewHolder inflates the matching binding. onBindViewHolder then
 * branches on the holder class and fills the text through SearchHighlighter. The public searchText
 * and digitList fields are shared by every bind, so each cell is rendered against whatever search
 * state they hold when the row is bound.
 */
package com.tellevel.ui.adapter.home.sideMenu.chart

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChartViewJackPotBinding
import app.binding.RawChartDateViewBinding
import app.binding.RawChartViewBinding
import app.binding.RawChartViewStarLineBinding
import callback.ChartDayNameCallback
import com.tellevel.R
import com.tellevel.model.home.sideMenu.chart.ChartListModel
import com.tellevel.model.home.sideMenu.chart.SearchMatch
import app.chart.search.SearchHighlighter
import app.util.date.DateUtils

class ChartViewAdapter(
    private val activity: Activity,
    chartType: Int,
    private val whichChartJodiPana: String,
    private val adapterList: ArrayList<ChartListModel>,
    listener: ChartDayNameCallback?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constants equal the raw viewType values 1 to 4 they handle, so the mapping in
     * getItemViewType is one to one for those values.
     */
    companion object {
        private const val DATE_VIEW_TYPE = 1
        private const val CHART_VIEW_TYPE = 2
        private const val STAR_LINE_VIEW_TYPE = 3
        private const val JACKPOT_VIEW_TYPE = 4
    }

    /**
     * Both colors are resolved once at construction instead of on every bind. Each chart and
     * jackpot bind applies one of them, chosen by isRedBracket.
     */
    private val redBracketColor = ContextCompat.getColor(activity, R.color.chart_color_red_bracket)
    private val darkWhiteColor = ContextCompat.getColor(activity, R.color.color_dark_white)
    /**
     * Setting these does not redraw rows already on screen. New values reach a cell only when
     * RecyclerView binds it again.
     */
    var searchText: String = ""
    var digitList: List<SearchMatch> = listOf()
    var selectedPosition: Int = -1

    class DateViewHolder(
        val binding: RawChartDateViewBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ChartViewHolder(
        val binding: RawChartViewBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ChartViewStarlineHolder constructor(
        val binding: RawChartViewStarLineBinding,
    ) : RecyclerView.ViewHolder(binding.rootView)

    inner class ChartViewJackpotHolder(
        val binding: ChartViewJackPotBinding,
    ) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Any viewType outside 1 to 4 falls back to the standard chart cell, so an unknown value still
     * gets a layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (adapterList[position].viewType) {
            1 -> DATE_VIEW_TYPE
            2 -> CHART_VIEW_TYPE
            3 -> STAR_LINE_VIEW_TYPE
            4 -> JACKPOT_VIEW_TYPE
            else -> CHART_VIEW_TYPE
        }

    override fun getItemCount() = this.adapterList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val model = this.adapterList[position]
        if (holder is DateViewHolder) {
            // Date rows use only gameDay, which DateUtils.formatRangeText turns into the header
            // text.
            val dateText = DateUtils.formatRangeText(model.gameDay)
            holder.binding.tvDate.text = dateText
        } else if (holder is ChartViewHolder) {
            holder.binding.apply {

                // The comparison is exact and case sensitive. Only the string pana shows the
                // three-value layout; any other value, including a differently cased one, takes
                // the single middle value branch.
                if (whichChartJodiPana == "pana") {

                    tvValueLeft.visibility = View.VISIBLE
                    tvValueRight.visibility = View.VISIBLE

                    // Each highlighted cell passes its own number (1 for left, 2 for middle, 3 for
                    // right) together with the row position. This gives the highlighter distinct
                    // cell coordinates to use alongside digitList. Only the left and right digit
                    // cells pass true.
                    tvValueLeft.text =
                        SearchHighlighter.buildHighlightedText(
                            activity,
                            model.oWinningDigit,
                            searchText,
                            digitList,
                            1,
                            position,
                            true,
                        )

                    tvValueRight.text =
                        SearchHighlighter.buildHighlightedText(
                            activity,
                            model.cWinningDigit,
                            searchText,
                            digitList,
                            3,
                            position,
                            true,
                        )

                    // The middle value joins the two family values with no separator, so an
                    // oWinningFamily of 4 and a cWinningFamily of 7 become the text 47.
                    val formattedFamily = "${model.oWinningFamily}${model.cWinningFamily}"

                    tvValueMiddle.text =
                        SearchHighlighter.buildHighlightedText(
                            activity,
                            formattedFamily,
                            searchText,
                            digitList,
                            2,
                            position,
                            false,
                        )
                } else {
                    // Outside pana mode only the middle cell carries a value. The left and right
                    // cells are removed from layout with GONE rather than left blank.
                    tvValueLeft.visibility = View.GONE
                    tvValueRight.visibility = View.GONE

                    val formattedFamily = "${model.oWinningFamily}${model.cWinningFamily}"
                    tvValueMiddle.text =
                        SearchHighlighter.buildHighlightedText(
                            activity,
                            formattedFamily,
                            searchText,
                            digitList,
                            2,
                            position,
                            false,
                        )
                }

                // Colors are applied in both branches, including to hidden side cells, because
                // holders are reused. Without this, a red row would leave its color on the next
                // row bound into it.
                if (model.isRedBracket) {
                    tvValueLeft.setTextColor(redBracketColor)
                    tvValueMiddle.setTextColor(redBracketColor)
                    tvValueRight.setTextColor(redBracketColor)
                } else {
                    tvValueLeft.setTextColor(darkWhiteColor)
                    tvValueMiddle.setTextColor(darkWhiteColor)
                    tvValueRight.setTextColor(darkWhiteColor)
                }
            }
        } else if (holder is ChartViewStarlineHolder) {
            // Star line rows render the open digit and open family as cell numbers 4 and 5, both
            // with the flag false.
            holder.binding.apply {
                winDigitText.text =
                    SearchHighlighter.buildHighlightedText(
                        activity,
                        model.oWinningDigit,
                        searchText,
                        digitList,
                        4,
                        position,
                        false,
                    )
                winSingleDigitText.text =
                    SearchHighlighter.buildHighlightedText(
                        activity,
                        model.oWinningFamily,
                        searchText,
                        digitList,
                        5,
                        position,
                        false,
                    )
            }
        } else if (holder is ChartViewJackpotHolder) {
            holder.binding.apply {
                // Jackpot rows render only the jodi value, as cell number 6. They then follow the
                // same red bracket color rule as chart rows.
                tvWinDigit.text =
                    SearchHighlighter.buildHighlightedText(
                        activity,
                        model.jodi,
                        searchText,
                        digitList,
                        6,
                        position,
                        false,
                    )

                if (model.isRedBracket) {
                    tvWinDigit.setTextColor(redBracketColor)
                } else {
                    tvWinDigit.setTextColor(darkWhiteColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(this.activity)
        // Each branch inflates with attachToRoot false, since RecyclerView attaches the returned
        // holder's view itself.
        return when (viewType) {
            DATE_VIEW_TYPE -> {
                val binding = RawChartDateViewBinding.inflate(layoutInflater, parent, false)
                DateViewHolder(binding)
            }

            CHART_VIEW_TYPE -> {
                val binding = RawChartViewBinding.inflate(layoutInflater, parent, false)
                ChartViewHolder(binding)
            }

            STAR_LINE_VIEW_TYPE -> {
                val binding = RawChartViewStarLineBinding.inflate(layoutInflater, parent, false)
                ChartViewStarlineHolder(binding)
            }

            JACKPOT_VIEW_TYPE -> {
                val binding = ChartViewJackPotBinding.inflate(layoutInflater, parent, false)
                ChartViewJackpotHolder(binding)
            }

            else -> {
                // This branch builds the same holder as CHART_VIEW_TYPE, matching the fallback in
                // getItemViewType.
                val binding = RawChartViewBinding.inflate(layoutInflater, parent, false)
                ChartViewHolder(binding)
            }
        }
    }
}
