/*
 * Lists game rates, showing each entry's name and its price as "1-" followed by the formatted
 * amount. The name comes from GameLookup's display name when one is found. Every row gets a
 * GamesRateClickListener on its container and marquee on both labels. Every row except the last
 * also gets a divider.
 */
package com.tellevel.ui.adapter.cms

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.PlacesClickListener
import com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList
import app.binding.GamesRatesInfoBinding
import app.dialog.click.GamesRateClickListener
import app.games.GameLookup
import app.media2.MediaFileUtils
import app.recycler.MoneyFormatting

class GamesRateInfoAdapter(
    val activity: Activity, val adapterList: ArrayList<GamesRateDataList>, callBack : PlacesClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType: Int = 0
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val list = adapterList[position]
        val binding = holder.binding

        val container = binding.container
        val tvRate = binding.tvRate
        val tvGameName = binding.tvGameName
        val llLine = binding.llLine

        container.setOnClickListener (GamesRateClickListener())
        // Prefer the known game's display name when one is found
        var name = list.name
        // The lookup's gameName replaces list.name only when it is non-empty. Otherwise the raw
        // name from the list is shown.
        GameLookup.findByName(name.orEmpty()).gameName.takeIf { it.isNotEmpty() }
            ?.let { name = it }

        // Only the last row hides its divider. Both branches run because recycled views may carry
        // either visibility.
        if (position == adapterList.size-1){
            llLine.visibility = View.GONE
        }else{
            llLine.visibility = View.VISIBLE
        }

        // The price goes through doubleToString and then formatPlain, and the result gets the "1-"
        // prefix. For example, a formatted amount of 95 is shown as "1-95".
        var amount = MoneyFormatting.formatPlain(
            MoneyFormatting.doubleToString(list.price)
        )

        tvGameName.text = name
        tvRate.text = "1-"+amount

        // Marquee is applied to both labels on every bind, after their text has been set.
        MediaFileUtils.enableMarquee(tvGameName)
        MediaFileUtils.enableMarquee(tvRate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(GamesRatesInfoBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    inner class ViewHolder(val binding: GamesRatesInfoBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

    }
}
