package app.market

/**
 * The days a market's chart covers: [dayCount] days from Monday (DayOfWeek order). [offset] is the
 * number of week days the market does not run, so a live chart grid has 7 - offset jodi columns, or
 * 8 - offset with the pana DATE column. [findMarket] picks the entry named like the market and
 * falls back to [ALL_MARKET], the full seven-day week.
 */
enum class MarketFilter(val dayCount: Int) {
    ALL_MARKET(7);

    val offset: Int get() = 7 - dayCount

    /** The day count, under the name the daily chart reads. */
    val code: Int get() = dayCount

    companion object {
        /** "Main Bazar" matches an entry named MAIN_BAZAR, ignoring case. */
        fun findMarket(gameName: String): MarketFilter =
            entries.firstOrNull { it.name.equals(gameName.trim().replace(' ', '_'), ignoreCase = true) }
                ?: ALL_MARKET
    }
}
