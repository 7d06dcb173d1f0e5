package app.bid

import com.androidnetworking.error.ANError

/**
 * Told when the market session (Open/Close) for a bid screen is known, or that fetching it failed.
 * Screens name the hook differently; each default passes the call on to the next spelling, so the one an
 * implementer overrides is the one that runs.
 */
interface BidListener {
    fun onSessionLoaded(session: String) = onStatusChanged(session)
    fun onStatusChanged(status: String) = onGameTypeSelected(status)
    fun onGameTypeSelected(gameTypeName: String) = setRemarks(gameTypeName)
    fun setRemarks(challengeGame: String) = onPanaSet(challengeGame)
    fun onPanaSet(gameType: String) = onResponse(gameType)
    fun onResponse(message: String) {}

    fun onError(anError: ANError) = onBidError(anError)
    fun onBidError(anError: ANError) {}
}
