/*
 * Lists support contacts and actions. Each row shows the item's display text, a logo chosen by its
 * content type, and a divider under every row except the last. Taps on a row go to ClickDispatcher
 * with the adapter, the position, a fixed code and the item.
 */
package com.tellevel.ui.adapter.appSupport

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.PlacesClickListener
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.cms.AppAllCMSDataModel
import app.binding.HomeAppSupportCallWhatsappBinding

class AppSupportCallWhatsAppAdapter(
    val activity: Activity,
    val adapterList: ArrayList<AppAllCMSDataModel>,
    val callBack: PlacesClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType: Int = 0
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail because onCreateViewHolder returns only this ViewHolder type.
        holder as ViewHolder
        val item : AppAllCMSDataModel = adapterList!![position]
        val binding = holder.binding

        // If reading displayText throws, the stack trace is printed and the row shows empty text,
        // so the bind still completes.
        val text = try {
            item.displayText
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val tvSupportNumber = binding.tvSupportNumber
        val viewLine = binding.viewLine
        val ivLogo = binding.ivLogo

        tvSupportNumber.text = text
        // Only these four values set a logo. Any other contentType leaves ivLogo with the image it
        // already had.
        when (item.contentType) {
            "telegram" -> {
                ivLogo.setImageResource(R.drawable.ic_call_logo)
            }

            "whatsapp" -> {
                ivLogo.setImageResource(R.drawable.ic_whatsapp_logo)
            }

            "deposit" -> {
                ivLogo.setImageResource(R.drawable.ic_home_action_deposit)
            }

            "withdraw" -> {
                ivLogo.setImageResource(R.drawable.ic_home_action_withdraw)
            }
        }

        binding.llContainer.setOnClickListener(
            ClickDispatcher(this, position, 19, item)
        )

        // Only the final row hides its divider. With three items, position 2 hides it while
        // positions 0 and 1 show it. Both branches are needed because a recycled view may carry
        // either state.
        if (position == adapterList.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(HomeAppSupportCallWhatsappBinding.inflate(
            LayoutInflater.from(activity),
            parent,
            false
        ))
    }

    inner class ViewHolder(val binding: HomeAppSupportCallWhatsappBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

    }
}
