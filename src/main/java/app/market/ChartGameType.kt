package app.market

import androidx.annotation.StringRes
import com.tellevel.R

/** The chart tabs: one per market, labelled by [labelRes]. */
enum class ChartGameType(@StringRes val labelRes: Int) {
    CHART_MARKET(R.string.main_game_game),
    CHART_STAR_LINE(R.string.main_game_starline),
    CHART_JACKPOT(R.string.main_game_jackpot)
}
