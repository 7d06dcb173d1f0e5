/*
 * Two list helpers: one refreshes all rows a list covers, and the other marks alternate bid rows.
 */
package app.ui.util

import androidx.recyclerview.widget.RecyclerView
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

fun RecyclerView.Adapter<*>.notifyItemsChanged(list: List<*>?) {
    val size = list?.size ?: 0
    if (size > 0) notifyItemRangeChanged(0, size)
}

fun List<BidSubmitGameModel>.setEvenFlags() {
    // Indexes 0, 2 and 4 get isEven true, so the first row counts as even.
    forEachIndexed { index, model ->
        model.isEven = index % 2 == 0
    }
}
