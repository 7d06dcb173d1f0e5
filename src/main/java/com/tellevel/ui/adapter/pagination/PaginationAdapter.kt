/*
 * Shows page numbers as round chips, giving the selected page its own background and text colour,
 * and sends taps on a chip to a ClickDispatcher. Selection is held only in each PaginationModel's
 * isSelection flag, so changing pages means updating those flags and notifying the adapter.
 */
package com.tellevel.ui.adapter.pagination

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawPaginationBinding
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.pagination.PaginationModel

class PaginationAdapter(
    val activity: Activity,
    val adapterList: ArrayList<PaginationModel>,
    val callback: ((PaginationModel, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RawPaginationBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        val model: PaginationModel = adapterList[position]
        val binding: RawPaginationBinding = viewHolder.binding

        binding.tvPageNo.apply {
            text = model.pageNo.toString()
            // Both branches set both the background and the text colour, so a recycled chip never
            // keeps the selected look of the page it showed before.
            if (model.isSelection) {
                setBackgroundResource(R.drawable.bg_page_round_selected)
                setTextColor(ContextCompat.getColor(activity, R.color.button_text_enable))
            } else {
                setBackgroundResource(R.drawable.bg_page_round_default)
                setTextColor(ContextCompat.getColor(activity, R.color.dark))
            }
        }

        // The dispatcher gets this adapter, the current position, the number 18 and the model; it
        // is rebuilt on every bind so a recycled chip reports the page it now shows.
        binding.container.setOnClickListener(
            ClickDispatcher(this, position, 18, model)
        )
    }

    inner class ViewHolder(val binding: RawPaginationBinding) : RecyclerView.ViewHolder(binding.root)
}
