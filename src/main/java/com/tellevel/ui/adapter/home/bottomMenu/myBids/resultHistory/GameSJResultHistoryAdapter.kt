/*
 * Shows result-history rows with a provider name and a winning result. It uses a different row
 * binding from the other result adapter but follows the same flow: one holder per inflated row,
 * filled from the item at the bound position, with the divider hidden on the last row only.
 */
package com.tellevel.ui.adapter.home.bottomMenu.myBids.resultHistory

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameResultHistoryBinding
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.myBids.resultHistory.GameResultDocs
import java.util.ArrayList

class GameSJResultHistoryAdapter(
    private val activity: Activity,
    private val items: ArrayList<GameResultDocs>,
    providerType: String,
    callBack: ((types: Int, position: Int, data: Any) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: GameResultHistoryBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GameResultHistoryBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ViewHolder
        val item = items[position]
        val binding = vh.binding

        binding.tvProviderName.text = item.providerName
        binding.tvWinDigit.text = item.result
        binding.tvWinDigit.setTextColor(ContextCompat.getColor(activity, R.color.bottom_menu_selected_color))
        // Colour and visibility are set again on every bind, so a recycled row shows the result
        // whatever state its views held before.
        binding.tvWinDigit.setVisibility(View.VISIBLE)
        // For 3 items, positions 0 and 1 show llLine and position 2 hides it; the else branch
        // restores the line on recycled rows.
        if (position == items.size - 1) {
            binding.llLine.visibility = View.GONE
        } else {
            binding.llLine.visibility = View.VISIBLE
        }
    }
}
