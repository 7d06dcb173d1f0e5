/*
 * Maps a game status string to a localized label and paints the status row in one of two colour
 * schemes. The scheme is picked by isClosed, not by the status text. Colours are looked up through
 * the activity, while the label comes from the separate localized context.
 */
package app.game.status

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.tellevel.R
import app.bid2.AppConstants
import app.binding.MarketStatusBinding

// Shows the localized market status and colours the row as open or closed.
object GameStatusBinder {

    @JvmStatic
    fun applyGameStatus(
        activity: Activity,
        localizedContext: Context,
        binding: MarketStatusBinding,
        isClosed: Boolean,
        gameStatus: String,
    ) {
        val gSOne = binding.ivAgentMarkStatus
        val llGameStatus = binding.llGameStatus
        val tvMarketStatus = binding.tvGameStatus
        // Falls back to AppConstants.GAME_OPEN when no entry's status equals gameStatus, so an
        // unknown or empty string still shows a label.
        val status = AppConstants.all.find { it.status == gameStatus }
            ?: AppConstants.GAME_OPEN
        tvMarketStatus.setText(localizedContext.getString(status.labelRes))
        // Background, text colour and icon tint take the same colour in each branch, so the row
        // always shows a single scheme.
        if (isClosed) {
            val color = ContextCompat.getColor(activity, R.color.game_close_game)
            llGameStatus.setBackgroundResource(R.drawable.bg_game_status_closed)
            tvMarketStatus.setTextColor(color)
            gSOne.imageTintList = ColorStateList.valueOf(color)
        } else {
            val color = ContextCompat.getColor(activity, R.color.running_game)
            llGameStatus.setBackgroundResource(R.drawable.bg_game_status_open)
            tvMarketStatus.setTextColor(color)
            gSOne.imageTintList = ColorStateList.valueOf(color)
        }
    }

}
