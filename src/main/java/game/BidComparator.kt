package game

import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/** Orders a bid list by its bid digit, as the bid screens keep their lists sorted. */
class BidComparator : Comparator<BidSubmitGameModel> {
    override fun compare(first: BidSubmitGameModel, second: BidSubmitGameModel): Int =
        first.bidDigit.compareTo(second.bidDigit)
}
