/*
 * Binds a list of HomeGameListModel entries into rows. Each row shows a provider name and up to
 * two tappable chart areas, jodi and pana. The fixed chartType given at construction decides which
 * areas are visible and how they are labelled. onCreateViewHolder inflates one row layout per
 * holder. onBindViewHolder fills the row from adapterList by position and attaches a fresh
 * ItemClickListener to each area on every bind.
 */
package com.tellevel.ui.adapter.home.sideMenu.chart

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawChartProviderNameBinding
import callback.ChartDayNameCallback
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import listeners.ItemClickListener

class ChartProviderNameListAdapter(
    private val activity: Activity,
    private val chartType: Int,
    private val adapterList: ArrayList<HomeGameListModel>,
    val listener: ChartDayNameCallback?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(
        val binding: RawChartProviderNameBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = this.adapterList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = this.adapterList[position]
        viewHolder.binding.apply {
            // The label is set to the jodi string first so that only case 3 replaces it. A
            // chartType other than 1, 2 or 3 leaves both areas at whatever visibility they already
            // have.
            tvJodi.text = activity.getString(R.string.chart_jodi)
            when (this@ChartProviderNameListAdapter.chartType) {
                1 -> {
                    llJodiChart.visibility = View.VISIBLE
                    llPanaChart.visibility = View.VISIBLE
                }

                2 -> {
                    llJodiChart.visibility = View.GONE
                    llPanaChart.visibility = View.VISIBLE
                }

                3 -> {
                    tvJodi.text = activity.getString(R.string.chart_pana)
                    llJodiChart.visibility = View.VISIBLE
                    llPanaChart.visibility = View.GONE
                }
            }
            tvProviderName.text = model.name
            // The divider is hidden only on the last row: with five items, position 4 gets GONE
            // and positions 0 to 3 get VISIBLE. Both branches set it because holders are reused
            // across positions.
            if (position == this@ChartProviderNameListAdapter.adapterList.size - 1) {
                llLine.visibility = View.GONE
            } else {
                llLine.visibility = View.VISIBLE
            }

            // Both listeners get this adapter, the bound model and its position. The trailing 0
            // here and 1 on the pana area are the only arguments that tell the two taps apart.
            this.llJodiChart.setOnClickListener(
                ItemClickListener(
                    this@ChartProviderNameListAdapter,
                    model,
                    position,
                    0,
                ),
            )

            this.llPanaChart.setOnClickListener(
                ItemClickListener(
                    this@ChartProviderNameListAdapter,
                    model,
                    position,
                    1,
                ),
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(this.activity)
        val binding = RawChartProviderNameBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }
}
