/*
 * Shows a list of MyBidsMenuModel items in a RecyclerView. Each bind fills the row's name,
 * subtitle and logo, and shows labelResultText only when the item's isResult flag is true. It also
 * sets a StarLineGameClickListener on myBidsLayout, built from this adapter, the position, the
 * constant 2 and the item.
 */
package com.tellevel.ui.adapter.home.bottomMenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyBidsMenuBinding
import com.tellevel.model.home.bottomMenu.MyBidsMenuModel
import java.util.ArrayList
import app.home.starline.StarLineGameClickListener
import menu.MyBidsMenuCallback

class MyBidMenuAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<MyBidsMenuModel>,
    val callBack: MyBidsMenuCallback
) : RecyclerView.Adapter<MyBidMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val header = MyBidsMenuBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(header)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = adapterList[position]
        val item = holder.binding
        item.menuNameText.text = data.menuName
        item.menuSubtitleText.text = data.menuSubTitle
        item.menuLogo.setImageResource(data.menuLogo)
        // Both branches set the visibility explicitly because rows are recycled; otherwise a row
        // that showed the label for a result item would keep it when rebound to a non-result item.
        // GONE, unlike INVISIBLE, also removes the label's space from the layout.
        if (data.isResult) {
            item.labelResultText.visibility = View.VISIBLE
        } else {
            item.labelResultText.visibility = View.GONE
        }
        // The listener is replaced on every bind, so the position and item it carries always match
        // the row currently shown.
        item.myBidsLayout.setOnClickListener(
            StarLineGameClickListener(
                this@MyBidMenuAdapter,
                position,
                2,
                data
            )
        )
    }

    /**
     * The holder wraps binding.rootLayout as its item view, and that is the view RecyclerView
     * attaches, measures and recycles.
     */
    inner class ViewHolder(val binding: MyBidsMenuBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
    }
}
