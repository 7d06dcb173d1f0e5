package app.bid2

import androidx.annotation.StringRes
import com.tellevel.R

/**
 * The market states the server sends in a market's `status` ("Running for open", "Running for close",
 * "Closed for Today"), each with the label shown on the market row.
 */
enum class AppConstants(val status: String, @StringRes val labelRes: Int) {
    GAME_OPEN("Running for open", R.string.market_status_running_for_open),
    GAME_RUNNING_FOR_CLOSE("Running for close", R.string.market_status_running_for_close),
    GAME_CLOSED_FOR_TODAY("Closed for Today", R.string.market_status_closed_for_today);

    companion object {
        val all: List<AppConstants> get() = entries
    }
}
