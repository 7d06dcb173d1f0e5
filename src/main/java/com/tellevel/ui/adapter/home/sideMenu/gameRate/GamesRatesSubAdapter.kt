/*
 * Lists game rates, one row per GamesRateDataList. Each row shows the game name, an icon looked up
 * from that name, and a rate line. That line joins a currency-formatted unit prefix, a localized
 * label and the item's formatted price. Rows are created in onCreateViewHolder and filled in
 * onBindViewHolder, with no state shared between rows.
 */
package com.tellevel.ui.adapter.home.sideMenu.gameRate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawGamesRatesSubBinding
import app.pointer.getGameIcon
import app.recycler.MoneyFormatting
import com.tellevel.R
import com.tellevel.model.home.sideMenu.gameRate.GamesRateDataList
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class GamesRatesSubAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<GamesRateDataList>,
    callback: ((Any?, Any?) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    inner class ViewHolder(val binding: RawGamesRatesSubBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawGamesRatesSubBinding.inflate(
            LayoutInflater.from(activity),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val list = adapterList[position]
        val binding = holder.binding

        binding.tvGameName.text = list.name

        // The price goes through two steps: MoneyFormatting.doubleToString turns the numeric price
        // into text, then formatRupees formats that text for display.
        val price = MoneyFormatting.formatRupees(
            MoneyFormatting.doubleToString(list.price)
        )

        // rate prefix: the value 1 in en-IN currency format, without fraction digits
        val formatter = NumberFormat.getCurrencyInstance(
            Locale.forLanguageTag("en-IN")
        ) as DecimalFormat


        formatter.maximumFractionDigits = 0
        // A new formatter is built on every bind, and its output depends only on the fixed locale
        // and the constant value, so every row gets the same prefix.
        val noSeparatorPrice = formatter.format(1.0f)

        // The result is the trimmed prefix, a space, the ka_game_rate string, a space, then the
        // formatted price.
        val priceText = noSeparatorPrice.trim() +
            " ${activity.getString(R.string.ka_game_rate)} $price"

        binding.tvGamePrice.text = priceText
        // A null name becomes an empty string, so getGameIcon always receives a non-null value.
        binding.ivGameLogo.setImageResource(getGameIcon(gameName = list.name.orEmpty()))
    }
}
