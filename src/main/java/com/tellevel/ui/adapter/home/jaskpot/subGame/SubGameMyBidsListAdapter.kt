/*
 * Shows placed bids, one row per BidSubmitGameModel, with digit, amount and a session badge. The
 * badge text is gameSession, swapped for gameSessionDisplayed when the row's gameType passes
 * GameType.isStatusTwo. Its color and background come from an exact, case-sensitive comparison of
 * gameSession with "Open". Each row's delete icon gets a ClickDispatcher holding this adapter, the
 * bound position, code 9 and the model, and the MyBidsCallBack is kept as a public field.
 */
package com.tellevel.ui.adapter.home.jaskpot.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mybids.MyBidsCallBack
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import app.binding.JodiJackpotBinding
import app.bid2.GameType

class SubGameMyBidsListAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<BidSubmitGameModel>,
    callBack: MyBidsCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object{
        const val initialPosition = 0
    }

    val callBack = callBack

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBelBinding = JodiJackpotBinding.inflate(LayoutInflater.from(activity),
            viewGroup, false)

        return ViewHolder(itemBelBinding)
    }

    inner class ViewHolder(val binding: JodiJackpotBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model = adapterList[position]

            // Set values dynamically to the views
            binding.tvDigit.text = model.bidDigit.toString()
            binding.tvPoint.text = model.amount.toString()

            // Define `isOpen` based on game session status
            val isOpen = model.gameSession == "Open"

            // Set the game type text
            binding.tvGameType.text = model.gameSession
            // The raw session is written first and only overwritten for status-two rows, so every
            // other type keeps it.
            if (GameType.isStatusTwo(model.gameType)) {
                binding.tvGameType.text = model.gameSessionDisplayed
            }

            // Set color and background dynamically based on `isOpen` value
            if (isOpen) {
                // For example session "Close" with a status-two type shows gameSessionDisplayed in
                // the bid_lose color with the close background, since only the session string
                // decides styling.
                binding.tvGameType.setTextColor(ContextCompat.getColor(activity, R.color.running_game))
                binding.tvGameType.setBackgroundResource(R.drawable.bg_game_type_open)
            } else {
                binding.tvGameType.setTextColor(ContextCompat.getColor(activity, R.color.bid_lose))
                binding.tvGameType.setBackgroundResource(R.drawable.bg_game_type_close)
            }

            // Handle delete button click
            binding.ivDelete.setOnClickListener(
                ClickDispatcher(
                    this@SubGameMyBidsListAdapter,
                    position,
                    9,
                    model
                )
            )

            // Handle top line visibility
            if (position == initialPosition) {
                // Row 0 hides its top line and all later rows show it; setting both cases keeps
                // recycled holders correct.
                binding.llTopLine.visibility = View.GONE
            }else{
                binding.llTopLine.visibility = View.VISIBLE
            }
        }
    }
}
