/*
 * Lists jackpot game rates with the same row layout as GamesRateInfoAdapter. Here each entry's
 * name is shown as given, with no GameLookup, divider handling, click listener or marquee. Each
 * rate reads "1-" followed by the price formatted through doubleToString and formatPlain.
 */
package com.tellevel.ui.adapter.cms

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList
import app.binding.GamesRatesInfoBinding
import app.recycler.MoneyFormatting

class GamesRateInfoJackPotAdapter(
    val activity: Activity,
    val adapterList: ArrayList<GamesRateDataList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        holder as ViewHolder
        val list = adapterList[position]
        val binding = holder.binding

        val tvRate = binding.tvRate
        val tvGameName = binding.tvGameName

        val name = list.name
        tvGameName.text = name
        var amount = MoneyFormatting.formatPlain(
            MoneyFormatting.doubleToString(list.price)
        )
        // This uses the same format as GamesRateInfoAdapter, so a price that formats to 95 reads
        // "1-95" in both lists.
        tvRate.text = "1-"+amount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(GamesRatesInfoBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    inner class ViewHolder(val binding: GamesRatesInfoBinding) : RecyclerView.ViewHolder(binding.rootView) {
    }
}
