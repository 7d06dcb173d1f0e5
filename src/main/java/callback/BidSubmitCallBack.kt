package callback

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * Told by the bid confirmation list (GameSubmitBidsAdapter) when a row's delete button is tapped. The owner passes
 * a lambda that refreshes its totals ([onBidsChanged]); [onBidClicked] passes the tap on to it.
 */
fun interface BidSubmitCallBack {
    fun onBidsChanged()

    fun onBidClicked(position: Int, model: BidSubmitGameModel, action: Int) = onBidsChanged()
}
