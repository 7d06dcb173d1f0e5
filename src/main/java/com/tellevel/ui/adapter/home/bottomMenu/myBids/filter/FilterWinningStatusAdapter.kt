/*
 * Shows winning-status filter options as rows. Each row displays model.gameType and is styled by
 * ViewExtensions.setGameTypeStyle according to isSelected. A tap on the row container is passed to
 * the callback. The adapter never changes isSelected itself, so the caller must update the models
 * and notify the adapter before styles change.
 */
package com.tellevel.ui.adapter.home.bottomMenu.myBids.filter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawFilterByWinningStatusBinding
import com.tellevel.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import app.ui.util.ViewExtensions

/**
 * Lists winning-status filter options. Selection lives in each model's isSelected. The callback
 * gets the tapped model and position, and when it is null taps do nothing.
 */
class FilterWinningStatusAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<MyBidsHistoryFilterModel>,
    val callback: ((MyBidsHistoryFilterModel, Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast only works because onCreateViewHolder always creates the inner ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]

        viewHolder.bind(model, activity)
        // The listener is installed again on every bind, so the model and position it reports are
        // the ones from the latest bind.
        viewHolder.setupClick(position, model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawFilterByWinningStatusBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RawFilterByWinningStatusBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Both the text and the style are applied on every bind, which overwrites the state left
         * by a recycled row.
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
            // The listener sits on llMainGameType, not on the binding root, so taps are caught
            // only on that container.
            binding.llMainGameType.setOnClickListener {
                callback?.invoke(model, position)
            }
        }
    }
}
