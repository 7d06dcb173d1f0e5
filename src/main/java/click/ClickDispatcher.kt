/*
 * Routes row taps from many list adapters through one View.OnClickListener class. Each instance
 * stores a target, a row position, an integer kind and an optional payload, and onClick casts
 * target and payload to the types that kind's branch expects. A kind that does not match the
 * stored objects throws ClassCastException. Most branches only pass the item and position to the
 * adapter's callback. Kinds 6, 7, 8, 20 and 23 instead reach the owning dialog or activity through
 * that callback and change its lists, flags and adapters directly.
 */
package click

import android.text.TextUtils
import android.view.View
import app.bid2.GameType
import app.bid.BidSummaryHelper
import com.tellevel.model.auth.BankAccountsModel
import com.tellevel.model.cms.AppAllCMSDataModel
import com.tellevel.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.tellevel.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.tellevel.model.home.bottomMenu.support.ChatMediaModel
import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.mainGame.ChartTypesOfGameModel
import com.tellevel.model.home.mainGame.TypesOfGameModel
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.model.home.sideMenu.profile.ChooseMediaModel
import com.tellevel.model.home.sideMenu.setting.SettingBiometricModel
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel
import com.tellevel.model.home.sideMenu.setting.SettingMainNotificationModel
import com.tellevel.model.home.sugGame.GameSpDpTpDigitModel
import com.tellevel.model.home.sugGame.SingleDigitBulkModel
import com.tellevel.model.home.sugGame.SpDpTpBulkModel
import com.tellevel.model.pagination.PaginationModel
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.model.support.SupportChannelModel
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
import com.tellevel.ui.adapter.ChartTypesOfGameAdapter
import com.tellevel.ui.adapter.HomeTypesOfGameAdapter
import com.tellevel.ui.adapter.TypesOfGameAdapter
import com.tellevel.ui.adapter.appSupport.AppSupportCallWhatsAppAdapter
import com.tellevel.ui.adapter.auth.ChooseLanguageAdapter
import com.tellevel.ui.adapter.home.bottomMenu.fund.bank.BankHistoryAdapter
import com.tellevel.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter
import com.tellevel.ui.adapter.home.bottomMenu.myBids.filter.FilterWinningStatusAdapter
import com.tellevel.ui.adapter.home.bottomMenu.myBids.filter.MyBidsHistoryFilterAdapter
import com.tellevel.ui.adapter.home.bottomMenu.myBids.filter.MyBidsHistoryFilterByGameAdapter
import com.tellevel.ui.adapter.home.bottomMenu.support.ChatChooseMediaAdapter
import com.tellevel.ui.adapter.home.bottomMenu.support.ThanksForSupportAdapter
import com.tellevel.ui.adapter.home.jaskpot.GameSpDpTpDigitAdapter
import com.tellevel.ui.adapter.home.jaskpot.subGame.GameSubmitBidsAdapter
import com.tellevel.ui.adapter.home.jaskpot.subGame.SpDpTpBulkAdapter
import com.tellevel.ui.adapter.home.jaskpot.subGame.SpDpTpBulkBidsAdapter
import com.tellevel.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.tellevel.ui.adapter.home.sideMenu.profile.ChooseMediaAdapter
import com.tellevel.ui.adapter.home.sideMenu.setting.BiometricSettingAdapter
import com.tellevel.ui.adapter.home.sideMenu.setting.LanguagesHowToPlayAdapter
import com.tellevel.ui.adapter.home.sideMenu.setting.LanguagesSettingAdapter
import com.tellevel.ui.adapter.home.sideMenu.setting.MainNotificationSettingAdapter
import com.tellevel.ui.adapter.pagination.PaginationAdapter
import com.tellevel.ui.adapter.subGame.SingleDigitBulkAdapter
import com.tellevel.ui.adapter.support.SupportChannelAdapter
import com.tellevel.ui.adapter.support.mediaPreview.SelectedMediaManageAdapter
import com.tellevel.ui.dialog.jaskpotGame.DialogGameSubmit
import app.format.StringHelper
import app.games.BidGameType
import app.game.SingleDoubleTriplePanaBulkListener
import app.game.SingleDoubleTriplePanaHolder
import listener.SingleDigitBulkListener
import viewbinding.AppLogger
import pana.PanaGroups
import app.callback.CallbackDispatcher
import submit.SubmitDialogCallback

