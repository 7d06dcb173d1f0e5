package app.bid

/**
 * Told when a bid screen's pickup dates are loaded (BaseGamePlayActivity.loadPickupDates). Each default passes
 * the call on to the next spelling, so the one an implementer overrides is the one that runs.
 */
interface BidRemovalListener {
    fun onDatesLoaded(dates: ArrayList<*>) = onPickupDatesLoaded(dates)
    fun onPickupDatesLoaded(result: ArrayList<*>) = onResult(result)
    fun onResult(result: ArrayList<*>) {}
}
