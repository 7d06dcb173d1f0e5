/*
 * Binds support channel models to RecyclerView rows that show a name, an optional description and
 * a key-dependent icon and header color. A tap on a row passes the model and its bound position to
 * callBack. Each holder records the layout's own icon and header colors when it is created.
 * Binding a row whose key matches none of the three known keys restores those values, so a
 * recycled row does not keep a previous row's icon or color.
 */
package com.tellevel.ui.adapter.support

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSupportChannelBinding
import com.tellevel.R
import com.tellevel.model.support.SupportChannelModel

class SupportChannelAdapter(
    private val activity: Activity, private val adapterList: ArrayList<SupportChannelModel>,
    val callBack: (Any?, Any?) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            val list = adapterList[position]
            with(binding) {
                tvHeader.text = list.name
                // A null or empty description hides the text view. Any other text shows it, which
                // covers a recycled row that was hidden for an earlier item.
                list.description.orEmpty().takeIf { it.isNotEmpty() }?.let {
                    tvDescription.visibility = View.VISIBLE
                    tvDescription.text = it
                    tvDescription.isSelected = true
                } ?: run { tvDescription.visibility = View.GONE }

                llContainer.setOnClickListener {
                    // The position is captured when the row is bound, so the callback receives the
                    // index from that bind.
                    callBack(list, position)
                }

                // Keys match in any letter case. Only these three keys set an icon and a header
                // color; any other key restores the layout's own icon and header color.
                when (list.key.lowercase()) {
                    "withdraw" -> {
                        // setImageResource and setTextColor replace whatever an earlier bind left
                        // on a recycled holder.
                        ivIcon.setImageResource(R.drawable.ic_support_topic_withdraw)
                        tvHeader.setTextColor(ContextCompat.getColor(activity, R.color.chat_topic_withdraw))
                    }

                    "deposit" -> {
                        ivIcon.setImageResource(R.drawable.ic_support_deposit)
                        tvHeader.setTextColor(ContextCompat.getColor(activity, R.color.chat_topic_deposit))
                    }

                    "others" -> {
                        ivIcon.setImageResource(R.drawable.ic_support_topic_other_new)
                        tvHeader.setTextColor(ContextCompat.getColor(activity, R.color.chat_topic_other))
                    }

                    else -> {
                        ivIcon.setImageDrawable(defaultIcon)
                        tvHeader.setTextColor(defaultHeaderColors)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSupportChannelBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    inner class ViewHolder(val binding: ItemSupportChannelBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once, when the holder is built and before any bind has changed the views,
         * so they hold the inflated layout's values.
         */
        val defaultIcon = binding.ivIcon.drawable
        val defaultHeaderColors = binding.tvHeader.textColors
    }
}
