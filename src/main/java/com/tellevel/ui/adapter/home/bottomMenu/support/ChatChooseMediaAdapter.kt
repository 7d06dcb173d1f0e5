/*
 * Lists chat media choices, each row showing a title looked up from the item's media type resource
 * and a logo image. A tap on a row is reported to the owner through callBack, with the item and
 * its position.
 */
package com.tellevel.ui.adapter.home.bottomMenu.support

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatChooseMediaBinding
import com.tellevel.model.home.bottomMenu.support.ChatMediaModel
import java.util.ArrayList

class ChatChooseMediaAdapter(
    private val activity: Activity,
    private val items: ArrayList<ChatMediaModel>,
    val callBack: (types: Int, position: Int, data: Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        /**
         * This is the only type value the adapter ever passes to callBack.
         */
        const val defaultType = 0
    }

    inner class ViewHolder(val binding: ChatChooseMediaBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChatChooseMediaBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vh = viewHolder as ViewHolder
        val item = items[position]
        val mediaName = activity.getString(item.chatMediaType.titleRes)
        val binding = vh.binding

        binding.tvMenuName.text = mediaName
        binding.ivMediaLogo.setImageResource(item.menuLogo)

        // The listener is replaced on each bind and captures that bind's position and item, so the
        // callback reports the row as it was last bound.
        binding.llChooseMedia.setOnClickListener {
            callBack(defaultType, position, item)
        }
    }
}
