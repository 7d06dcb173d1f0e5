/*
 * Shows a row of day names, one ChartDayNameBinding row per ChartDayNameModel, with a divider line
 * after every entry except the final one. RecyclerView calls onCreateViewHolder to inflate a row
 * and onBindViewHolder to fill it. The adapter keeps a reference to the caller's list rather than
 * a copy, so any change to that list needs a matching notify call before the rows reflect it.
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

class ChartDayNameAdapter(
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
         * This cast holds because onCreateViewHolder returns this ViewHolder for every view type.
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
            // Visibility is set in both branches because a recycled holder that last showed the
            // final row would otherwise keep its line hidden; with seven days, only position 6
            // hides it.
            lineView.visibility = View.VISIBLE
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false, so RecyclerView, not the inflater, adds the row to parent.
        val binding = ChartDayNameBinding.inflate(
            LayoutInflater.from(activity),
            parent,
            false
        )
        return ViewHolder(binding)

    }

}
