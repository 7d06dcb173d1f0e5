/*
 * Shows a list of media choices as rows with a title and an icon, and hands the tapped item and
 * its index back through callBack. RecyclerView calls onCreateViewHolder to inflate a
 * ChooseMediaBinding row and onBindViewHolder to fill it from adapterList. The adapter never
 * changes the list or the models itself.
 */
package com.tellevel.ui.adapter.home.sideMenu.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChooseMediaBinding
import com.tellevel.R
import com.tellevel.model.home.sideMenu.profile.ChooseMediaModel
import java.util.ArrayList

class ChooseMediaAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<ChooseMediaModel>,
    val callBack: (ChooseMediaModel, Int) -> Unit,
) : RecyclerView.Adapter<ChooseMediaAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChooseMediaBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseMediaAdapter.ViewHolder, position: Int) {
        val chooseMediaModel = adapterList[position]
        val binding = holder.binding

        binding.tvMenuName.text = activity.getString(chooseMediaModel.profileMediaType.titleRes)

        // Both colours are resolved on every bind, whichever is used. The row whose media type id
        // is 3 gets primary_color text and every other row gets color_dark_white. The else branch
        // matters, because a recycled row would otherwise keep the colour of its previous item.
        val aColor = ContextCompat.getColor(activity, R.color.color_dark_white)
        val sColor = ContextCompat.getColor(activity, R.color.primary_color)
        // 3 is the id of the take-photo media type
        if (chooseMediaModel.profileMediaType.id == 3) {
            binding.tvMenuName.setTextColor(sColor)
        } else {
            binding.tvMenuName.setTextColor(aColor)
        }

        binding.ivMediaLogo.setImageResource(chooseMediaModel.menuLogo)
        // The whole llChooseMedia row is the tap target, and the index passed is the position
        // captured when the row was bound.
        binding.llChooseMedia.setOnClickListener {
            callBack(chooseMediaModel, position)
        }
    }

    inner class ViewHolder(val binding: ChooseMediaBinding) : RecyclerView.ViewHolder(binding.rootView)
}
