package longclick

import android.view.View
import app.bid2.GameType
import app.game.SingleDoubleTriplePanaHolder
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.sugGame.SingleDigitBulkModel
import com.tellevel.model.home.sugGame.SpDpTpBulkModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.SpDpTpBulkAdapter
import com.tellevel.ui.adapter.subGame.SingleDigitBulkAdapter
import listener.SingleDigitBulkListener
import pana.PanaGroups

/**
 * Long press on a bulk digit tile: the tile's count and points are cleared and the screen's bids are
 * rebuilt from the tiles still selected. kind 0 is the SP DP TP bulk grid (each tile stands for its
 * pana set), kind 1 the single digit bulk grid (one bid per tile).
 */
class BulkLongClickListener(
    private val position: Int,
    private val kind: Int,
    private val adapter: Any,
    private val model: Any
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                val item = model as SpDpTpBulkModel
                val listener = (adapter as SpDpTpBulkAdapter).callBack ?: return true
                val activity = (listener as SingleDoubleTriplePanaHolder).activity
                if (item.isExtraBox || item.noOfSelectedDigit <= 0) return true
                activity.bulkModels[position].noOfSelectedDigit = 0
                activity.bulkModels[position].gamePoint = 0
                activity.bulkAdapter?.notifyItemChanged(position)
                // The bids are rebuilt from the tiles still selected, one per pana of each tile,
                // carrying that tile's running total.
                activity.bidSubmissions.clear()
                for (tile in activity.bulkModels) {
                    if (tile.isExtraBox || tile.noOfSelectedDigit == 0) continue
                    val panaDigits: Collection<String> = when (activity.gameType.code) {
                        8 -> PanaGroups.groups[tile.gameDigit]?.singlePanas
                        9 -> PanaGroups.groups[tile.gameDigit]?.doublePanas
                        10 -> PanaGroups.groups[tile.gameDigit]?.triplePanas
                        else -> ArrayList<String>()
                    } ?: ArrayList<String>()
                    for (digit in panaDigits) {
                        activity.bidSubmissions.add(
                            BidSubmitGameModel(
                                activity.userId, activity.providerId, activity.gameId, activity.bidDate,
                                tile.gamePoint, digit, activity.providerType, activity.marketSession,
                                GameType.fromId(activity.mainGameSource).key, activity.mainGameSource, tile.gameDigit
                            )
                        )
                    }
                }
                activity.bidsAdapter?.notifyDataSetChanged()
                activity.refreshBidViews()
            }
            else -> {
                val item = model as SingleDigitBulkModel
                val listener = (adapter as SingleDigitBulkAdapter).callback ?: return true
                val activity = (listener as SingleDigitBulkListener).activity
                if (item.isExtraBox || item.noOfSelectedDigit <= 0) return true
                activity.digitList[position].noOfSelectedDigit = 0
                activity.digitList[position].gamePoint = 0
                activity.digitAdapter?.notifyItemChanged(position)
                // One bid per digit still selected, carrying that digit's running total.
                activity.bidList = ArrayList()
                for (digit in activity.digitList.filter { it.noOfSelectedDigit != 0 }) {
                    activity.bidList.add(
                        BidSubmitGameModel(
                            activity.userId, activity.providerId, activity.gameId, activity.bidDate,
                            digit.gamePoint, digit.gameDigit.toString(), activity.gameType, activity.gameSession,
                            GameType.fromId(activity.whereMainGame).key, activity.whereMainGame
                        )
                    )
                }
                activity.updateBidSummary()
            }
        }
        return true
    }
}
