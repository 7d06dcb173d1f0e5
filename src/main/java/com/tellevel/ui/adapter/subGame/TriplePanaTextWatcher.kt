package com.tellevel.ui.adapter.subGame

import android.text.Editable
import android.text.TextWatcher
import app.bid.BidAmountValidator
import app.games.BidGameType
import com.tellevel.model.home.sugGame.TriplePanaGameModel

/**
 * A single watcher serves one row of [TriplePanaGameAdapter]. Its position is fixed when the watcher is built.
 * The adapter's selectedDigit and defaultBidAmount are the lower and upper bound of the amount.
 */
class TriplePanaTextWatcher(
    val model: TriplePanaGameModel,
    val adapter: TriplePanaGameAdapter,
    val holder: TriplePanaGameAdapter.ViewHolder,
    val position: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        adapter.callback?.invoke(model, position)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        model.gamePoint = p0.toString()
        val amount = p0.toString().trim()
        if (amount.isNotEmpty()) {
            val validationCode = BidAmountValidator.validateBidAmount(
                adapter.activity, amount, BidGameType.TRIPLE_PANA,
                adapter.selectedDigit, adapter.defaultBidAmount, adapter.bidAmountEnterMessage
            ).code
            if (validationCode != 2) {
                model.gamePoint = ""
                holder.binding.edtValueSingleDigit.setText("")
                holder.binding.edtValueSingleDigit.setSelection(0)
            }
        }
    }
}
