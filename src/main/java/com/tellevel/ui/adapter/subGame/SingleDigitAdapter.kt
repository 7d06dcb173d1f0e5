/*
 * Lists single digits, each with an editable bid amount kept in step with its model by one
 * SingleDigitTextWatcher per row. On each bind the row's old watcher is detached, the stored
 * gamePoint is written back into the field, and a new watcher for this model and position is
 * attached and kept on the ViewHolder for the next bind. The keyboard action is Next on every row
 * but the last, which gets Done, and a DigitEditorActionListener is set to handle it.
 */
package com.tellevel.ui.adapter.subGame

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bid.BidAmountValidator
import app.binding.SingleDigitBinding
import app.focus.DigitEditorActionListener
import callback.SubGameCallback
import com.tellevel.R
import com.tellevel.model.home.sugGame.SingleDigitModel

class SingleDigitAdapter(
    val activity: Activity,
    val adapterList: ArrayList<SingleDigitModel>,
    val bidAmountEnterMessage: String,
    val callback: SubGameCallback?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val digitInputState = BidAmountValidator

    var selectedDigit = 1
    var defaultBidAmount = 5000
    val selectedTextColor =
        ContextCompat.getColor(activity, R.color.game_sd_selected_txt)

    init {
        ContextCompat.getColor(activity, R.color.game_sd_default_txt)
    }

    val defaultBackground = R.drawable.bg_digit_default
    val selectedBackground =
        R.drawable.bg_digit_selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(SingleDigitBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]
        val binding = viewHolder.binding

        val tvSingleDigit = binding.tvSingleDigit
        val llDigitBg = binding.llDigitBg
        val edtValue = binding.edtValueSingleDigit

        tvSingleDigit.text = model.gameDigit.toString()

        // Detach the previous watcher so setText doesn't trigger it for a recycled row
        viewHolder.binding.edtValueSingleDigit.apply {
            viewHolder.textWatcher?.let {
                removeTextChangedListener(it)
            }
            setText(model.gamePoint)
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a row with no amount gets the
        // default background and any entered amount gets the selected one.
        if (TextUtils.isEmpty(model.gamePoint)) {
            llDigitBg.setBackgroundResource(defaultBackground)
        } else {
            llDigitBg.setBackgroundResource(selectedBackground)
        }

        // The digit label gets the filled background and selected colour on every bind, whatever
        // the amount; only llDigitBg shows whether a value is entered.
        tvSingleDigit.setBackgroundResource(R.drawable.bg_g_single_digit_fill)
        tvSingleDigit.setTextColor(selectedTextColor)

        // With ten rows, positions 0 to 8 get Next and position 9 gets Done; a single row gets
        // Done at position 0.
        val imeOptions =
            if (position == adapterList.lastIndex) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        edtValue.imeOptions = imeOptions

        // The listener gets this adapter, the holder, the model and the number 2, and it is
        // replaced on every bind like the text watcher.
        edtValue.setOnEditorActionListener(
            DigitEditorActionListener(
                this,
                viewHolder,
                model,
                2
            )
        )

        val singleDigitTextWatcher =
            SingleDigitTextWatcher(
                model,
                this,
                viewHolder, position
            )
        // Storing the watcher is what lets the next bind of this holder remove it; without it,
        // each rebind would leave the earlier watcher, built for an earlier model and position,
        // still attached to the field.
        viewHolder.textWatcher = singleDigitTextWatcher
        edtValue.addTextChangedListener(singleDigitTextWatcher)
    }

    inner class ViewHolder(val binding: SingleDigitBinding) : RecyclerView.ViewHolder(binding.rootView) {
        var textWatcher: SingleDigitTextWatcher? = null
    }
}
