/*
 * Shows UnifiedModel entries as rows with the upiId, a default badge and copy and share icons.
 * onCreateViewHolder inflates a row binding and onBindViewHolder fills it from adapterList. Both
 * icons get an UpiClickListener built from this adapter and the row's model, told apart only by
 * code 0 for the copy icon and 1 for the share icon.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.unified

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.model.auth.UnifiedModel
import app.binding.RawUnifiedHistoryBinding
import app.unified.upi.UpiCallback
import ui.fund.unified.UpiClickListener

class UnifiedHistoryAdapter(
    val activity: Activity,
    val adapterList: ArrayList<UnifiedModel>,
    val callBack: UpiCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val model = adapterList[position]
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        val view = viewHolder as ViewHolder


        // Both branches are needed because rows are recycled; setting only VISIBLE would leave the
        // badge showing on a later non-default item.
        if (model.isDefault){
            view.binding.tvIsDefault.visibility = View.VISIBLE
        }else{
            view.binding.tvIsDefault.visibility = View.GONE
        }

        view.binding.tvUnifiedId.text = model.upiId


        // Listeners are rebuilt on each bind so a recycled row passes its current model.
        view.binding.ivCopy.setOnClickListener(
            UpiClickListener(this@UnifiedHistoryAdapter,
                model,
                0)
        )

        view.binding.ivShare.setOnClickListener(
            UpiClickListener(this,
                model,
                1)
        )
    }

    class ViewHolder(binding: RawUnifiedHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        val binding = binding
        companion object {
            var viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row RecyclerView layout params while
        // leaving attachment to the RecyclerView.
        val viewholder = RawUnifiedHistoryBinding.inflate(LayoutInflater.from(activity), parent, false)

        return ViewHolder(viewholder)
    }
}
