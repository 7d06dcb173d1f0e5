/*
 * Renders day names as RecyclerView rows, mirroring ChartDayNameAdapter line for line: each
 * ChartDayNameModel fills one inflated ChartDayNameBinding, and a divider follows every entry but
 * the last. Rows are built in onCreateViewHolder and filled in onBindViewHolder. The adapter reads
 * the caller's list by reference, so edits to it show only after the adapter is notified.
 */
package com.tellevel.ui.adapter.home.sideMenu.chart.title

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChartDayNameBinding
import callback.ChartDayNameCallback
import com.tellevel.model.home.bottomMenu.chat.title.ChartDayNameModel

class ChartSJDayNameAdapter(
    private val activity: Activity,
    index: Int,
    private val adapterList: ArrayList<ChartDayNameModel>,
    callback: ChartDayNameCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    inner class ViewHolder(
        val binding: ChartDayNameBinding
    ) : RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast is safe only because onCreateViewHolder returns this ViewHolder for every view
         * type.
         */
        val holder = viewHolder as ViewHolder
        val list = adapterList[position]
        val binding = holder.binding

        val tvDayName = binding.tvDayName
        val lineView = binding.lineView

        tvDayName.text = list.dayName

        // hide line for last item
        if (position == adapterList.size - 1) {
            lineView.visibility = View.GONE
        } else {
            // Both branches set visibility because a recycled row that last held the final entry
            // would otherwise keep its line hidden; for a list of five, only position 4 hides it.
            lineView.visibility = View.VISIBLE
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves adding the row to RecyclerView itself.
        val binding = ChartDayNameBinding.inflate(
            LayoutInflater.from(activity),
            parent,
            false
        )
        return ViewHolder(binding)

    }

}
