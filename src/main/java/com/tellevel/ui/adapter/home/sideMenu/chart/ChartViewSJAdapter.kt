/*
 * Builds the same four-kind chart list as ChartViewAdapter: date header, standard chart cell, star
 * line cell and jackpot cell, chosen from each ChartListModel's viewType. Unlike that adapter, it
 * inflates StarLineChartBinding and RawChartViewJackPotAllBinding for the last two kinds. Rows
 * pass through getItemViewType to pick a constant, then onCreateViewHolder to inflate its binding,
 * then onBindViewHolder, which fills views by testing the holder class. Search state lives in the
 * mutable searchText and digitList fields and is read fresh by every bind, so cells reflect a
 * change only once rebound.
 */
package com.tellevel.ui.adapter.home.sideMenu.chart

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawChartDateViewBinding
import app.binding.RawChartViewBinding
import app.binding.RawChartViewJackPotAllBinding
import app.binding.StarLineChartBinding
import callback.ChartDayNameCallback
import com.tellevel.R
import com.tellevel.model.home.sideMenu.chart.ChartListModel
import com.tellevel.model.home.sideMenu.chart.SearchMatch
import app.chart.search.SearchHighlighter
import app.util.date.DateUtils

class ChartViewSJAdapter(
    private val activity: Activity,
    chartType: Int,
    private val whichChartJodiPana: String,
    private val adapterList: ArrayList<ChartListModel>,
    listener: ChartDayNameCallback?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each constant holds the same number as the viewType it handles, which keeps values 1 to 4
     * unchanged through getItemViewType.
     */
    companion object {
        private const val DATE_VIEW_TYPE = 1
        private const val CHART_VIEW_TYPE = 2
        private const val STAR_LINE_VIEW_TYPE = 3
        private const val JACKPOT_VIEW_TYPE = 4
    }

    /**
     * These colors are resolved from the activity once per adapter. Chart and jackpot binds pick
     * one of the two by isRedBracket.
     */
    private val redBracketColor = ContextCompat.getColor(activity, R.color.chart_color_red_bracket)
    private val darkWhiteColor = ContextCompat.getColor(activity, R.color.color_dark_white)
    /**
     * Changing searchText or digitList affects only rows bound afterwards. Visible rows keep their
     * old highlighting until RecyclerView rebinds them.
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
        val binding: StarLineChartBinding,
    ) : RecyclerView.ViewHolder(binding.rootView)

    inner class ChartViewJackpotHolder(
        val binding: RawChartViewJackPotAllBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Values other than 1 to 4 are treated as standard chart rows, so every position still
     * resolves to a holder type.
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
            // A date header needs only gameDay, formatted by DateUtils.formatRangeText.
            val dateText = DateUtils.formatRangeText(model.gameDay)
            holder.binding.tvDate.text = dateText
        } else if (holder is ChartViewHolder) {
            holder.binding.apply {
                // Only the exact lower-case string pana turns on the left and right digit cells.
                // Every other value shows just the middle family value.
                if (whichChartJodiPana == "pana") {
                    tvValueLeft.visibility = View.VISIBLE
                    tvValueRight.visibility = View.VISIBLE

                    // Cell numbers 1, 2 and 3, passed with the row position, tell the highlighter
                    // which chart cell it is building. The open and close digit cells pass true;
                    // the middle family cell passes false.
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

                    // No separator is added, so families 2 and 9 display as 29 in the middle cell.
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
                    // GONE takes the side cells out of the layout so the middle value stands
                    // alone.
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

                // Both color branches cover all three cells, hidden ones included, so a recycled
                // holder never carries over the previous row's red or dark white color.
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
            // Star line rows fill tvWinDigit and tvWinSingleDigit from the open digit and open
            // family, as cell numbers 4 and 5.
            holder.binding.apply {
                tvWinDigit.text =
                    SearchHighlighter.buildHighlightedText(
                        activity,
                        model.oWinningDigit,
                        searchText,
                        digitList,
                        4,
                        position,
                        false,
                    )
                tvWinSingleDigit.text =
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
                // The jackpot cell shows jodi as cell number 6. It then follows the same
                // isRedBracket coloring as chart rows, set in both branches because holders are
                // reused.
                winDigit.text =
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
                    winDigit.setTextColor(redBracketColor)
                } else {
                    winDigit.setTextColor(darkWhiteColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(this.activity)
        // Holders are inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself. An unmatched viewType gets a standard chart holder.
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
                val binding = StarLineChartBinding.inflate(layoutInflater, parent, false)
                ChartViewStarlineHolder(binding)
            }

            JACKPOT_VIEW_TYPE -> {
                val binding = RawChartViewJackPotAllBinding.inflate(layoutInflater, parent, false)
                ChartViewJackpotHolder(binding)
            }

            else -> {
                val binding = RawChartViewBinding.inflate(layoutInflater, parent, false)
                ChartViewHolder(binding)
            }
        }
    }
}
