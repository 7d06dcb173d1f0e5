package app.bid

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/** Actions on a game screen's bid list: submit one bid, submit a list of bids, or clear the list. */
interface BidActionListener {
    fun submitBid(position: Int, model: BidSubmitGameModel)
    fun submitBids(size: ArrayList<*>)
    fun clearBids()
}
