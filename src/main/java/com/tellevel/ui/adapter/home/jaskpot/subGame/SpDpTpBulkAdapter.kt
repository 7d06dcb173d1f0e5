/*
 * Draws a grid of digit tiles for bulk entry, each showing its display digit and, once selected,
 * its point. A tile flagged isExtraBox is blanked out and left without listeners. Every other tile
 * is styled from noOfSelectedDigit and wired to a ClickDispatcher with code 7 for taps and a
 * BulkLongClickListener for long presses. Both listeners receive this adapter along with the
 * tile's model and position, and the nullable BulkCallback is kept as a public field.
 */
package com.tellevel.ui.adapter.home.jaskpot.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bulk.BulkCallback
import longclick.BulkLongClickListener
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.home.sugGame.SpDpTpBulkModel
import app.binding.GameBulkDigitBinding

class SpDpTpBulkAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SpDpTpBulkModel>,
    callBack: BulkCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object{
        const val initialPosition = 0
    }

    val callBack = callBack

    /**
     * Resolved once at construction; binds only switch text between these two colors.
     */
    private val darkTextColor = ContextCompat.getColor(activity, R.color.dark)
    private val selectedTextColor = ContextCompat.getColor(activity, R.color.game_sd_selected_txt)

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = GameBulkDigitBinding.inflate(LayoutInflater.from(activity),
            viewGroup, false)

        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: GameBulkDigitBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(position: Int) {
            val model = adapterList[position]

            // Show digit
            binding.tvDigit.text = model.gameDigitDisplay

            // Show bulk point
            val tilePoint = model.gamePoint
            binding.tvDigitBulk.text = tilePoint.toString()

            if (model.isExtraBox) {
                // Extra box gets no background and no listeners
                binding.rlSingleDigitBulk.background = null
                // Listeners must be cleared because a recycled holder may still carry the click
                // handlers of a real tile it showed earlier.
                binding.rlSingleDigitBulk.setOnClickListener(null)
                binding.rlSingleDigitBulk.setOnLongClickListener(null)
                binding.tvDigitBulk.visibility = View.GONE
                binding.tvDigit.setTextColor(darkTextColor)
                binding.tvDigitBulk.setTextColor(darkTextColor)
                // Returns before the selection styling and listener setup, so none of it applies
                // to extra boxes.
                return
            }

            // Update UI visibility & styles based on selection status
            if (model.noOfSelectedDigit <= 0) {
                binding.tvDigitBulk.visibility = View.GONE
                binding.rlSingleDigitBulk.setBackgroundResource(R.drawable.bg_g_single_digit_bulk)
                binding.tvDigit.setTextColor(darkTextColor)
                binding.tvDigitBulk.setTextColor(darkTextColor)
            } else {
                binding.tvDigitBulk.visibility = View.VISIBLE
                binding.rlSingleDigitBulk.setBackgroundResource(R.drawable.bg_g_single_digit_bulk_selected)
                binding.tvDigit.setTextColor(selectedTextColor)
                binding.tvDigitBulk.setTextColor(selectedTextColor)
            }

            // Created on every bind, so the dispatcher always holds the model and position of the
            // tile now shown.
            binding.rlSingleDigitBulk.setOnClickListener(
                ClickDispatcher(
                    model,
                    position,
                    7,
                    this@SpDpTpBulkAdapter
                )
            )

            // Gets the position, a 0 argument, this adapter and the model in that order, which
            // differs from the click dispatcher's argument order.
            binding.rlSingleDigitBulk.setOnLongClickListener(
                BulkLongClickListener(
                    position,
                    0,
                    this@SpDpTpBulkAdapter,
                    model
                )
            )

        }
    }

}
