/*
 * Lists bids as rows showing digit, amount and a session badge. The badge text depends on the game
 * type the adapter was built with, and the badge color depends on the row's session. Bind derives
 * a flag from whether gameSession equals "Open", lets a status-three game type force that flag to
 * true, and then picks the running or losing styling from it. The delete icon reports the bound
 * position and model to the BidSubmitCallBack with a trailing 0, and the first row hides its top
 * line.
 */
package com.tellevel.ui.adapter.home.jaskpot.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callback.BidSubmitCallBack
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import app.binding.SubmitGameMyBidsBinding
import app.bid2.GameType

class GameSubmitBidsAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<BidSubmitGameModel>,
    private val apiGameType: GameType,
    callBack: BidSubmitCallBack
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
        val itemBelBinding = SubmitGameMyBidsBinding.inflate(LayoutInflater.from(activity),
            viewGroup, false)

        return ViewHolder(itemBelBinding)
    }

    inner class ViewHolder(val binding: SubmitGameMyBidsBinding) : RecyclerView.ViewHolder(binding.rootView) {
        fun bind(position: Int) {
            val model = adapterList[position]

            // Set the values for the views
            binding.tvDigit.text = model.bidDigit.toString()
            binding.tvPoint.text = model.amount.toString()

            // Determine the game session
            var isBidClosed = model.gameSession == "Open"

            // Set the game type text based on the apiGameType
            when {
                // Checked in this order, so a type passing both checks takes the status-three
                // branch; for example session "Close" with a status-three type shows
                // gameSessionDisplayed and still gets the running_game color because the flag is
                // forced true.
                GameType.isStatusThree(apiGameType.gameTypeId) -> {
                    binding.tvGameType.text = model.gameSessionDisplayed
                    isBidClosed = true // Consider this open when true
                }

                // Status two only changes the label; the color still follows the "Open"
                // comparison, which is exact and case-sensitive.
                GameType.isStatusTwo(apiGameType.gameTypeId) -> {
                    binding.tvGameType.text = model.gameSessionDisplayed
                }

                else -> {
                    // Any other type shows the raw session string.
                    binding.tvGameType.text = model.gameSession
                }
            }

            // Set the color and background based on the game session
            if (isBidClosed) {
                // Both branches set color and background, so a recycled row never keeps the
                // previous row's badge style.
                binding.tvGameType.setTextColor(ContextCompat.getColor(activity, R.color.running_game))
                binding.tvGameType.setBackgroundResource(R.drawable.bg_game_type_open)
            } else {
                binding.tvGameType.setTextColor(ContextCompat.getColor(activity, R.color.bid_lose))
                binding.tvGameType.setBackgroundResource(R.drawable.bg_game_type_close)
            }

            // Set the delete button click listener
            binding.ivDelete.setOnClickListener {
                // Reports the position and model captured at this bind, plus 0, to the callback;
                // the adapter does not change its list here.
                callBack.onBidClicked(position, model, 0)
            }

            // Set visibility of the top line based on item position
            if (position == initialPosition) {
                // The first row has no top line above it while every other row shows one, and both
                // cases are set because holders are reused.
                binding.llTopLine.visibility = View.GONE
            } else {
                binding.llTopLine.visibility = View.VISIBLE
            }
        }

    }
}
