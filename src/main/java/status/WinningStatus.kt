package status

import androidx.annotation.StringRes
import com.tellevel.R

/** A bid's result as the server names it in bidStatus ([label], matched ignoring case) and the text shown for it. */
enum class WinningStatus(val label: String, @StringRes val labelRes: Int) {
    WINNING_STATUS_PLACED("Placed", R.string.bid_status_placed),
    WINNING_STATUS_WIN("Win", R.string.bid_status_win),
    WINNING_STATUS_LOSS("Loss", R.string.bid_status_loss),
    WINNING_STATUS_REVERTED("Reverted", R.string.bid_status_reverted),
    WINNING_STATUS_DROPPED("Dropped", R.string.bid_status_dropped);

    companion object {
        val statuses: List<WinningStatus> = entries
    }
}
