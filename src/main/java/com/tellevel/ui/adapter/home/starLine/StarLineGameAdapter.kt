/*
 * Binds a list of StarLineGameModel items into rows that show each game's name and a logo, and
 * hands each row's tap to a StarLineGameClickListener. The adapter holds no selection state of its
 * own: everything drawn comes from the model at the bound position, so changes to adapterList
 * appear only after the owner notifies the adapter.
 */
package com.tellevel.ui.adapter.home.starLine

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawStarLineGameBinding
import app.bid2.ThemeMode
import app.format.StringHelper
import callbacks.StarLineGameCallback
import app.home.starline.StarLineGameClickListener
import app.pointer.getGameIcon
import com.tellevel.R
import com.tellevel.model.home.starLine.StarLineGameModel

class StarLineGameAdapter(
    val activity: Activity,
    themeMode: ThemeMode,
    val adapterList: ArrayList<StarLineGameModel>,
    val callBack: StarLineGameCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RawStarLineGameBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        val model: StarLineGameModel = adapterList[position]
        val binding: RawStarLineGameBinding = viewHolder.binding

        val llGame = binding.llGame
        val tvGameName = binding.tvGameName
        val ivGameLogo = binding.ivGameLogo

        tvGameName.text = model.name
        // gameName is model.name passed through StringHelper.ifBlankUse with an empty string as
        // the fallback argument, and this value, not model.name, is what getGameIcon receives.
        val gameName = StringHelper.ifBlankUse(model.name, "")

        // A hidden game always shows the lock drawable instead of its own icon, and both branches
        // set the image, so a recycled row never keeps the previous game's logo.
        if (model.hide) {
            llGame.apply {
                ivGameLogo.setImageResource(R.drawable.ic_game_lock)
            }
        } else {
            llGame.apply {
                ivGameLogo.setImageResource(getGameIcon(gameName))
            }
        }
        // The listener is rebuilt on every bind with the current model and position, so a recycled
        // row reports the item it now shows rather than the one it was created for.
        llGame.setOnClickListener(
            StarLineGameClickListener(model, position, 0, this)
        )
    }

    inner class ViewHolder(val binding: RawStarLineGameBinding) :
        RecyclerView.ViewHolder(binding.root)

}
