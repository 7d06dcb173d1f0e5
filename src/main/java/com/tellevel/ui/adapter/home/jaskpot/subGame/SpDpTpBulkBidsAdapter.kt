/*
 * Lists bulk-entered bids as rows of digit, amount and session badge. The badge shows gameSession
 * unless the row's own gameType passes the status-two check, in which case it shows
 * gameSessionDisplayed. The badge color always follows whether gameSession is exactly "Open".
 * Delete taps go through a ClickDispatcher built with this adapter, the bound position, code 8 and
 * the model, and the BidActionCallBack is kept as a public field.
 */
package com.tellevel.ui.adapter.home.jaskpot.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callback.BidActionCallBack
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import app.binding.JodiJackpotBinding
import app.bid2.GameType

class SpDpTpBulkBidsAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<BidSubmitGameModel>,
    callBack: BidActionCallBack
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

            // Set data dynamically
            binding.tvDigit.text = model.bidDigit.toString()
            binding.tvPoint.text = model.amount.toString()

            // Define `isOpen` based on game status
            val isOpen = model.gameSession == "Open"

            binding.tvGameType.text = model.gameSession
            // The type is read per row from model.gameType rather than fixed for the adapter, so
            // rows with different types can be labelled differently in one list.
            if (GameType.isStatusTwo(model.gameType)) {
                binding.tvGameType.text = model.gameSessionDisplayed
            }

            // Set dynamic color based on `isOpen` value
            if (isOpen) {
                // Styling follows only the session match, so a status-two row with session "Open"
                // gets the running color whatever text it displays.
                binding.tvGameType.setTextColor(ContextCompat.getColor(activity, R.color.running_game))
                binding.tvGameType.setBackgroundResource(R.drawable.bg_game_type_open)
            } else {
                binding.tvGameType.setTextColor(ContextCompat.getColor(activity, R.color.bid_lose))
                binding.tvGameType.setBackgroundResource(R.drawable.bg_game_type_close)
            }

            // A new dispatcher per bind keeps the delete action tied to the row now shown; the
            // arguments are adapter, position, code, model.
            binding.ivDelete.setOnClickListener(
                ClickDispatcher(
                    this@SpDpTpBulkBidsAdapter,
                    position,
                    8,
                    model
                )
            )


            // Both branches set visibility, since the holder may be reused from or for the first
            // row.
            if (position == initialPosition) {
                binding.llTopLine.visibility = View.GONE
            }else{
                binding.llTopLine.visibility = View.VISIBLE
            }

        }
    }

}
