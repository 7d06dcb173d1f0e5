package app.ui.dispatch

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.l2_2
import androidx.compose.runtime.m1_2
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.u1_2
import androidx.compose.runtime.z_2
import app.alert.AlertCategory
import app.alert.AlertType
import app.bid2.GameType
import app.bids.BidsHistoryHost
import app.callback.CallbackDispatcher
import app.compose.layout.NonEmptyPredicate
import app.dialog.click.DialogAction
import app.recycler.MoneyFormatting
import app.format.StringHelper
import app.permission.PermissionDialogs
import app.provider.ProviderSupplier
import app.response.ResponseHandler
import app.text.AppLogger
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.sugGame.SingleDigitModel
import com.tellevel.model.home.sugGame.SpDpTpBulkModel
import com.tellevel.model.home.sugGame.TriplePanaGameModel
import com.tellevel.model.home.sugGame.jackpot.JackpotDigitModel
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.tellevel.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity
import com.tellevel.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.tellevel.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.jaskpotGame.DialogGameSubmit
import com.tellevel.ui.dialog.myBids.DialogMyBidHistoryFilter
import com.tellevel.ui.dialog.permission.DialogAppPermission
import com.google.gson.Gson
import d0.i_2
import d0.p_2
import d0.r_2
import d0.x_2
import r.p0_2
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Single-argument callback whose behaviour is selected by [kind] and which acts on [target].
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Any kind outside 0..28 falls into the else branch, so target must then be a
        // SettingNewActivity. Each branch casts target and o without checks, and a mismatched type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val activity = target as JackpotDigitActivity
                val callback = BidActionHandler(activity, 0)
                val providerName = StringHelper.ifBlankUse(activity.gameModel?.getName(), "")
                AppLogger.log("providerName", "Jackpot")
                // A fresh list is built each time so that removeIf trims only this copy and leaves
                // selectedBids unchanged.
                activity.bidSubmitter = java.util.ArrayList()
                activity.bidSubmitter.addAll(activity.selectedBids)
                activity.bidSubmitter.removeIf(FilterPredicate(12, NonEmptyPredicate(13)))
                // If every selected bid is filtered out, no dialog is shown and nothing happens.
                if (activity.bidSubmitter.isNotEmpty()) {
                    var totalAmount = 0
                    for (bid in activity.bidSubmitter) {
                        // Amounts are summed as Int: bids of 10, 20 and 50 give 80, which is then
                        // checked against the wallet balance.
                        totalAmount += bid.getAmount()
                    }
                    if (MoneyFormatting.hasSufficientBalance(totalAmount, AppLogger.walletBalance(activity.activityContext()))) run {
                        activity.gameSubmitDialog = DialogGameSubmit("Jackpot", providerName, activity.bidSubmitter, GameType.GAME_JACKPOT, CallbackDispatcher(callback, 29))
                        activity.gameSubmitDialog.show(activity.supportFragmentManager, "SubmitGame")
                    } else run {
                        activity.showInsufficientBalance()
                    }
                }
                return Unit
            }
            1 -> {
                val digitModel = target as JackpotDigitModel
                val bidSubmitGameModel = o as BidSubmitGameModel
                // Comparison is numeric, so a bid digit of "07" matches game digit 7. A
                // non-numeric digit makes parseInt throw NumberFormatException instead of
                // returning false.
                return Integer.parseInt(bidSubmitGameModel.getBidDigit()) == digitModel.getGameDigit()
            }
            2 -> {
                val holder = target as m1_2
                val entry = o as n1_2
                return holder.a.a(entry.e)
            }
            3 -> {
                val owner = target as n1_2
                return (o as u1_2).b == owner
            }
            4 -> {
                val composition = target as k0_2
                (composition as z_2).d(o)
                return Unit
            }
            5 -> {
                val recomposer = target as l2_2
                val throwable = o as Throwable?
                val cause = CancellationException("Recomposer effect job completed")
                // The incoming throwable, possibly null, is kept as the cause so the original
                // failure stays reachable from the cancellation.
                cause.initCause(throwable)
                // All state changes happen while holding recomposer.b, so the check on c and the
                // writes to q and d are seen together.
                synchronized(recomposer.b) {
                    val runnerJob = recomposer.c
                    if (runnerJob != null) {
                        recomposer.t.i(null, m2_2.ShuttingDown)
                        runnerJob.g(cause)
                        recomposer.q = null
                        runnerJob.v(CompletionAction(2, recomposer, throwable))
                    } else {
                        recomposer.d = cause
                        recomposer.t.i(null, m2_2.ShutDown)
                    }
                }
                return Unit
            }
            6 -> {
                val permissionCallback = target as Function2<DialogAppPermission, DialogAction, Any?>
                val dialogAction = o as DialogAction
                val dialog = PermissionDialogs.permissionDialog
                // When no permission dialog is present, the action is dropped and Unit is
                // returned.
                if (dialog != null) {
                    permissionCallback.invoke(dialog, dialogAction)
                    return Unit
                }
                return Unit
            }
            7 -> {
                val actionHandler = target as DialogActionHandler
                val dialogAction2 = o as DialogAction
                val dialog2 = PermissionDialogs.rationaleDialog
                // As above, nothing runs unless a rationale dialog exists.
                if (dialog2 != null) {
                    actionHandler.invoke(dialog2, dialogAction2)
                    return Unit
                }
                return Unit
            }
            8 -> {
                val activity2 = target as AllInOneGameActivity
                // The star line model must be non-null here. A null throws NullPointerException
                // before submitBid runs. The same holds for the following kinds up to 16.
                activity2.submitBid(activity2.gameModel, activity2.starLineModel!!, activity2.bids, activity2.gameIdValues, BidActionHandler(activity2, 1))
                return Unit
            }
            9 -> {
                val activity3 = target as DigitBasedJodiActivity
                activity3.submitBid(activity3.gameModel, activity3.starLineGame!!, activity3.bids, activity3.gameIdValues, BidActionHandler(activity3, 3))
                return Unit
            }
            10 -> {
                val activity4 = target as FullSunGamActivity
                activity4.submitBid(activity4.homeGameModel, activity4.starLineGameModel!!, activity4.bidList, activity4.myBids, BidActionHandler(activity4, 4))
                return Unit
            }
            11 -> {
                val activity5 = target as GroupJodiActivity
                activity5.submitBid(activity5.gameListModel2, activity5.starLineGameModel!!, activity5.myBids, activity5.whereMainGame, BidActionHandler(activity5, 5))
                return Unit
            }
            12 -> {
                val activity6 = target as HalfSanGamAGameActivity
                activity6.submitBid(activity6.homeGameModel, activity6.starLineGameModel!!, activity6.bidList, activity6.myBids, BidActionHandler(activity6, 6))
                return Unit
            }
            13 -> {
                val activity7 = target as HalfSanGamBGameActivity
                activity7.submitBid(activity7.homeGameModel, activity7.starLineGameModel!!, activity7.bidList, activity7.myBids, BidActionHandler(activity7, 7))
                return Unit
            }
            14 -> {
                val activity8 = target as JodiDigitBulkGameActivity
                activity8.submitBid(activity8.homeGame, activity8.starLineGame!!, activity8.bidList, activity8.mainGameSource, BidActionHandler(activity8, 8))
                return Unit
            }
            15 -> {
                val activity9 = target as JodiDigitGameActivity
                activity9.submitBid(activity9.gameListModel3, activity9.starLineGameModel!!, activity9.bidsList, activity9.whereMainGame, BidActionHandler(activity9, 9))
                return Unit
            }
            16 -> {
                val activity10 = target as RedBracketGameActivity
                activity10.submitBid(activity10.homeGameModel, activity10.starLineGameModel!!, activity10.bidList, activity10.mainGameSource, BidActionHandler(activity10, 12))
                return Unit
            }
            17 -> {
                val singleDigitModel = target as SingleDigitModel
                val bidSubmitGameModel2 = o as BidSubmitGameModel
                return Integer.parseInt(bidSubmitGameModel2.getBidDigit()) == singleDigitModel.getGameDigit()
            }
            18 -> {
                val bulkModel = target as SpDpTpBulkModel
                val bidSubmitGameModel3 = o as BidSubmitGameModel
                return bidSubmitGameModel3.getSPdPtPDigit() == bulkModel.getGameDigit()
            }
            19 -> {
                val panaModel = target as TriplePanaGameModel
                // Unlike the numeric checks above, this compares strings, so "07" and "7" do not
                // match.
                return (o as BidSubmitGameModel).getBidDigit() == panaModel.getGameDigitString()
            }
            20 -> {
                val activity11 = target as MyBidsHistoryActivity
                val callbackFilterAPplied = BidsHistoryHost(activity11, 2)
                val providerType = activity11.providerType
                val gson = Gson()
                val filterType = activity11.filterType
                // Each filter is passed to the dialog as a JSON string, since the Bundle holds
                // only simple types.
                val bidsHistoryFilterType = gson.toJson(filterType)
                val gson2 = Gson()
                val resultType = activity11.resultType
                val bidsHistoryResultType = gson2.toJson(resultType)
                val gson3 = Gson()
                val filterGameType = activity11.filterGameType
                val filterGameTypeObj = gson3.toJson(filterGameType)
                val int = activity11.menuId
                val dialogMyBidHistoryFilter = DialogMyBidHistoryFilter(callbackFilterAPplied)
                val bundle = Bundle()
                bundle.putString("PROVIDER_TYPE", providerType)
                bundle.putString("FILTER_BY_GAME_TYPE_DATA", bidsHistoryFilterType)
                bundle.putString("FILTER_BY_WINNING_STATUS_DATA", bidsHistoryResultType)
                bundle.putString("FILTER_BY_GAME_DATA", filterGameTypeObj)
                // menuId travels under the FILTER_GAME_TYPE key.
                bundle.putInt("FILTER_GAME_TYPE", int)
                dialogMyBidHistoryFilter.arguments = bundle
                // The dialog is kept on the activity before it is shown, so the activity can reach
                // it later.
                activity11.dialogMyBidHistoryFilter = dialogMyBidHistoryFilter
                dialogMyBidHistoryFilter.show(activity11.supportFragmentManager, "tagFilterType")
                return Unit
            }
            21 -> {
                val supplier = target as ProviderSupplier
                return supplier.invoke()
            }
            22 -> {
                val snapshotFactory = target as (p_2) -> Any?
                val snapshot = snapshotFactory.invoke(o as p_2) as i_2
                // r_2.d is reassigned under the lock on r_2.c, so concurrent calls cannot lose
                // each other's update. The new snapshot is returned either way.
                synchronized(r_2.c) {
                    r_2.d = r_2.d.f(snapshot.g())
                }
                return snapshot
            }
            23 -> {
                val observer = target as x_2
                val obj = observer.g
                synchronized(obj) {
                    // Both i and b must already be set; a null in either throws
                    // NullPointerException before anything changes.
                    val oldIterator = observer.i!!
                    val previousSize = oldIterator.b!!
                    val iterator = oldIterator.d
                    var previousMap = oldIterator.c
                    // The map is created on first use and stored back in c, so later calls reuse
                    // the same instance.
                    if (previousMap == null) {
                        previousMap = p0_2()
                        oldIterator.c = previousMap
                        oldIterator.f.m(previousSize, previousMap)
                    }
                    oldIterator.c(o, iterator, previousSize, previousMap)
                }
                return Unit
            }
            24 -> {
                val activity12 = target as GameResultHistoryActivity
                // The long is read as epoch milliseconds and formatted as day/month/four-digit
                // year in the default locale and time zone.
                activity12.selectedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(o as Long)
                // selectedDate is set first so that both the view refresh and the fetch read the
                // new value.
                activity12.refreshDateView()
                activity12.fetchGameResults()
                return Unit
            }
            25 -> {
                val collection = target as AbstractCollection<*>
                // Guards against a collection containing itself, which would otherwise recurse
                // forever. A null element prints as "null".
                return if (o === collection) "(this Collection)" else o.toString()
            }
            26 -> {
                val map = target as AbstractMap<*, *>
                val entry = o as Map.Entry<*, *>
                val stringBuilder = StringBuilder()
                val key = entry.key
                // Keys and values that are the map itself print as "(this Map)" to avoid infinite
                // recursion.
                stringBuilder.append((if ((key === map)) "(this Map)" else key.toString())).append('=')
                val value = entry.value
                return stringBuilder.append((if ((value !== map)) value.toString() else "(this Map)")).toString()
            }
            27 -> {
                val responseHandler = target as ResponseHandler
                val responseObjectWrapper = o as ResponseObjectWrapper<Any>
                responseHandler.handleResponse(responseObjectWrapper)
                return Unit
            }
            28 -> {
                val profileActivity = target as MyProfileActivity
                profileActivity.onBackPressedDispatcher.c()
                return Unit
            }
            else -> {
                val activity13 = target as SettingNewActivity
                var sum4 = o as ResponseObjectWrapper<Any>
                var field = AlertType.ALERT_SUCCESS
                var status = 1
                var status2 = sum4.getStatus()
                if (status2 == null || status2.toInt() != status) {
                    field = AlertType.ALERT_FAILED
                } else {
                    // Settings are refreshed only when status is exactly 1. A null status or any
                    // other value skips the refresh. The alert is shown either way, carrying the
                    // response message.
                    activity13.refreshSettings()
                    activity13.updateSettingsView()
                }
                BaseActivity.showAlert(activity13, sum4.getMessage(), AlertCategory.APP_SETTING, field, null, 37)
                return Unit
            }
        }
    }
}
