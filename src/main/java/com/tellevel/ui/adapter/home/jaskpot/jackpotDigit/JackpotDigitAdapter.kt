/*
 * Shows one editable amount field per JackpotDigitModel in a RecyclerView, with the tile's digit
 * as the field's hint and its stored gamePoint as the text. Each bind first detaches the
 * ViewHolder's previous JackpotDigitTextWatcher and only then writes the text. It then attaches a
 * fresh watcher built from the tile, this adapter, the holder and the position. The keyboard
 * action goes to a DigitEditorActionListener in mode 0, and the adapter hands itself to both
 * helpers while exposing its activity, message, callback and point limits as public fields.
 */
package com.tellevel.ui.adapter.home.jaskpot.jackpotDigit

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.bid.BidAmountValidator
import com.tellevel.model.home.sugGame.jackpot.JackpotDigitModel
import app.binding.JackpotDigitBinding
import app.focus.DigitEditorActionListener

class JackpotDigitAdapter(
    @JvmField val activity: Activity,
    private val adapterList: ArrayList<JackpotDigitModel>,
    @JvmField val bidAmountEnterMessage: String,
    callBack: Function2<Any?, Any?, Any?>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object{
        const val initialPosition = 0
    }

    private val bidAmountValidator = BidAmountValidator
    @JvmField val callBack = callBack
    /**
     * Returns the same list instance the adapter reads from, so changes made through it show up on
     * the next bind.
     */
    fun getAdapterList(): ArrayList<JackpotDigitModel> = adapterList
    /**
     * Fixed bounds of 1 and 5000 exposed as Java fields; being val, they cannot be reassigned
     * after construction.
     */
    @JvmField val minimumPoint:Int = 1
    @JvmField val maximumPoint:Int = 5000

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBelBinding = JackpotDigitBinding.inflate(LayoutInflater.from(activity),
            viewGroup, false)

        return ViewHolder(itemBelBinding)
    }

    inner class ViewHolder(@JvmField val binding: JackpotDigitBinding) : RecyclerView.ViewHolder(binding.root) {
        private var textWatcher: JackpotDigitTextWatcher? = null

        /**
         * Runs on every bind, including reuse of a recycled holder, so each step resets what the
         * previous tile left behind; with five tiles, positions 0 to 3 get the Next action and
         * position 4 gets Done.
         */
        fun bind(position: Int) {
            val tile = adapterList[position]

            // Set digit as hint
            binding.textInputLayout.hint = "${tile.gameDigitString}"
            
            // Set amount
            binding.editText.apply {

                // Remove the previous TextWatcher if it exists
                textWatcher?.let { removeTextChangedListener(it) }

                // Runs after the old watcher is detached, so the recycled field's previous
                // watcher, tied to another tile and position, is not told about this text.
                setText(tile.gamePoint)

                // Determine if the item is the last one
                val isLastItem = position == (adapterList.size - 1)

                // Set imeOptions based on whether the item is last
                imeOptions = if (isLastItem) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

                // Replaced on every bind, so a recycled field never keeps the editor listener of
                // the tile it showed before.
                setOnEditorActionListener(
                    DigitEditorActionListener(
                        adapter = this@JackpotDigitAdapter,
                        holder = this@ViewHolder,
                        model = tile,
                        mode = 0
                    )
                )

                // Listen for text changes
                textWatcher = JackpotDigitTextWatcher(
                    tile,
                    this@JackpotDigitAdapter,
                    this@ViewHolder,
                    position
                )
                // The watcher is stored in textWatcher before it is added, which lets the next
                // bind of this holder find and remove it.
                addTextChangedListener(textWatcher)
            }
        }
    }
}
