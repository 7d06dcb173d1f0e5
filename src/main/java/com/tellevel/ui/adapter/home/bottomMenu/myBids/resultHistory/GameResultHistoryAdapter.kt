/*
 * Fills a list of result-history rows, each showing one item's provider name and result, with the
 * result text drawn in the selected-menu colour on every row. Each holder wraps one inflated row
 * layout, and each bind reads the item at its position; the divider under a row is hidden only on
 * the last row.
 */
package com.tellevel.ui.adapter.home.bottomMenu.myBids.resultHistory

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawGameResultHistoryBinding
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.myBids.resultHistory.GameResultDocs
import java.util.ArrayList

class GameResultHistoryAdapter(
    private val activity: Activity,
    private val items: ArrayList<GameResultDocs>,
    providerType: String,
    callBack: ((types: Int, position: Int, data: Any) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: RawGameResultHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawGameResultHistoryBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val vh = viewHolder as ViewHolder
        val item = items[position]
        val binding = vh.binding

        binding.providerName.text = item.providerName
        binding.winDigitMainMarket.text = item.result
        binding.winDigitMainMarket.setTextColor(ContextCompat.getColor(activity, R.color.bottom_menu_selected_color))

        // Both branches are needed because holders are recycled: a row bound last and later
        // rebound higher up must get its divider back. With 5 items, only position 4 hides it.
        if (position == items.size - 1) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }
    }
}
