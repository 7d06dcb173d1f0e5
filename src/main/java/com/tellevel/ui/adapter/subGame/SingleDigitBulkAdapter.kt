/*
 * Draws single digits as tappable boxes, each showing the digit and, once selected, its point
 * count. Boxes flagged isExtraBox are drawn blank and given no listeners; the others take their
 * look from noOfSelectedDigit and pass taps to a ClickDispatcher and long presses to a
 * BulkLongClickListener.
 */
package com.tellevel.ui.adapter.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawGameSingleDigitBulkBinding
import bulk.BulkCallback
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.home.sugGame.SingleDigitBulkModel
import longclick.BulkLongClickListener

class SingleDigitBulkAdapter(
    val activity: Activity,
    val adapterList: ArrayList<SingleDigitBulkModel>,
    val callback: BulkCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val defaultTextColor = ContextCompat.getColor(activity, R.color.dark)
    val selectedTextColor =
        ContextCompat.getColor(activity, R.color.game_sd_selected_txt)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(RawGameSingleDigitBulkBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]
        val binding = viewHolder.binding

        val digitText = binding.digitText
        val singleDigitBulkLayout = binding.singleDigitBulkLayout
        val digitBulkText = binding.digitBulkText

        digitText.text = model.gameDigit.toString()
        // The point text is set on every row, even when it is then hidden below or cleared because
        // the row is an extra box.
        digitBulkText.text = model.gamePoint.toString()


        // An extra box loses its text and background, and this bind clears its listeners.
        if (model.isExtraBox) {

            digitText.text = ""
            digitBulkText.text = ""
            singleDigitBulkLayout.background = null
            singleDigitBulkLayout.setOnClickListener(null)
            singleDigitBulkLayout.setOnLongClickListener(null)

        } else {
            // A count of zero or less counts as unselected: the point text is hidden and the
            // default colour is used; a count of 1 or more shows it with the selected background
            // and colour.
            if (model.noOfSelectedDigit <= 0) {
                digitBulkText.visibility = View.GONE
                singleDigitBulkLayout.setBackgroundResource(R.drawable.bg_g_single_digit_bulk)
                digitText.setTextColor(defaultTextColor)
                digitBulkText.setTextColor(defaultTextColor)
            } else {
                digitBulkText.visibility = View.VISIBLE
                singleDigitBulkLayout.setBackgroundResource(R.drawable.bg_g_single_digit_bulk_selected)
                digitText.setTextColor(selectedTextColor)
                digitBulkText.setTextColor(selectedTextColor)
            }

            // Listeners are set again on every normal bind because an extra-box bind of this same
            // holder clears them; the dispatcher and the long-click listener get the row's model
            // and position along with the numbers 20 and 1.
            singleDigitBulkLayout.setOnClickListener(ClickDispatcher(model, position, 20, this))

            singleDigitBulkLayout.setOnLongClickListener(
                BulkLongClickListener(position, 1, this, model)
            )
        }
    }

    inner class ViewHolder(val binding: RawGameSingleDigitBulkBinding) : RecyclerView.ViewHolder(binding.rootView)
}
