package status

import androidx.annotation.DrawableRes
import com.tellevel.R

/** The background of a bid's status label, by the status [label] (matched ignoring case). */
enum class BidStatus(val label: String, @DrawableRes val bgRes: Int) {
    PLACED("Placed", R.drawable.bg_bid_status_placed),
    WIN("Win", R.drawable.bg_bid_status_win),
    LOSS("Loss", R.drawable.bg_bid_status_loss),
    REVERTED("Reverted", R.drawable.bg_bid_status_reverted),
    DROPPED("Dropped", R.drawable.bg_bid_status_dropped);

    companion object {
        val statuses: List<BidStatus> = entries
    }
}
