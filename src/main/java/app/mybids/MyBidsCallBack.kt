package app.mybids

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * Told when the delete button of a row in the my-bids list is tapped ([onItemAction]); the implementer removes
 * that bid. Each default passes the call on to the next spelling, so the one an implementer overrides runs.
 */
interface MyBidsCallBack {
    fun onItemAction(position: Int, item: BidSubmitGameModel) = onBidRemoved(position, item)
    fun onBidRemoved(position: Int, model: BidSubmitGameModel?) {
        if (model != null) removeBidAt(position, model)
    }
    fun removeBidAt(position: Int, bid: BidSubmitGameModel) {}
}
