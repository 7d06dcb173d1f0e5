/*
 * Renders each JackpotDigitModel as a digit label next to an amount field, and marks the tile's
 * container as selected whenever the tile already has a gamePoint. Binding follows a fixed order.
 * It detaches the holder's previous JackpotDigitNewTextWatcher, writes the stored amount, chooses
 * the container background and styles the label. It then sets the keyboard action and attaches a
 * DigitEditorActionListener in mode 1 and a new watcher. The adapter passes itself to both helpers
 * and exposes its list, callback, message, point limits and background resource ids publicly.
 */
package com.tellevel.ui.adapter.home.jaskpot.jackpotDigit

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bid.BidAmountValidator
import com.tellevel.R
import com.tellevel.model.home.sugGame.jackpot.JackpotDigitModel
import app.binding.GameJackpotDigitBinding
import app.focus.DigitEditorActionListener

class JackpotDigitNewAdapter(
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
    fun getAdapterList(): ArrayList<JackpotDigitModel> = adapterList
    /**
     * Declared var, so the bounds of 1 and 5000 can be changed after construction by any code
     * holding the adapter.
     */
    @JvmField var minimumPoint:Int = 1
    @JvmField var maximumPoint:Int = 5000

    /**
     * Colors are resolved once from the activity when the adapter is created, not on each bind.
     */
    private val selectedTextColor = ContextCompat.getColor(activity, R.color.game_sd_selected_txt)
    private val defaultTextColor = ContextCompat.getColor(activity, R.color.game_sd_default_txt)
    /**
     * Stored as drawable resource ids and applied through setBackgroundResource on the tile
     * container during bind.
     */
    @JvmField val defaultBackground = R.drawable.bg_digit_default
    @JvmField val selectedBackground = R.drawable.bg_digit_selected

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).bind(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBelBinding = GameJackpotDigitBinding.inflate(LayoutInflater.from(activity),
            viewGroup, false)

        return ViewHolder(itemBelBinding)
    }

    inner class ViewHolder(@JvmField val binding: GameJackpotDigitBinding) : RecyclerView.ViewHolder(binding.root) {
        private var textWatcher: JackpotDigitNewTextWatcher? = null

        /**
         * With three tiles, positions 0 and 1 get the Next action and position 2 gets Done.
         */
        fun bind(position: Int) {
            val tile = adapterList[position]

            // Set digit text
            binding.tvSingleDigit.text = "${tile.gameDigitString}"
            
            // Set amount
            binding.edtValueSingleDigit.apply {

                // Remove the previous TextWatcher if it exists
                textWatcher?.let { removeTextChangedListener(it) }

                // Done after the old watcher is gone, so restoring the stored amount is not
                // reported to a watcher belonging to a different tile.
                setText(tile.gamePoint)

                // Default background when gamePoint is null or empty, selected otherwise
                if (TextUtils.isEmpty(tile.gamePoint)) {
                    // TextUtils.isEmpty is true for both null and an empty string, so a tile with
                    // no amount gets the default look; the choice is made from the stored value at
                    // bind time.
                    this@ViewHolder.binding.llDigitBg.setBackgroundResource(defaultBackground)
                } else {
                    this@ViewHolder.binding.llDigitBg.setBackgroundResource(selectedBackground)
                }

                // Always apply the style to binding.tvSingleDigit
                with(this@ViewHolder.binding.tvSingleDigit) {
                    // The label gets the filled background and selected color whether or not an
                    // amount exists; only the container background tracks the amount.
                    setBackgroundResource(R.drawable.bg_g_single_digit_fill)
                    setTextColor(selectedTextColor)
                }

                // Determine if the item is the last one
                val isLastItem = position == (adapterList.size - 1)

                // Set imeOptions based on whether the item is last
                imeOptions = if (isLastItem) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

                // Set anew on each bind with mode 1, replacing whatever listener the recycled
                // field carried.
                setOnEditorActionListener(
                    DigitEditorActionListener(
                        adapter = this@JackpotDigitNewAdapter,
                        holder = this@ViewHolder,
                        model = tile,
                        mode = 1
                    )
                )

                // Listen for text changes
                textWatcher = JackpotDigitNewTextWatcher(
                    tile,
                    this@JackpotDigitNewAdapter,
                    this@ViewHolder,
                    position
                )
                // Keeping the reference in textWatcher is what lets the next bind remove this
                // watcher before it writes new text.
                addTextChangedListener(textWatcher)
            }
        }
    }
}
