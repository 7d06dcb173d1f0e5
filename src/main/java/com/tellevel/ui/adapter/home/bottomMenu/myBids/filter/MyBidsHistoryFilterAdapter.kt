/*
 * Shows game-type filter options with the FilterGameTypeBinding row layout. Each row displays
 * model.gameType, styled by ViewExtensions.setGameTypeStyle according to isSelected. A tap on
 * llMainGameType passes the model and its position to the callback, and does nothing if the
 * callback is null. Selection changes are left to the caller, who must update the models and
 * notify the adapter to restyle rows.
 */
package com.tellevel.ui.adapter.home.bottomMenu.myBids.filter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterGameTypeBinding
import com.tellevel.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import app.ui.util.ViewExtensions

/**
 * Lists game-type filter options. Each model's isSelected drives its style. The nullable callback
 * receives the tapped model and position.
 */
class MyBidsHistoryFilterAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<MyBidsHistoryFilterModel>,
    val callback: ((MyBidsHistoryFilterModel, Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this inner ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]

        viewHolder.bind(model, activity)
        // setupClick replaces the listener on each bind, so the captured position matches the most
        // recent bind.
        viewHolder.setupClick(position, model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterGameTypeBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: FilterGameTypeBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Both the label and the selected or unselected style are set on every bind, so recycled
         * rows show the current model.
         */
        fun bind(model: MyBidsHistoryFilterModel, activity: Activity) {
            binding.tvGameType.text = model.gameType
            ViewExtensions.setGameTypeStyle(
                activity = activity,
                selected = model.isSelected,
                linearLayout = binding.llMainGameType,
                textView = binding.tvGameType,
            )
        }

        fun setupClick(position: Int, model: MyBidsHistoryFilterModel) {
            // The callback is nullable. If it is null, a tap on the container does nothing.
            binding.llMainGameType.setOnClickListener {
                callback?.invoke(model, position)
            }
        }
    }
}