// Shared click listener; kind selects the adapter and item it was built for.
class ClickDispatcher(@JvmField val target: Any, @JvmField val position: Int, @JvmField val kind: Int, @JvmField val payload: Any?) : View.OnClickListener {

    /**
     * Fixes kind 6 for bid-confirmation rows, so callers of this overload cannot pair the adapter
     * with the wrong branch.
     */
    constructor(adapter: GameSubmitBidsAdapter, position: Int, bid: BidSubmitGameModel) : this(adapter, position, 6, bid)

    /**
     * Uses the position given at construction, not the holder's current adapter position. If rows
     * above have since been removed, the value can be stale, which is why the list-changing
     * branches check bounds.
     */
    override fun onClick(v: View) {
        when (kind) {
        // The callback is nullable here, so a tap with no callback set does nothing.
        0 -> {
            val adapter = target as FilterWinningStatusAdapter
            val item = payload as MyBidsHistoryFilterModel
            // Every branch copies the property into a local of the same name. The value is still
            // the one captured at construction.
            val position = position
            adapter.callback?.invoke(item, position)
        }
        1 -> {
            val adapter = target as MyBidsHistoryFilterAdapter
            val item = payload as MyBidsHistoryFilterModel
            val position = position
            adapter.callback?.invoke(item, position)
        }
        2 -> {
            val adapter = target as MyBidsHistoryFilterByGameAdapter
            val item = payload as HomeGameListModel
            val position = position
            adapter.callback?.invoke(item, position)
        }
        3 -> {
            val adapter = target as ChatChooseMediaAdapter
            val item = payload as ChatMediaModel
            val position = position
            // Support adapters take a type tag first and the position before the item, the reverse
            // of the filter adapters' item-then-position order.
            adapter.callBack.invoke(ChatChooseMediaAdapter.defaultType, position, item)
        }
        4 -> {
            val adapter = target as ThanksForSupportAdapter
            val item = payload as ThankForSupportModel
            val position = position
            adapter.callBack.invoke(ThanksForSupportAdapter.defaultType, position, item)
        }
        5 -> {
            val adapter = target as GameSpDpTpDigitAdapter
            val item = payload as GameSpDpTpDigitModel
            val position = position
            adapter.callBack?.invoke(GameSpDpTpDigitAdapter.defaultType, position, item)
        }
        // Kind 6 tells the dialog's listener first, then removes the row locally. The dialog
        // closes once no bids remain.
        6 -> {
            val adapter = target as GameSubmitBidsAdapter
            val listCall = payload as BidSubmitGameModel
            val position = position
            // Requires the adapter's callback to be a SubmitDialogCallback whose owner is a
            // DialogGameSubmit. Any other owner throws here before any state changes.
            val callback = adapter.callBack as SubmitDialogCallback
            val dialog = callback.owner as DialogGameSubmit
            val bidRemoveListener = dialog.callback
            val bids = dialog.bidSubmitGameConfirmArraylist
            // Called before the bounds check, so the listener is told even when the position is
            // outside the list and nothing is removed.
            bidRemoveListener?.submitBid(position, listCall)
            if (position >= 0 && position < bids.size) {
                bids.removeAt(position)
                dialog.adapter?.notifyItemRemoved(position)
                // Runs after the removal, so it sees the shortened list, and before the range
                // notification, so rebound rows pick up the recomputed flags.
                dialog.updateEvenFlags()
                // The count covers the rows that shifted up. For example, with five bids and
                // position 1 removed, the size becomes 4 and positions 1 to 3 are rebound.
                dialog.adapter?.notifyItemRangeChanged(position, bids.size - position)
            }
            // Removing the last bid closes the dialog. refreshSummary still runs after the
            // dismiss.
            if (bids.isEmpty()) {
                dialog.dismiss()
            }
            dialog.refreshSummary()
        }
        7 -> {
            // Roles are swapped in this kind: target holds the row model and payload holds the
            // adapter.
            val item = target as SpDpTpBulkModel
            val adapter = payload as SpDpTpBulkAdapter
            val position = position
            // Extra-box rows ignore taps, as does an adapter without a callback.
            if (!item.isExtraBox) {
                val listener = adapter.callBack
                if (listener != null) {
                    // The callback must be a SingleDoubleTriplePanaHolder, since only that gives
                    // access to the activity and its point field.
                    val activity = (listener as SingleDoubleTriplePanaHolder).activity
                    val amountText = activity.binding.gameSpDpTpBulk.edtPoint.text.toString().trim()
                    // An empty field, or text that is not an integer, gives 0, which the check
                    // below rejects.
                    val amount = if (!TextUtils.isEmpty(amountText)) amountText.toIntOrNull() ?: 0 else 0
                    // The bid goes ahead only when the field passes validation and also parses to
                    // a nonzero integer.
                    val pointStatus = activity.validateBidAmount(activity, activity.binding.gameSpDpTpBulk.edtPoint, activity.gameType)
                    // code 2: BID_POINT_VALID
                    if (pointStatus.code == 2 && amount != 0) {
                        val gameDigit = item.gameDigit
                        // Codes 8, 9 and 10 pick the single, double or triple pana set for the
                        // tapped digit. Any other code, or a digit missing from PanaGroups, gives
                        // an empty set.
                        val panaDigits: Collection<String> = when (activity.gameType.code) {
                            8 -> PanaGroups.groups[gameDigit]?.singlePanas
                            9 -> PanaGroups.groups[gameDigit]?.doublePanas
                            10 -> PanaGroups.groups[gameDigit]?.triplePanas
                            else -> ArrayList<String>()
                        } ?: ArrayList<String>()
                        // Adds the same amount once per pana, so this is amount times set size.
                        // For example, 10 points with 12 panas gives 120. The value is only
                        // logged.
                        val newBidAmount = panaDigits.sumOf { amount }
                        AppLogger.log("newBidAmount", newBidAmount.toString())
                        AppLogger.log("newBidAmount Old", BidSummaryHelper.getTotalBidAmount(activity.bidSubmissions).toString())
                        // A tap adds one to the row's selection count and adds the entered amount
                        // to its running points. For example, 20 plus 10 gives 30, and that new
                        // total is what validateTempAmount checks.
                        val selectedCount = item.noOfSelectedDigit + 1
                        val newGamePoint = item.gamePoint + amount
                        val status = activity.validateTempAmount(activity, newGamePoint.toString(), activity.gameType)
                        if (status.code == 2) {
                            // The count comes from the tapped item but is written to
                            // bulkModels[position]. The two must be the same row for the count to
                            // stay consistent.
                            activity.bulkModels[position].noOfSelectedDigit = selectedCount
                            activity.bulkModels[position].gamePoint = newGamePoint
                            activity.bulkAdapter?.notifyItemChanged(position)
                            // Replaced with a new list on each accepted tap, so the loop below
                            // only touches the panas of the tapped digit.
                            activity.pendingModels = ArrayList()
                            activity.pendingModels.addAll(panaDigits)
                            AppLogger.log("spDpTpArrayList", panaDigits.toString())
                            if (activity.pendingModels.isNotEmpty()) {
                                val starLineGame = activity.starLineGame
                                if (starLineGame != null) {
                                    // Overwritten only when a star line game is set. Otherwise the
                                    // activity keeps its current game id.
                                    activity.gameId = starLineGame.id.toString()
                                }
                                activity.providerType = StringHelper.ifBlankUse(activity.gameListModel?.type, "")
                                val pickupDate = activity.pickupDateModel
                                if (pickupDate != null) {
                                    activity.bidDate = pickupDate.date.toString()
                                }
                                // Read back after the update, so each pana bid carries the row's
                                // total (30 in the example above), not just this tap's amount.
                                val gamePoint = activity.bulkModels[position].gamePoint
                                for (digit in activity.pendingModels) {
                                    // A bid matches on pana digit plus market session. A match has
                                    // its amount replaced in place, so repeated taps never
                                    // duplicate a bid for the same pana and session.
                                    val existingBid = activity.bidSubmissions.firstOrNull {
                                        it.bidDigit == digit && it.gameSession == activity.marketSession
                                    }
                                    if (existingBid != null) {
                                        existingBid.amount = gamePoint
                                    } else {
                                        activity.bidSubmissions.add(
                                            BidSubmitGameModel(
                                                activity.userId, activity.providerId, activity.gameId, activity.bidDate,
                                                gamePoint, digit, activity.providerType, activity.marketSession,
                                                GameType.fromId(activity.mainGameSource).key, activity.mainGameSource, item.gameDigit
                                            )
                                        )
                                    }
                                }
                                // Refreshes the whole list because one pass can both change
                                // existing entries and append new ones.
                                activity.bidsAdapter?.notifyDataSetChanged()
                                activity.refreshBidViews()
                            }
                        } else {
                            // When the new total is rejected, the row count and points stay
                            // unchanged and only the alert is shown.
                            activity.showEnterAmountAlert(status)
                        }
                    }
                }
            }
        }
        8 -> {
            // Kind 8 deletes a submitted bulk bid by position.
            val adapter = target as SpDpTpBulkBidsAdapter
            val item = payload as BidSubmitGameModel
            val position = position
            // The callback must be a SingleDoubleTriplePanaBulkListener to reach the activity that
            // owns the bid list.
            val activity = (adapter.callBack as SingleDoubleTriplePanaBulkListener).activity
            if (position >= 0 && position < activity.bidSubmissions.size) {
                activity.bidSubmissions.removeAt(position)
                activity.bidsAdapter?.notifyItemRemoved(position)
                // Same range rule as kind 6. With four bids and position 3 removed, the count is
                // 0, so no rows are rebound.
                activity.bidsAdapter?.notifyItemRangeChanged(position, activity.bidSubmissions.size - position)
            }
            // This call and syncBulkModels run even when the position was out of range and nothing
            // was removed.
            activity.refreshBidViews()
            // Runs after the list has shrunk, so it works from the remaining submissions.
            activity.syncBulkModels()
        }
        9 -> {
            val adapter = target as SubGameMyBidsListAdapter
            val item = payload as BidSubmitGameModel
            val position = position
            // This adapter's callback is an interface called through onItemAction, with the
            // position before the item.
            adapter.callBack.onItemAction(position, item)
        }
        10 -> {
            val adapter = target as ChooseMediaAdapter
            val item = payload as ChooseMediaModel
            val position = position
            // The callback is not nullable here, so the adapter must always have one set before
            // rows are bound.
            adapter.callBack.invoke(item, position)
        }
        11 -> {
            val adapter = target as BiometricSettingAdapter
            val item = payload as SettingBiometricModel
            val position = position
            adapter.callBack.invoke(item, position)
        }
        12 -> {
            val adapter = target as LanguagesHowToPlayAdapter
            val item = payload as SettingLanguageModel
            val position = position
            adapter.callBack.invoke(item, position)
        }
        13 -> {
            val adapter = target as LanguagesSettingAdapter
            val item = payload as SettingLanguageModel
            val position = position
            adapter.callBack.invoke(item, position)
        }
        14 -> {
            val adapter = target as MainNotificationSettingAdapter
            val item = payload as SettingMainNotificationModel
            val position = position
            adapter.callBack.invoke(item, position)
        }
        15 -> {
            val adapter = target as ChartTypesOfGameAdapter
            val item = payload as ChartTypesOfGameModel
            val position = position
            // Chart types, home types, game types, pagination and CMS contact rows all use
            // nullable callbacks that take the item then the position.
            adapter.callback?.invoke(item, position)
        }
        16 -> {
            val adapter = target as HomeTypesOfGameAdapter
            val item = payload as TypesOfGameModel
            val position = position
            adapter.callback?.invoke(item, position)
        }
        17 -> {
            val adapter = target as TypesOfGameAdapter
            val item = payload as TypesOfGameModel
            val position = position
            adapter.callBack?.invoke(item, position)
        }
        18 -> {
            val adapter = target as PaginationAdapter
            val item = payload as PaginationModel
            val position = position
            adapter.callback?.invoke(item, position)
        }
        19 -> {
            val adapter = target as AppSupportCallWhatsAppAdapter
            val item = payload as AppAllCMSDataModel
            val position = position
            adapter.callBack?.invoke(item, position)
        }
        20 -> {
            // Roles are swapped here as in kind 7: target is the digit model and payload is the
            // adapter.
            val item = target as SingleDigitBulkModel
            val adapter = payload as SingleDigitBulkAdapter
            val position = position
            if (!item.isExtraBox) {
                val listener = adapter.callback
                if (listener != null) {
                    // The callback must be a SingleDigitBulkListener whose activity holds the
                    // point field, the digit list and the bid list.
                    val activity = (listener as SingleDigitBulkListener).activity
                    val amountText = activity.binding.gameDateType.edtPoint.text.toString().trim()
                    val amount = if (!TextUtils.isEmpty(amountText)) amountText.toIntOrNull() ?: 0 else 0
                    val pointStatus = activity.checkBidPoint(activity, activity.binding.gameDateType.edtPoint, BidGameType.SINGLE_DIGIT_BULK)
                    // code 2: BID_POINT_VALID
                    if (pointStatus.code == 2 && amount != 0) {
                        // The running total is read from digitList[position], while the count
                        // below comes from the tapped item. Both must refer to the same row for
                        // the two to stay in step. For example, 40 points plus 5 gives 45 to
                        // validate.
                        val newGamePoint = activity.digitList[position].gamePoint + amount
                        BidSummaryHelper.getTotalBidAmount(activity.bidList)
                        val status = activity.checkBidPointValue(activity, newGamePoint.toString(), BidGameType.SINGLE_DIGIT_BULK)
                        if (status.code == 2) {
                            val selectedCount = item.noOfSelectedDigit + 1
                            activity.digitList[position].noOfSelectedDigit = selectedCount
                            activity.digitList[position].gamePoint = newGamePoint
                            activity.digitAdapter?.notifyItemChanged(position)
                            val starLineGame = activity.starLineGame
                            if (starLineGame != null) {
                                activity.gameId = starLineGame.id.toString()
                            }
                            // This is the activity's string game type, set from the home game's
                            // type with an empty fallback. It is not the kind 7 game type object.
                            activity.gameType = StringHelper.ifBlankUse(activity.homeGame?.type, "")
                            val pickupDate = activity.pickupDate
                            if (pickupDate != null) {
                                activity.bidDate = pickupDate.date.toString()
                            }
                            // Unlike kind 7's in-place update, the bid list is rebuilt each time
                            // from every digit with a nonzero count. Each bid then carries that
                            // digit's current total, and digits no longer selected drop out.
                            activity.bidList = ArrayList()
                            if (activity.digitList.isNotEmpty()) {
                                val selectedDigits = activity.digitList.filter { it.noOfSelectedDigit != 0 }
                                if (selectedDigits.isNotEmpty()) {
                                    for (digit in selectedDigits) {
                                        activity.bidList.add(
                                            BidSubmitGameModel(
                                                activity.userId, activity.providerId, activity.gameId, activity.bidDate,
                                                digit.gamePoint, digit.gameDigit.toString(), activity.gameType, activity.gameSession,
                                                app.bid2.GameType.fromId(activity.whereMainGame).key, activity.whereMainGame
                                            )
                                        )
                                    }
                                }
                            }
                            // Updates the summary only after the full rebuild, so it never sees a
                            // partly built list.
                            activity.updateBidSummary()
                        } else {
                            // A rejected total leaves the digit row and bid list as they were.
                            activity.showBidPointError(status)
                        }
                    }
                }
            }
        }
        21 -> {
            val adapter = target as ChooseLanguageAdapter
            val item = payload as ChooseLanguageModel
            val position = position
            adapter.callBack.invoke(item, position)
        }
        22 -> {
            val adapter = target as SupportChannelAdapter
            val item = payload as SupportChannelModel
            val position = position
            adapter.callBack.invoke(item, position)
        }
        23 -> {
            val adapter = target as SelectedMediaManageAdapter
            val item = payload as MediaPreviewModel
            val position = position
            // The adapter's callback must be a CallbackDispatcher whose target is the
            // MediaPreviewActivity.
            val callback = adapter.callBack as CallbackDispatcher
            val activity = callback.target as MediaPreviewActivity
            // A tap on the item whose timestamp matches lastTimestamp is ignored, so no redraw
            // happens.
            if (activity.lastTimestamp != item.timestamp) {
                val size = activity.selectedMedia.size
                // Every flag is cleared before the tapped one is set, so at most one item is ever
                // selected. selectedMedia[position] assumes the position is still within the list.
                for (index in 0 until size) {
                    activity.selectedMedia[index].isSelected = false
                }
                activity.selectedMedia[position].isSelected = true
                // Refreshes the whole list because both the old and the new selected rows change.
                activity.mediaAdapter?.notifyDataSetChanged()
                activity.showSelectedMedia()
            }
        }
        24 -> {
            val adapter = target as BankHistoryAdapter
            val item = payload as BankAccountsModel
            val position = position
            // Bank history and add-chips callbacks take the position first, then the item.
            adapter.callBack.invoke(position, item)
        }
        else -> {
            // Any kind not listed above falls through here, including negative numbers or values
            // over 24. It is then cast as an add-chips row, which throws when the stored types
            // differ.
            val adapter = target as AddChipsAmountAdapter
            val item = payload as AddChipsAmountModel
            val position = position
adapter.callBack.invoke(position, item)
        }
        }
    }
}
