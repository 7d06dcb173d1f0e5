/*
 * Shows game choices from HomeGameListModel with the same row layout and styling helper as the
 * game-type filter. Each row displays model.name, and model.isSelected picks the style. A tap on
 * the row container passes the model and its position to the callback. Selection is left to the
 * caller, who must change the models and notify the adapter.
 */
package com.tellevel.ui.adapter.home.bottomMenu.myBids.filter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterGameTypeBinding
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import app.ui.util.ViewExtensions

/**
 * The adapter reads the passed list by position and uses its size as the item count.
 */
class MyBidsHistoryFilterByGameAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<HomeGameListModel>,
    val callback: ((HomeGameListModel, Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this inner ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]

        viewHolder.bind(model, activity)
        // The click listener is set again on each bind, so it reports the model and position from
        // the latest bind.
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

        fun bind(model: HomeGameListModel, activity: Activity) {
            // Shows name, not gameType, since this row is backed by a HomeGameListModel.
            binding.tvGameType.text = model.name
            ViewExtensions.setGameTypeStyle(
                activity = activity,
                selected = model.isSelected,
                linearLayout = binding.llMainGameType,
                textView = binding.tvGameType,
            )
        }

        fun setupClick(position: Int, model: HomeGameListModel) {
            // Does nothing on tap when the callback is null.
            binding.llMainGameType.setOnClickListener {
                callback?.invoke(model, position)
            }
        }
    }
}
