package app.bid

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/** Sends a game screen's bids: one bid with the running total, a list of bids, or the screen's default bid. */
interface BidSubmitListener {
    fun submitBid(totalBids: Int, m: BidSubmitGameModel)
    fun submitBids(size: ArrayList<Any>)
    fun submitDefaultBid()
}
