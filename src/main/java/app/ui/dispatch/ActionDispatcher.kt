/*
 * Routes many unrelated single-argument callbacks through one callable type, choosing the
 * behaviour by the integer kind fixed at construction and casting target and the argument to
 * whatever that kind expects, so a mismatched pair throws ClassCastException. Some branches drive
 * bid screens: filtering and totalling bids, checking the wallet, and opening submit, filter or
 * alert dialogs. Others are predicates or formatters that return a Boolean or String. Several
 * branches reach private Compose runtime state by reflection while holding the runtime's own
 * locks. Any kind outside 0 to 28, including negatives, runs the settings-response branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.dispatch

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.CompositionImpl
import alert.AlertCategory
import alert.AlertType
import app.bid2.GameType
import app.history.BidsHistoryHost
import app.callback.CallbackDispatcher
import n1.NonEmptyPredicate
import app.dialog.click.DialogAction
import app.recycler.MoneyFormatting
import app.format.StringHelper
import app.permission.PermissionDialogs
import app.provider.ProviderSupplier
import app.callback.ResponseCallback
import viewbinding.AppLogger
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
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.collection.MutableObjectIntMap
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Single-argument callback whose behaviour is selected by [kind] and which acts on [target].
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * The meaning of o depends on kind, and kinds 0, 8 to 16, 20, 21 and 28 ignore it. Most
     * branches return Unit; the others return the value they compute.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as JackpotDigitActivity
                // The handler is created with kind 0 and is later passed to the submit dialog
                // wrapped in a CallbackDispatcher of kind 29.
                val callback = BidActionHandler(activity, 0)
                val providerName = StringHelper.ifBlankUse(activity.gameModel?.name, "")
                AppLogger.log("providerName", "Jackpot")
                // A fresh list is assigned on each call, so entries from an earlier submission are
                // not carried over, and removing entries below leaves selectedBids itself
                // untouched.
                activity.bidSubmitList = java.util.ArrayList()
                activity.bidSubmitList.addAll(activity.selectedBids as Collection<BidSubmitGameModel>)
                // Entries accepted by this predicate are dropped before totalling, so they neither
                // count toward the amount nor reach the dialog.
                activity.bidSubmitList.removeIf(FilterPredicate(12, NonEmptyPredicate(13)))
                // If every entry was removed, neither the submit dialog nor the low-balance dialog
                // appears and the call just returns.
                if (activity.bidSubmitList.isNotEmpty()) {
                    // The total is a plain Int sum of the amounts; for example, bids of 10, 20 and
                    // 50 give 80.
                    var totalAmount = 0
                    for (bid in activity.bidSubmitList) {
                        totalAmount += bid.amount
                    }
                    // The total and the wallet balance go to isBidValid. A true result opens the
                    // submit dialog; a false result shows the low-balance dialog instead.
                    if (MoneyFormatting.isBidValid(totalAmount, AppLogger.walletBalance(activity))) run {
                        // The dialog is kept on the activity so it can be reached after it is
                        // shown.
                        activity.gameSubmitDialog = DialogGameSubmit("Jackpot", providerName, activity.bidSubmitList, GameType.GAME_JACKPOT, CallbackDispatcher(callback, 29))
                        activity.gameSubmitDialog?.show(activity.supportFragmentManager, "SubmitGame")
                    } else run {
                        activity.showAccountBalanceLowDialog()
                    }
                }
                return Unit
            }
            1 -> {
                val digitModel = target as JackpotDigitModel
                val bidSubmitGameModel = o as BidSubmitGameModel
                // bidDigit is parsed as a decimal Int, so "07" matches a gameDigit of 7. A
                // non-numeric bidDigit throws NumberFormatException.
                return Integer.parseInt(bidSubmitGameModel.bidDigit) == digitModel.gameDigit
            }
            2 -> {
                val holder = target as MovableContentState
                val entry = o as MovableContentStateReference
                // Returns the Int position that the reference's anchor currently has in the
                // holder's slot table.
                return holder.slotTable.anchorIndex(entry.anchor)
            }
            3 -> {
                val owner = target as MovableContentStateReference
                // Returns true when the container of o, read through its private getContainer
                // method, equals target. A null o throws NullPointerException, and a class without
                // that method throws NoSuchMethodException.
                return o!!.javaClass.getDeclaredMethod("getContainer").apply { isAccessible = true }.invoke(o) == owner // library private class NestedMovableContent reached by reflection
            }
            4 -> {
                // The composition must really be a CompositionImpl, or the cast below throws; o is
                // recorded as a value read by that composition.
                val composition = target as ControlledComposition
                (composition as CompositionImpl).recordReadOf(o!!)
                return Unit
            }
            5 -> {
                val recomposer = target as Recomposer
                // o is the throwable the effect job completed with and may be null; it becomes the
                // cause of the cancellation built next.
                val throwable = o as Throwable?
                val cause = CancellationException("Recomposer effect job completed")
                cause.initCause(throwable)
                // All state changes happen while holding stateLock, so the check on runnerJob and
                // the writes to workContinuation and closeCause are seen together.
                synchronized(Recomposer::class.java.getDeclaredField("stateLock").apply { isAccessible = true }.get(recomposer)) { // library private member reached by reflection
                    // Whether a runner job exists decides between the two shutdown paths below.
                    val runnerJob = Recomposer::class.java.getDeclaredField("runnerJob").apply { isAccessible = true }.get(recomposer) as kotlinx.coroutines.Job? // library private member reached by reflection
                    if (runnerJob != null) {
                        (Recomposer::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(recomposer) as kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State>).value = Recomposer.State.ShuttingDown // library private member reached by reflection
                        // With a runner, the state is first set to ShuttingDown and the runner is
                        // then cancelled with the wrapped cause.
                        runnerJob.cancel(cause)
                        // Clearing workContinuation drops any continuation still stored for
                        // pending work.
                        Recomposer::class.java.getDeclaredField("workContinuation").apply { isAccessible = true }.set(recomposer, null) // library private member reached by reflection
                        // The rest of the shutdown is left to a CompletionAction of kind 2, which
                        // runs with the recomposer and the original throwable once the runner job
                        // finishes.
                        runnerJob.invokeOnCompletion(CompletionAction(2, recomposer, throwable))
                    } else {
                        // Without a runner there is nothing to wait for, so the cause is stored as
                        // closeCause and the state goes straight to ShutDown.
                        Recomposer::class.java.getDeclaredField("closeCause").apply { isAccessible = true }.set(recomposer, cause) // library private member reached by reflection
                        (Recomposer::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(recomposer) as kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State>).value = Recomposer.State.ShutDown // library private member reached by reflection
                    }
                }
                return Unit
            }
            6 -> {
                val permissionCallback = target as Function2<DialogAppPermission, DialogAction, Any?>
                val dialogAction = o as DialogAction
                // The dialog is read from a shared field at call time; when it is null, the
                // callback is skipped entirely.
                val dialog = PermissionDialogs.permissionDialog
                if (dialog != null) {
                    permissionCallback.invoke(dialog, dialogAction)
                    return Unit
                }
                return Unit
            }
            7 -> {
                val actionHandler = target as Function2<DialogAppPermission, DialogAction, Any?>
                val dialogAction2 = o as DialogAction
                // Works like kind 6, but it uses the rationale dialog instead of the permission
                // dialog.
                val dialog2 = PermissionDialogs.rationaleDialog
                if (dialog2 != null) {
                    actionHandler.invoke(dialog2, dialogAction2)
                    return Unit
                }
                return Unit
            }
            8 -> {
                // Kinds 8 to 16 each open the activity's submit dialog with its own game model,
                // bid list and source flag, and each passes a BidActionHandler built with its own
                // kind number.
                val activity2 = target as AllInOneGameActivity
                // The star line model must be non-null here. A null throws NullPointerException
                // before the submit dialog opens. The same holds for the following kinds up to 16.
                activity2.showGameSubmitDialog(activity2.gameModel, activity2.starLineModel!!, activity2.bids, activity2.whereMainGame, BidActionHandler(activity2, 1))
                return Unit
            }
            9 -> {
                val activity3 = target as DigitBasedJodiActivity
                // The cast checks only that the bids are an ArrayList; the element type is not
                // verified at this point.
                activity3.showGameSubmitDialog(activity3.gameModel, activity3.starLineGame!!, activity3.bids as ArrayList<BidSubmitGameModel>, activity3.whereMainGame, BidActionHandler(activity3, 3))
                return Unit
            }
            10 -> {
                val activity4 = target as FullSunGamActivity
                activity4.showGameSubmitDialog(activity4.homeGameModel, activity4.starLineGameModel!!, activity4.bidList, activity4.whereMainGame, BidActionHandler(activity4, 4))
                return Unit
            }
            11 -> {
                val activity5 = target as GroupJodiActivity
                activity5.showGameSubmitDialog(activity5.gameListModel, activity5.starLineGameModel!!, activity5.myBids, activity5.whereMainGame, BidActionHandler(activity5, 5))
                return Unit
            }
            12 -> {
                val activity6 = target as HalfSanGamAGameActivity
                activity6.showGameSubmitDialog(activity6.gameListModel, activity6.starLineGame!!, activity6.bidEntries, activity6.whereMainGame, BidActionHandler(activity6, 6))
                return Unit
            }
            13 -> {
                val activity7 = target as HalfSanGamBGameActivity
                activity7.showGameSubmitDialog(activity7.homeGameModel, activity7.starLineGameModel!!, activity7.bids as ArrayList<BidSubmitGameModel>, activity7.whereMainGame, BidActionHandler(activity7, 7))
                return Unit
            }
            14 -> {
                val activity8 = target as JodiDigitBulkGameActivity
                activity8.showGameSubmitDialog(activity8.homeGame, activity8.starLineGame!!, activity8.bidList, activity8.mainGameSource, BidActionHandler(activity8, 8))
                return Unit
            }
            15 -> {
                val activity9 = target as JodiDigitGameActivity
                activity9.showGameSubmitDialog(activity9.gameListModel, activity9.starLineGameModel!!, activity9.bidsList, activity9.whereMainGame, BidActionHandler(activity9, 9))
                return Unit
            }
            16 -> {
                val activity10 = target as RedBracketGameActivity
                activity10.showGameSubmitDialog(activity10.homeGameModel, activity10.starLineGameModel!!, activity10.bidList, activity10.mainGameSource, BidActionHandler(activity10, 12))
                return Unit
            }
            17 -> {
                val singleDigitModel = target as SingleDigitModel
                val bidSubmitGameModel2 = o as BidSubmitGameModel
                // Same rule as kind 1: a leading zero in bidDigit still matches, and non-numeric
                // text throws.
                return Integer.parseInt(bidSubmitGameModel2.bidDigit) == singleDigitModel.gameDigit
            }
            18 -> {
                val bulkModel = target as SpDpTpBulkModel
                val bidSubmitGameModel3 = o as BidSubmitGameModel
                // Compares with equals and parses nothing.
                return bidSubmitGameModel3.sPdPtPDigit == bulkModel.gameDigit
            }
            19 -> {
                val panaModel = target as TriplePanaGameModel
                // Unlike kinds 1 and 17, bidDigit is compared directly without parsing.
                return (o as BidSubmitGameModel).bidDigit == panaModel.gameDigitString
            }
            20 -> {
                val activity11 = target as MyBidsHistoryActivity
                // The filter dialog reports back through this host, created with kind 2.
                val callbackFilterAPplied = BidsHistoryHost(activity11, 2)
                val providerType = activity11.providerType
                val gson = Gson()
                val filterType = activity11.gameSessionFilters
                // Each filter collection is passed to the dialog as a Gson JSON string; a null
                // field is serialised as the text "null".
                val bidsHistoryFilterType = gson.toJson(filterType)
                val gson2 = Gson()
                val resultType = activity11.bidStatusFilters
                val bidsHistoryResultType = gson2.toJson(resultType)
                val gson3 = Gson()
                val filterGameType = activity11.providerFilters
                val filterGameTypeObj = gson3.toJson(filterGameType)
                val int = activity11.menuId
                val dialogMyBidHistoryFilter = DialogMyBidHistoryFilter(callbackFilterAPplied)
                val bundle = Bundle()
                bundle.putString("PROVIDER_TYPE", providerType)
                bundle.putString("FILTER_BY_GAME_TYPE_DATA", bidsHistoryFilterType)
                bundle.putString("FILTER_BY_WINNING_STATUS_DATA", bidsHistoryResultType)
                bundle.putString("FILTER_BY_GAME_DATA", filterGameTypeObj)
                // menuId is the only argument passed as an Int rather than as a string.
                bundle.putInt("FILTER_GAME_TYPE", int)
                // Arguments are attached before show, so the dialog can read them when it is
                // created.
                dialogMyBidHistoryFilter.arguments = bundle
                // The dialog is kept on the activity before it is shown.
                activity11.filterDialog = dialogMyBidHistoryFilter
                dialogMyBidHistoryFilter.show(activity11.supportFragmentManager, "tagFilterType")
                return Unit
            }
            21 -> {
                val supplier = target as ProviderSupplier
                // The supplier's result is returned unchanged.
                return supplier.invoke()
            }
            22 -> {
                // The factory builds a snapshot from the id set passed as o.
                val snapshotFactory = target as (SnapshotIdSet) -> Any?
                val snapshot = snapshotFactory.invoke(o as SnapshotIdSet) as Snapshot
                // openSnapshots is reassigned under the snapshot lock, so concurrent calls cannot
                // lose each other's update. The new snapshot is returned either way.
                synchronized(lock) {
                    // The field is static, so null serves as the instance for both get and set.
                    // The set returned by set(snapshotId), which includes the new snapshot's id,
                    // replaces the stored set.
                    Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("openSnapshots").apply { isAccessible = true }.let { it.set(null, (it.get(null) as SnapshotIdSet).set(snapshot.snapshotId)) } // library private member reached by reflection
                }
                return snapshot
            }
            23 -> {
                val observer = target as SnapshotStateObserver
                // Reads are recorded while holding the observer's own map lock, the same object it
                // guards its maps with.
                val obj = SnapshotStateObserver::class.java.getDeclaredField("observedScopeMapsLock").apply { isAccessible = true }.get(observer)!! // library private member reached by reflection
                synchronized(obj) {
                    // Both currentMap and its currentScope must already be set; a null in either
                    // throws NullPointerException before anything changes.
                    val oldIterator = SnapshotStateObserver::class.java.getDeclaredField("currentMap").apply { isAccessible = true }.get(observer)!! // library private member reached by reflection
                    // previousSize holds the current map's currentScope. It is the key under which
                    // a new reads map is registered and the scope passed to recordRead.
                    val previousSize = oldIterator.javaClass.getDeclaredField("currentScope").apply { isAccessible = true }.get(oldIterator)!! // library private member reached by reflection
                    // iterator holds the current map's currentToken as a primitive Int.
                    val iterator = oldIterator.javaClass.getDeclaredField("currentToken").apply { isAccessible = true }.getInt(oldIterator) // library private member reached by reflection
                    var previousMap = oldIterator.javaClass.getDeclaredField("currentScopeReads").apply { isAccessible = true }.get(oldIterator) as MutableObjectIntMap<Any>? // library private member reached by reflection
                    // The map is created on first use and stored back in currentScopeReads, so
                    // later calls reuse the same instance.
                    if (previousMap == null) {
                        previousMap = MutableObjectIntMap()
                        oldIterator.javaClass.getDeclaredField("currentScopeReads").apply { isAccessible = true }.set(oldIterator, previousMap) // library private member reached by reflection
                        (oldIterator.javaClass.getDeclaredField("scopeToValues").apply { isAccessible = true }.get(oldIterator) as androidx.collection.MutableScatterMap<Any, Any>)[previousSize] = previousMap // library private member reached by reflection
                    }
                    // Records o as read with the current token, scope and reads map.
                    oldIterator.javaClass.getDeclaredMethod("recordRead", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, MutableObjectIntMap::class.java).apply { isAccessible = true }.invoke(oldIterator, o, iterator, previousSize, previousMap) // library private member reached by reflection
                }
                return Unit
            }
            24 -> {
                val activity12 = target as GameResultHistoryActivity
                // o is an epoch time in milliseconds, formatted as day/month/year in the default
                // locale and time zone; for example, 0 gives "01/01/1970" in a UTC zone.
                activity12.resultDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(o as Long)
                // resultDate is set first so that both the view refresh and the fetch read the
                // new value.
                activity12.updateDateLabel()
                activity12.fetchMyBidsHistory()
                return Unit
            }
            25 -> {
                val collection = target as AbstractCollection<*>
                // A collection that contains itself prints "(this Collection)" instead of
                // recursing forever; a null element prints "null".
                return if (o === collection) "(this Collection)" else o.toString()
            }
            26 -> {
                val map = target as AbstractMap<*, *>
                val entry = o as Map.Entry<*, *>
                val stringBuilder = StringBuilder()
                val key = entry.key
                // Produces "key=value"; for example, an entry a to 1 gives "a=1". A key or value
                // that is the map itself prints "(this Map)".
                stringBuilder.append((if ((key === map)) "(this Map)" else key.toString())).append('=')
                val value = entry.value
                return stringBuilder.append((if ((value !== map)) value.toString() else "(this Map)")).toString()
            }
            27 -> {
                val responseHandler = target as ResponseCallback
                val responseObjectWrapper = o as ResponseObjectWrapper<Any>
                // The response is handed on unchanged.
                responseHandler.onResponse(responseObjectWrapper)
                return Unit
            }
            28 -> {
                val profileActivity = target as MyProfileActivity
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back handling.
                profileActivity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            else -> {
                // Handles a settings-update response.
                val activity13 = target as SettingNewActivity
                var sum4 = o as ResponseObjectWrapper<Any>
                var field = AlertType.ALERT_SUCCESS
                var status = 1
                var status2 = sum4.status
                // Only a non-null status whose toInt() is 1 counts as success and triggers the
                // notification and biometric refresh. For example, status 0 or a null status shows
                // a failure alert and changes nothing else.
                if (status2 == null || status2.toInt() != status) {
                    field = AlertType.ALERT_FAILED
                } else {
                    activity13.syncNotificationSettings()
                    activity13.refreshBiometricState()
                }
                // An alert appears in both outcomes; a null message is shown as empty text.
                BaseActivity.showAlertMessage(activity13, sum4.message.orEmpty(), AlertCategory.APP_SETTING, field, null)
                return Unit
            }
        }
    }
}
