/*
 * Shows the support rating choices as rows of a title and a reaction icon, highlights the selected
 * choice with a different text colour and background, and passes taps to callBack. The adapter
 * never changes isSelected itself, so a new highlight appears only after the item's flag changes
 * elsewhere and the row is rebound.
 */
package com.tellevel.ui.adapter.home.bottomMenu.support

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawThanksForSupportBinding
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel
import java.util.ArrayList

class ThanksForSupportAdapter(
    private val activity: Activity,
    private val items: ArrayList<ThankForSupportModel>,
    val callBack: (types: Int, position: Int, data: Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val defaultType = 0
    }

    inner class ViewHolder(val binding: RawThanksForSupportBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawThanksForSupportBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ViewHolder
        val item = items[position]
        val binding = vh.binding

        val tvName = binding.tvSupportRateName
        val ivIcon = binding.ivSupportReaction
        val llBg = binding.llSelectSupport


        // Both colours are resolved on each bind; the selected row uses color_white_dark and every
        // other row uses color_dark_white.
        val textColorDef = ContextCompat.getColor(activity, R.color.color_dark_white)
        val textColorPri = ContextCompat.getColor(activity, R.color.color_white_dark)

        tvName.setText(item.thanksForSupportType.titleRes)
        ivIcon.setImageResource(item.supportReaction)
        // Each branch sets both the text colour and the background, so a recycled row cannot keep
        // the previous item's highlight.
        if (item.isSelected) {
            tvName.setTextColor(textColorPri)
            llBg.setBackgroundResource(R.drawable.bg_support_exp_selected)
        } else {
            tvName.setTextColor(textColorDef)
            llBg.setBackgroundResource(R.drawable.bg_support_exp_default)
        }

        // Taps report defaultType, the bound position and the item itself.
        llBg.setOnClickListener {
            callBack(defaultType, position, item)
        }
    }
}
