/*
 * Shows a list of FundMenuModel items in a RecyclerView. Each row is inflated from
 * RawFundMenuBinding and filled with the item's name, subtitle and logo resource. A tap on the
 * row's llFund layout goes to a StarLineGameClickListener built from this adapter, the row
 * position, the constant 1 and the item.
 */
package com.tellevel.ui.adapter.home.bottomMenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawFundMenuBinding
import com.tellevel.model.home.bottomMenu.FundMenuModel
import java.util.ArrayList
import app.home.starline.StarLineGameClickListener
import menu.FundMenuCallback

class FundMenuAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<FundMenuModel>,
    val callBack: FundMenuCallback
) : RecyclerView.Adapter<FundMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToParent leaves attaching the row to RecyclerView, which adds it
        // to the parent itself.
        val header = RawFundMenuBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(header)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = adapterList[position]
        val item = holder.binding
        item.tvMenuName.text = data.menuName
        item.tvMenuSubtitle.text = data.menuSubtitle
        item.ivMenuLogo.setImageResource(data.menuLogo)
        // A new listener is set on every bind, so a recycled row always reports the position and
        // item it is currently showing rather than those of an earlier row.
        item.llFund.setOnClickListener(
            StarLineGameClickListener(
                this@FundMenuAdapter,
                position,
                1,
                data
            )
        )
    }

    inner class ViewHolder(val binding: RawFundMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
