package app.internal.support

import app.bid.BidActionListener
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * Four-argument callback of the bid confirmation dialog: action code (2 submits the list, 3 removes
 * one bid), the bid list, a row position and the bid concerned.
 */
interface BidRequestSender : (Any?, Any?, Any?, Any?) -> Any?, BidActionListener {
    fun send(action: Int, bids: ArrayList<*>, position: Int, model: BidSubmitGameModel) =
        invoke(action, bids, position, model)

    override fun submitBid(position: Int, model: BidSubmitGameModel) {
        send(3, ArrayList<Any>(), position, model)
    }

    override fun submitBids(size: ArrayList<*>) {
        send(2, size, 0, BidSubmitGameModel())
    }

    override fun clearBids() {
        send(1, ArrayList<Any>(), 0, BidSubmitGameModel())
    }
}
