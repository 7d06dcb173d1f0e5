/*
 * Shows pana digits, each row's text being the item's panaNo, with selected items drawn in the
 * primary colour on a selected background. Taps are passed to the optional callBack. This adapter
 * only reads isSelected, both when drawing and in getSelectedItemData, so the selection held in
 * the models is what both show.
 */
package com.tellevel.ui.adapter.home.jaskpot

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawGameSpDpTpDigitBinding
import com.tellevel.R
import com.tellevel.model.home.sugGame.GameSpDpTpDigitModel
import java.util.ArrayList

class GameSpDpTpDigitAdapter(
    private val activity: Activity,
    private val items: ArrayList<GameSpDpTpDigitModel>,
    val callBack: ((types: Int, position: Int, data: Any) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val defaultType = 0
    }

    inner class ViewHolder(val binding: RawGameSpDpTpDigitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /** The ticked digits, in list order. */
    fun getSelectedItemData(): ArrayList<GameSpDpTpDigitModel> = ArrayList(items.filter { it.isSelected })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawGameSpDpTpDigitBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ViewHolder
        val item = items[position]
        val binding = vh.binding

        val tvDigit = binding.tvDigit
        val llBg = binding.llGame

        tvDigit.text = item.panaNo.toString()

        // Both branches set the colour and the background, so a recycled row never keeps another
        // digit's selected look.
        if (item.isSelected) {
            tvDigit.setTextColor(ContextCompat.getColor(activity, R.color.primary_color))
            llBg.setBackgroundResource(R.drawable.bg_date_game_digit_selected)
        } else {
            tvDigit.setTextColor(ContextCompat.getColor(activity, R.color.dark))
            llBg.setBackgroundResource(R.drawable.bg_date_game_digit_default)
        }

        llBg.setOnClickListener {
            // With a null callBack the tap does nothing; otherwise it reports defaultType, the
            // position captured at this bind and the item.
            callBack?.invoke(defaultType, position, item)
        }
    }
}
