/*
 * Lists triple pana entries, each pairing its gameDigitString label with an editable amount kept
 * in step with the model by a TriplePanaTextWatcher. Every bind first detaches the holder's
 * previous watcher, writes the model's gamePoint into the field, then attaches a new watcher for
 * the current model and position and stores it on the holder. The row background shows whether an
 * amount is present, and the keyboard action is Done on the last row and Next elsewhere, handled
 * by a DigitEditorActionListener.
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
import app.binding.RawGameTriplePanaGameBinding
import app.focus.DigitEditorActionListener
import callback.SubGameCallback
import com.tellevel.R
import com.tellevel.model.home.sugGame.TriplePanaGameModel

class TriplePanaGameAdapter(
    val activity: Activity,
    val adapterList: ArrayList<TriplePanaGameModel>,
    val bidAmountEnterMessage: String,
    val callback: SubGameCallback?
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
        return ViewHolder(
            RawGameTriplePanaGameBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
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

        tvSingleDigit.text = model.gameDigitString

        // Detach the previous watcher so setText doesn't trigger it for a recycled row
        viewHolder.binding.edtValueSingleDigit.apply {
            viewHolder.textWatcher?.let {
                removeTextChangedListener(it)
            }
            setText(model.gamePoint)
        }

        // A null gamePoint and an empty one both count as no entry here, because TextUtils.isEmpty
        // checks for both.
        if (TextUtils.isEmpty(model.gamePoint)) {
            llDigitBg.setBackgroundResource(defaultBackground)
        } else {
            llDigitBg.setBackgroundResource(selectedBackground)
        }

        // These two calls are unconditional, so the label looks the same on rows with and without
        // an amount.
        tvSingleDigit.setBackgroundResource(R.drawable.bg_g_single_digit_fill)
        tvSingleDigit.setTextColor(selectedTextColor)

        // With 3 entries, positions 0 and 1 get Next and position 2 gets Done; a single entry gets
        // Done at position 0.
        val imeOptions =
            if (position == adapterList.lastIndex) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        edtValue.imeOptions = imeOptions

        // The listener gets this adapter, the holder, the model and the number 3, and it is
        // replaced on every bind like the text watcher.
        edtValue.setOnEditorActionListener(
            DigitEditorActionListener(
                this,
                viewHolder,
                model,
                3
            )
        )

        val triplePanaMobileTextWatcher =
            TriplePanaTextWatcher(
                model,
                this,
                viewHolder, position
            )
        // Kept on the holder so the next bind can remove exactly this watcher before it calls
        // setText; otherwise watchers built for earlier models and positions would stay attached
        // to the recycled field.
        viewHolder.textWatcher = triplePanaMobileTextWatcher
        edtValue.addTextChangedListener(triplePanaMobileTextWatcher)
    }


    inner class ViewHolder(val binding: RawGameTriplePanaGameBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        var textWatcher: TriplePanaTextWatcher? = null
    }
}
