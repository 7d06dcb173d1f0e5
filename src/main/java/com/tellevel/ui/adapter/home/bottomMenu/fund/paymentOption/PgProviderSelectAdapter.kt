/*
 * Shows PgProviderListingModel entries as rows whose label is the name, plus the short name in
 * parentheses when there is one, with a click listener on each row's choose control. RecyclerView
 * calls onCreateViewHolder to inflate a row binding and onBindViewHolder to fill it from
 * adapterList at a position. Each listener receives both names, this adapter, the model and the
 * position.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.paymentOption

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.ChartDayNameCallback
import com.tellevel.model.paymentGetway.PgProviderListingModel
import app.binding.RawPgProviderSelectBinding
import app.chat.listeners.ChatItemClickListener

class PgProviderSelectAdapter(val activity: Activity, val adapterList: ArrayList<PgProviderListingModel>, val callBack: ChartDayNameCallback):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val model = adapterList[position]
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        val view = viewHolder as ViewHolder


        // A null name becomes empty, so the label starts with nothing rather than the text null.
        val name = model.name.orEmpty()
        val sNme = model.shortName

        val htmlString = StringBuilder().append(name)
        // TextUtils.isEmpty treats null and zero-length alike, so name Alpha with short name AP
        // shows Alpha (AP), while a missing short name leaves just Alpha.
        if (!TextUtils.isEmpty(sNme)){
            htmlString.append(" ")
            htmlString.append("($sNme)")
            htmlString.append("")
        }



        view.binding.pgName.text = htmlString

        // A new listener is built on every bind, so a recycled row reports its current item; it
        // gets the short name as stored, which may be null.
        view.binding.choosePg.setOnClickListener(ChatItemClickListener(
                name,
                sNme,
                this@PgProviderSelectAdapter,
                model,
                position))
    }

    class ViewHolder(binding: RawPgProviderSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        val binding = binding
        companion object {
            var viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewholder = RawPgProviderSelectBinding.inflate(LayoutInflater.from(activity), parent, false)

        return ViewHolder(viewholder)
    }
}
