/*
 * Turns one two-argument callback into many unrelated handlers, chosen by the integer kind given
 * at construction. Most kinds handle taps from lists, pages and bottom sheets on activities,
 * dialogs and a fragment: bid entry rows, page changes, single or multi selection, permission
 * prompts and navigation. Other kinds follow the Compose runtime and coroutine flow internals:
 * releasing nodes leaving composition, recording snapshot changes for a Recomposer, queuing
 * changes on a SnapshotStateObserver, and checking a flow's emission context. One kind searches
 * text for the earliest of several delimiters. Each branch casts target, p1 and p2 to the types it
 * expects, so a mismatched kind throws ClassCastException, and the Compose branches reach private
 * fields and methods by name through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dispatch

import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.k2_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.internal.RememberEventDispatcher
import app.ui.fund.SetDefaultBankCallback
import com.tellevel.model.auth.BankAccountsModel
import com.tellevel.model.auth.DocumentIds
import com.tellevel.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.tellevel.model.home.bottomMenu.fund.uploadKyc.KYCStatusModel
import com.tellevel.model.home.bottomMenu.support.ChatMediaModel
import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.mainGame.ChartTypesOfGameModel
import com.tellevel.model.home.mainGame.TypesOfGameModel
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.model.home.sideMenu.profile.ChooseMediaModel
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel
import com.tellevel.model.home.sugGame.GameSpDpTpDigitModel
import com.tellevel.model.home.sugGame.SingleDigitModel
import com.tellevel.model.home.sugGame.TriplePanaGameModel
import com.tellevel.model.home.sugGame.jackpot.JackpotDigitModel
import com.tellevel.model.pagination.PaginationModel
import com.tellevel.model.support.SupportChannelModel
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.DepositHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.dwHistory.WithdrawHistoryNewActivity
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import com.tellevel.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.GamesRatesActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.tellevel.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.tellevel.ui.dialog.fund.uploadKyc.DialogKYCDocumentView
import com.tellevel.ui.dialog.game.DialogGameSpDpTpDigit
import com.tellevel.ui.dialog.profile.DialogChooseLanguage
import com.tellevel.ui.dialog.profile.DialogChooseMediaView
import com.tellevel.ui.dialog.support.DialogChatChooseMediaView
import com.tellevel.ui.dialog.support.DialogThanksForSupport
import com.tellevel.ui.fragment.FragmentSupport
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.api.ApiUrls
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import action.DialogActionResult
import app.file.FileOpener
import app.bid2.GameType
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellableContinuation
import app.format.StringHelper
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext
import app.util.marker.KycStatus
import viewbinding.AppLogger
import kotlinx.coroutines.internal.ScopeCoroutine
import network.ApiClient
import org.json.JSONObject
import androidx.collection.mutableScatterSetOf
import refresh.SwipeRefreshType
import java.util.Locale

/**
 * Two-argument callback whose behaviour is selected by [kind];
 * [target] is the object the callback acts on.
 */
class LambdaDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Picks the branch from kind. Most branches end with their own return inside the run block.
     * The returned value is Unit in most branches, a Pair or null for kind 7, and an Int count for
     * kind 14.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 0 handles an edited jackpot digit row: p1 is the new row and p2 its
                    // position in digitList.
                    val activity = target as JackpotDigitActivity
                    val it = p1 as JackpotDigitModel
                    val index = p2 as Int

                    // The row is written back before its values are read, and index must lie
                    // inside digitList or the set call throws.
                    activity.digitList[index] = it
                    val digitModel = activity.digitList[index]
                    val str = activity.gameModel?.type
                    // gameTypeName comes from the game model's type through
                    // StringHelper.ifBlankUse with an empty fallback, and that value is copied
                    // into any new bid.
                    activity.gameTypeName = StringHelper.ifBlankUse(str, "")
                    // With no pickup date, gameDate keeps whatever value it already held.
                    activity.pickupDateModel?.let { pickupDate ->
                        activity.gameDate = pickupDate.date.toString()
                    }
                    val points = digitModel.gamePoint
                    val digit: String = digitModel.gameDigitString
                    // A non-empty points value other than zero adds or updates a bid, and anything
                    // else removes bids. Text that is not a number makes toInt throw. Example:
                    // points "50" on digit "7" sets 50 on the first "7" bid in the open market's
                    // session, or appends a new one. Points "0" removes every "7" bid.
                    if (!TextUtils.isEmpty(points) && points!!.toInt() != 0) {
                        // isLoaded works as a found flag here. It is cleared first, set when an
                        // existing bid is updated, and read below to decide whether to append.
                        activity.isLoaded = false
                        if (activity.selectedBids.isNotEmpty()) {
                            val size = activity.selectedBids.size
                            var i = 0
                            // Linear scan that stops at the first bid with the same digit and a
                            // session equal to openMarket, with both sides lowercased in
                            // Locale.ROOT.
                            while (true) {
                                if (i >= size) {
                                    break
                                } else if (activity.selectedBids[i].bidDigit == digit &&
                                    activity.selectedBids[i].gameSession.lowercase(Locale.ROOT) ==
                                    activity.openMarket.lowercase(Locale.ROOT)
                                ) {
                                    // Only the amount of the matched bid changes. Its date, type
                                    // name and session stay as they were first stored.
                                    activity.selectedBids[i].amount = points.toInt()
                                    activity.isLoaded = true
                                    break
                                } else {
                                    i++
                                }
                            }
                        }
                        if (!activity.isLoaded) {
                            // A new bid uses the fixed id 3 both for the GameType lookup and as
                            // the last field, and accountId as its first field.
                            val bidSubmitGameModel = BidSubmitGameModel(
                                activity.accountId,
                                activity.providerId,
                                activity.pendingNumber,
                                activity.gameDate,
                                points.toInt(),
                                digit,
                                activity.gameTypeName,
                                activity.openMarket,
                                GameType.fromId(3).gameType,
                                3
                            )
                            // Appending keeps insertion order, so the bid list shows digits in the
                            // order they were first given points.
                            activity.selectedBids.add(bidSubmitGameModel)
                        }
                        // The submit area is rebuilt after an add or an update.
                        activity.setupBidSubmit()
                    } else {
                        if (activity.selectedBids.isNotEmpty()) {
                            // Removal matches on digit alone, so this digit's bids in every
                            // session are dropped.
                            activity.selectedBids.removeIf { model: BidSubmitGameModel ->
                                model.bidDigit == digit
                            }
                        }
                        // The submit area is also rebuilt after a removal, including when the list
                        // was already empty.
                        activity.setupBidSubmit()
                    }
                    return Unit
                }
            }

            1 -> {
                run {
                    // Kind 1 handles a value leaving composition: target is a
                    // RememberEventDispatcher, p1 must be an Int, and p2 is the departing value.
                    val dispatcher = target as RememberEventDispatcher
                    p1 as Int
                    // A node lifecycle callback is recorded twice: in the private releasing set
                    // and in the private leaving vector.
                    if (p2 is androidx.compose.runtime.ComposeNodeLifecycleCallback) {
                        var releasing = RememberEventDispatcher::class.java.getDeclaredField("releasing").apply { isAccessible = true }.get(dispatcher) as androidx.collection.MutableScatterSet<Any>? // library private member reached by reflection
                        if (releasing == null) {
                            releasing = mutableScatterSetOf()
                            RememberEventDispatcher::class.java.getDeclaredField("releasing").apply { isAccessible = true }.set(dispatcher, releasing) // library private member reached by reflection
                        }
                        // Because releasing is a set, adding the same callback twice keeps one
                        // entry, while the leaving vector gets a second entry.
                        releasing.add(p2)
                        (RememberEventDispatcher::class.java.getDeclaredField("leaving").apply { isAccessible = true }.get(dispatcher) as androidx.compose.runtime.collection.MutableVector<Any>).add(p2) // library private member reached by reflection
                    }
                    // These checks are separate ifs, so a value matching several types gets each
                    // treatment in turn.
                    if (p2 is RememberObserverHolder) {
                        // RememberObserverHolder values go to the dispatcher's forgetting method.
                        dispatcher.forgetting(p2)
                    }
                    // A RecomposeScopeImpl is released at once, not queued.
                    if (p2 is RecomposeScopeImpl) {
                        p2.release()
                    }
                    return Unit
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 2 records the state objects in an applied snapshot (p1) as
                    // invalidations on a Recomposer, then wakes the recomposer if it returns a
                    // continuation.
                    val recomposer = target as Recomposer
                    val changed = p1 as Set<*>
                    // The private stateLock object guards every read and write of the recomposer's
                    // private fields below.
                    val continuation = synchronized(Recomposer::class.java.getDeclaredField("stateLock").apply { isAccessible = true }.get(recomposer)) { // library private member reached by reflection
                        // Changes are recorded only when the State enum value is Idle or later in
                        // declaration order. In an earlier state the block yields null, so nothing
                        // is recorded and nothing is resumed.
                        if (((Recomposer::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(recomposer) as kotlinx.coroutines.flow.StateFlow<*>).value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) { // library private member reached by reflection
                            // The filtered changes go into the private snapshotInvalidations set.
                            // Because it is a set, an object changed twice is stored once.
                            val invalidations = Recomposer::class.java.getDeclaredField("snapshotInvalidations").apply { isAccessible = true }.get(recomposer) as androidx.collection.MutableScatterSet<Any?> // library private member reached by reflection
                            // A ScatterSetWrapper is walked through its backing arrays instead of
                            // an iterator. Any other Set takes the plain loop below, and both
                            // paths apply the same filter.
                            if (changed is androidx.compose.runtime.collection.ScatterSetWrapper<*>) {
                                // Walks the occupied slots of the scatter set's metadata groups.
                                val scatterSet = changed.set
                                // elements holds the stored values and metadata holds one long per
                                // group of eight slots.
                                val elements = scatterSet.elements
                                val metadata = scatterSet.metadata
                                // lastIndex is the last group the walk visits. With fewer than two
                                // metadata words it is negative, and nothing is read.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // A group that fails this mask test holds no slot the
                                        // inner loop would read, so it is skipped without touching
                                        // its slots.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // Every group before lastIndex yields 8 slots, and the
                                            // group at lastIndex yields 7. Example with lastIndex
                                            // 2: at group 0, (0 - 2).inv() is 1 and ushr(31) gives
                                            // 0, so the count is 8. At group 2, 0.inv() is -1 and
                                            // ushr(31) gives 1, so the count is 7.
                                            val slotCount = 8 - (group - lastIndex).inv().ushr(31)
                                            for (offset in 0 until slotCount) {
                                                // The low byte of slot describes the current slot,
                                                // and a value below 128 is treated as an occupied
                                                // slot whose element is read.
                                                if ((slot and 0xffL) < 128L) {
                                                    // Elements are addressed as group times 8 plus
                                                    // offset. Example: group 2, offset 3 reads
                                                    // elements[19].
                                                    val element = elements[(group shl 3) + offset]
                                                    if (element is StateObjectImpl) {
                                                        // A state object is recorded only when it was read
                                                        // in composition. Every other element is recorded
                                                        // unconditionally.
                                                        if (element.isReadIn(androidx.compose.runtime.snapshots.ReaderKind.Composition)) {
                                                            // Only state objects read during composition reach
                                                            // the invalidation set.
                                                            invalidations.add(element)
                                                        }
                                                    } else {
                                                        // Objects that are not StateObjectImpl are added
                                                        // with no read check.
                                                        invalidations.add(element)
                                                    }
                                                }
                                                // Shifts the next slot's byte into the low position
                                                // for the next offset.
                                                slot = slot shr 8
                                            }
                                            // Only the last group yields fewer than 8 slots, so a
                                            // short count ends the walk right after that group.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        // Also ends the walk at the last group when its mask test
                                        // failed and the inner loop never ran.
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                            } else {
                                // Fallback for other set types, with the same rule: skip state
                                // objects not read in composition, and add everything else.
                                for (element in changed) {
                                    if (element is StateObjectImpl && !element.isReadIn(androidx.compose.runtime.snapshots.ReaderKind.Composition)) {
                                        continue
                                    }
                                    invalidations.add(element)
                                }
                            }
                            // deriveStateLocked runs while the lock is still held. Its result, a
                            // continuation or null, becomes the value of the synchronized block.
                            Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(recomposer) // library private member reached by reflection
                        } else {
                            null
                        }
                    }
                    // The continuation is resumed after the synchronized block, so resumed code
                    // never runs while the state lock is held.
                    if (continuation != null) {
                        (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                    }
                    // Returns Unit whether or not a continuation was resumed.
                    return Unit
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 3 handles an edited single-digit row with the same add, update or
                    // remove flow as kind 0, over rangeList and bidSubmitList.
                    val activity = target as SingleDigitActivity
                    val it = p1 as SingleDigitModel
                    val index = p2 as Int

                    // The edited row replaces the entry at p2, and its points and digit are then
                    // read from the list.
                    activity.rangeList[index] = it
                    val singleDigitModel = activity.rangeList[index]
                    // gameId is taken from the starline game when one is set, and otherwise keeps
                    // its previous value.
                    activity.starLineGameModel?.let { starLineGame ->
                        activity.gameId = starLineGame.id.toString()
                    }
                    val str = activity.gameListModel?.type
                    activity.gameTypeName = StringHelper.ifBlankUse(str, "")
                    activity.pickupDateModel?.let { pickupDate ->
                        activity.gameDate = pickupDate.date.toString()
                    }
                    val points = singleDigitModel.gamePoint
                    val digit = singleDigitModel.gameDigit
                    // Example: points "20" on digit 4 sets 20 on the first bid with digit "4" in
                    // gameSession, or appends a new bid. Points "" or "0" removes every bid with
                    // digit "4". Text that is not a number throws from toInt.
                    if (!TextUtils.isEmpty(points) && points!!.toInt() != 0) {
                        // isBulkMode is cleared here and set by the scan when a matching bid is
                        // updated, so below it means a match was found.
                        activity.isBulkMode = false
                        if (activity.bidSubmitList.isNotEmpty()) {
                            val size = activity.bidSubmitList.size
                            var i = 0
                            while (true) {
                                if (i >= size) {
                                    break
                                } else if (
                                    activity.bidSubmitList[i].bidDigit == digit.toString() &&
                                    activity.bidSubmitList[i].gameSession.lowercase(Locale.ROOT) ==
                                    activity.gameSession.lowercase(Locale.ROOT)
                                ) {
                                    activity.bidSubmitList[i].amount = points.toInt()
                                    activity.isBulkMode = true
                                    break
                                } else {
                                    i++
                                }
                            }
                        }
                        if (!activity.isBulkMode) {
                            // A new bid takes deviceId as its first field, and both the GameType
                            // lookup and the last field come from whereMainGame.
                            val bidSubmitGameModel = BidSubmitGameModel(
                                activity.deviceId,
                                activity.providerId,
                                activity.gameId,
                                activity.gameDate,
                                points.toInt(),
                                digit.toString(),
                                activity.gameTypeName,
                                activity.gameSession,
                                GameType.fromId(activity.whereMainGame).gameType,
                                activity.whereMainGame
                            )
                            activity.bidSubmitList.add(bidSubmitGameModel)
                        }
                        activity.setupBidSubmit()
                    } else {
                        if (activity.bidSubmitList.isNotEmpty()) {
                            // Removal ignores the session, so the digit's bids in every session
                            // are dropped.
                            activity.bidSubmitList.removeIf { model: BidSubmitGameModel ->
                                model.bidDigit == digit.toString()
                            }
                        }
                        // setupBidSubmit runs after a removal too, keeping the submit area in step
                        // with the list.
                        activity.setupBidSubmit()
                    }
                    return Unit
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 4 handles an edited triple-pana row with the same flow as kind 3.
                    // isDataLoaded is the found flag and refreshBidSubmit is the refresh call.
                    val activity = target as TriplePanaGameActivity
                    val it = p1 as TriplePanaGameModel
                    val index = p2 as Int

                    // p2 must be a valid index into triplePanaList, or the write throws.
                    activity.triplePanaList[index] = it
                    val triplePanaModel = activity.triplePanaList[index]
                    activity.starLineGameModel?.let { starLineGame ->
                        activity.gameId = starLineGame.id.toString()
                    }
                    val str = activity.gameListModel?.type
                    activity.gameTypeName = StringHelper.ifBlankUse(str, "")
                    activity.pickupDateModel?.let { pickupDate ->
                        activity.gameDate = pickupDate.date.toString()
                    }
                    val points = triplePanaModel.gamePoint
                    val gameDigitString: String = triplePanaModel.gameDigitString
                    // Empty text or a zero amount takes the remove path, and text that is not a
                    // number throws from toInt.
                    if (!TextUtils.isEmpty(points) && points!!.toInt() != 0) {
                        activity.isDataLoaded = false
                        if (activity.bidSubmitList.isNotEmpty()) {
                            val size = activity.bidSubmitList.size
                            var i = 0
                            while (true) {
                                if (i >= size) {
                                    break
                                } else if (
                                    activity.bidSubmitList[i].bidDigit == gameDigitString &&
                                    activity.bidSubmitList[i].gameSession.lowercase(Locale.ROOT) ==
                                    activity.gameSession.lowercase(Locale.ROOT)
                                ) {
                                    activity.bidSubmitList[i].amount = points.toInt()
                                    activity.isDataLoaded = true
                                    break
                                } else {
                                    i++
                                }
                            }
                        }
                        if (!activity.isDataLoaded) {
                            // A new bid is appended only when the scan left isDataLoaded false.
                            val model = BidSubmitGameModel(
                                activity.deviceId,
                                activity.providerId,
                                activity.gameId,
                                activity.gameDate,
                                points.toInt(),
                                gameDigitString,
                                activity.gameTypeName,
                                activity.gameSession,
                                GameType.fromId(activity.whereMainGame).gameType,
                                activity.whereMainGame
                            )
                            activity.bidSubmitList.add(model)
                        }
                        // refreshBidSubmit runs on both paths, after an add or update and after a
                        // removal.
                        activity.refreshBidSubmit()
                    } else {
                        if (activity.bidSubmitList.isNotEmpty()) {
                            // Removal matches on the digit string only, across all sessions.
                            activity.bidSubmitList.removeIf { model: BidSubmitGameModel ->
                                model.bidDigit == gameDigitString
                            }
                        }
                        activity.refreshBidSubmit()
                    }
                    return Unit
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 5 handles a page click on the bid history, where p1 carries the chosen
                    // page number.
                    val activity = target as MyBidsHistoryActivity
                    val it = p1 as PaginationModel

                    // Clicking the page already shown does nothing, so no repeat fetch starts.
                    if (activity.page != it.pageNo) {
                        // The pagination marker and the new page are set before fetchMyBidsHistory
                        // is called.
                        activity.analyticsAction = SwipeRefreshType.ACTION_USER_GOTO_PAGINATION
                        activity.page = it.pageNo
                        activity.fetchMyBidsHistory()
                    }
                    return Unit
                }
            }

            6 -> {
                run {
                    // Kind 6 queues a changed set (p1) on a SnapshotStateObserver's private
                    // pendingChanges reference without taking a lock.
                    val observer = target as SnapshotStateObserver
                    val changed = p1 as Set<*>
                    val pendingChanges = SnapshotStateObserver::class.java.getDeclaredField("pendingChanges").apply { isAccessible = true }.get(observer) as java.util.concurrent.atomic.AtomicReference<Any?> // library private member reached by reflection
                    // Lock-free append: read the pending value, build the combined one, and
                    // publish it with compareAndSet, retrying when another thread changed it
                    // first.
                    while (true) {
                        val old = pendingChanges.get()
                        // null becomes the incoming set itself, one pending set becomes a
                        // two-element list, and a pending list gets the set appended. Example:
                        // pending S1 with incoming S2 gives [S1, S2], and pending [S1, S2] with S3
                        // gives [S1, S2, S3]. Any other value goes to composeRuntimeError.
                        val new: Collection<*> = when (old) {
                            null -> changed
                            is Set<*> -> listOf(old, changed)
                            is List<*> -> (old as Collection<Any?>) + listOf<Any?>(changed)
                            else -> composeRuntimeError("Unexpected notification")
                        }
                        // The inner loop retries the same compareAndSet while the reference still
                        // holds old. Once it changes, the outer loop reads it again and rebuilds
                        // new.
                        do {
                            if (pendingChanges.compareAndSet(old, new)) {
                                // After the publish, the private drainChanges method is called,
                                // and the observer's onChangedExecutor is invoked only when that
                                // call returns true.
                                if (SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(observer) as Boolean) { // library private member reached by reflection
                                    (SnapshotStateObserver::class.java.getDeclaredField("onChangedExecutor").apply { isAccessible = true }.get(observer) as (Any?) -> Any?).invoke(k2_2(observer, 19)) // library private member reached by reflection
                                }
                                // Returns after the first successful publish, so each incoming set
                                // is queued once.
                                return Unit
                            }
                        } while (pendingChanges.get() === old)
                    }
                }
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 7 finds the earliest place at or after startIndex (p2) where any string
                    // in target occurs in p1. It returns that index with the matching string's
                    // length, or null.
                    val list: List<String> = target as List<String>
                    val sequence: CharSequence = p1 as CharSequence
                    val startIndex = p2 as Int

                    var match: Pair<Int, String>? = null
                    // A single delimiter uses indexOf directly. Example: ["--"] in "a--b" from 0
                    // finds 1 and returns (1, 2).
                    if (list.size == 1) {
                        val delimiter = list.single()
                        val found = sequence.indexOf(delimiter, startIndex)
                        if (found >= 0) {
                            match = Pair(found, delimiter)
                        }
                    } else {
                        // Candidate positions run from startIndex, raised to 0 when negative,
                        // through sequence.length inclusive, so an empty delimiter can match at
                        // the very end.
                        val indices: IntProgression =
                            IntRange(if (startIndex >= 0) startIndex else 0, sequence.length)
                        val step = indices.step
                        val last = indices.last
                        var position = indices.first
                        if (sequence is String) {
                            // IntRange always has step 1, so a startIndex beyond the text length
                            // gives an empty range and no position is tried.
                            if ((step > 0 && position <= last) || (step < 0 && last <= position)) {
                                while (true) {
                                    // At each position the first delimiter in list order that
                                    // matches, case-sensitively, wins. Example: ["ab", "a"] in
                                    // "xab" gives (1, 2), but ["a", "ab"] gives (1, 1).
                                    val firstOrNull = list.firstOrNull { str: String ->
                                        str.regionMatches(0, sequence, position, str.length, false)
                                    }
                                    if (firstOrNull != null) {
                                        match = Pair(position, firstOrNull)
                                        break
                                    }
                                    // Stops after the last position, so the loop never steps past
                                    // sequence.length.
                                    if (position == last) {
                                        break
                                    }
                                    position += step
                                }
                            }
                        } else if ((step > 0 && position <= last) || (step < 0 && last <= position)) {
                            // Other CharSequence types go through the same position-by-position
                            // scan as a String.
                            while (true) {
                                val firstOrNull = list.firstOrNull { str: String ->
                                    str.regionMatches(0, sequence, position, str.length, false)
                                }
                                if (firstOrNull != null) {
                                    match = Pair(position, firstOrNull)
                                    break
                                }
                                if (position == last) {
                                    break
                                }
                                position += step
                            }
                        }
                    }
                    // The pair carries the match's length, not the delimiter text.
                    return if (match != null) {
                        Pair(match.first, match.second.length)
                    } else {
                        null
                    }
                }
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 8 handles passbook pagination with the same guard as kind 5. Here
                    // fetchPassbookHistory is called with true.
                    val activity = target as PassbookActivity
                    val it = p1 as PaginationModel
                    // A click on the current page is ignored.
                    if (activity.currentPage != it.pageNo) {
                        activity.userAction = SwipeRefreshType.ACTION_USER_GOTO_PAGINATION
                        activity.currentPage = it.pageNo
                        activity.fetchPassbookHistory(true)
                    }
                    return Unit
                }
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 9 handles a tap on a game-type tab: p1 is the tapped type and p2 its
                    // position in gameTypes.
                    val activity = target as GamesRatesActivity
                    val it = p1 as TypesOfGameModel
                    val index = p2 as Int

                    val code = it.mainGameType.id
                    // Every type is cleared and then only the entry at index is marked, so exactly
                    // one stays selected.
                    for (model in activity.gameTypes) {
                        model.isSelected = false
                    }
                    activity.gameTypes[index].isSelected = true
                    // Codes 2 and 3 compare against their own filter value. Any other code is
                    // compared against 1 but stores the code itself. Example: code 5 with
                    // selectedFilter 1 does nothing, while code 5 with selectedFilter 2 stores 5
                    // and shows the list.
                    if (code == 2) {
                        if (activity.selectedFilter != 2) {
                            activity.selectedFilter = code
                            // The list is shown again only when the stored filter changes.
                            activity.showSelectedList()
                        }
                    } else if (code == 3) {
                        if (activity.selectedFilter != 3) {
                            activity.selectedFilter = code
                            activity.showSelectedList()
                        }
                    } else if (activity.selectedFilter != 1) {
                        activity.selectedFilter = code
                        activity.showSelectedList()
                    }
                    // The adapter is refreshed in every case, so the selection marks redraw even
                    // when the filter stayed the same.
                    activity.typesAdapter?.notifyDataSetChanged()
                    return Unit
                }
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 10 moves the chart pager to the tapped position. p1 must be a
                    // ChartTypesOfGameModel, and only p2 drives the pager.
                    val activity = target as ChartsActivity
                    val it = p1 as ChartTypesOfGameModel
                    val index = p2 as Int

                    // This branch has no return of its own and leaves through the return at the
                    // end of invoke.
                    activity.binding.viewPager.currentItem = index
                }
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 11 opens a KYC document from p1, with a blank name passed through
                    // ifBlankUse with an empty fallback.
                    val dialog = target as DialogKYCDocumentView
                    val it = p1 as DocumentIds

                    val document = StringHelper.ifBlankUse(it.document, "")
                    // The address is ApiUrls.saBannerImageUrl with the document name appended and
                    // no separator added.
                    val downloadUrl = ApiUrls.saBannerImageUrl + document
                    // requireActivity throws when the dialog is not attached to an activity.
                    FileOpener.openUrl(dialog.requireActivity(), downloadUrl)
                }
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 12 handles a language tap on the how-to-play screen, reading only the
                    // index in p2.
                    val activity = target as HowToPlayActivity
                    val index = p2 as Int

                    val lang = activity.languageList[index].languageCode
                    val currentLang = activity.languageCode
                    // The comparison ignores case. Only a different language updates the selection
                    // marks and redraws the adapter.
                    if (!currentLang.equals(lang, ignoreCase = true)) {
                        activity.languageCode = lang
                        activity.markSelectedLanguage()
                        activity.languageAdapter?.notifyDataSetChanged()
                    }
                    // updateQuestions runs even when the language did not change.
                    activity.updateQuestions()
                }
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 13 toggles the digit at p2 in the dialog, writing the negation of p1's
                    // current selection.
                    val dialog = target as DialogGameSpDpTpDigit
                    val it = p1 as GameSpDpTpDigitModel
                    val index = p2 as Int

                    dialog.digitModels[index].isSelected = !it.isSelected
                    // The whole list redraws after the single toggle.
                    dialog.adapter?.notifyDataSetChanged()
                    return Unit
                }
            }

            14 -> {
                run {
                    // Kind 14 is one fold step over the elements of an emission context: p1 is the
                    // running count, p2 the element, and the return value the next count.
                    val collector = target as SafeCollector<*>
                    var count = p1 as Int
                    val element = p2 as CoroutineContext.Element
                    val key = element.key
                    // Each element is compared with the element under the same key in the
                    // collector's collectContext.
                    val collectElement = collector.collectContext[key]
                    if (key === Job) {
                        val collectJob = collectElement as Job?
                        // Climbs through scope coroutines to the job that really emits.
                        var job: Job? = element as Job
                        var emissionParentJob: Job? = null
                        while (job != null) {
                            if (job === collectJob || job !is ScopeCoroutine<*>) {
                                emissionParentJob = job
                                break
                            }
                            job = job.parent
                        }
                        // If the walk ends anywhere other than the collecting job, the emission
                        // came from another coroutine and the flow invariant error is thrown.
                        if (emissionParentJob !== collectJob) {
                            throw IllegalStateException(
                                ("Flow invariant is violated:\n" +
                                        "\t\tEmission from another coroutine is detected.\n" +
                                        "\t\tChild of " + emissionParentJob +
                                        ", expected child of " + collectJob + ".\n" +
                                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            )
                        }
                        // The Job key adds one only when the collector has a job, so a null
                        // collect job leaves the count unchanged.
                        if (collectJob != null) {
                            count++
                        }
                    } else if (element !== collectElement) {
                        // Any other mismatched element sets Int.MIN_VALUE, and later increments in
                        // the fold keep the count far below any element total.
                        count = Int.MIN_VALUE
                    } else {
                        // Elements identical to the collector's add one.
                        count++
                    }
                    return count
                }
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 15 handles the permission sheet result on the mobile-number screen. The
                    // sheet is stored on the activity before the result is acted on.
                    val activity = target as EnterMobileNumberActivity
                    val fragment = p1 as BottomSheetDialogFragment
                    val action = p2 as DialogActionResult
                    activity.bottomSheet = fragment
                    // Allow requests permissions with code 2 and leaves the sheet open. Any other
                    // result dismisses it and starts phone verification.
                    if (action == DialogActionResult.ACTION_ALLOW) {
                        activity.permissionHelper.requestPermissions(activity, 2)
                    } else {
                        fragment.dismiss()
                        activity.initPhoneVerification()
                    }
                    return Unit
                }
            }

            16 -> {
                run {
                    // Kind 16 handles the same sheet for support chat, requesting permissions with
                    // code 3.
                    val activity = target as SupportChatActivity
                    val fragment = p1 as BottomSheetDialogFragment
                    val action = p2 as DialogActionResult
                    activity.bottomSheet = fragment
                    val permissionHelper = activity.permissionHelper
                    if (action == DialogActionResult.ACTION_ALLOW) {
                        // The request goes through getRootActivity(), not this activity
                        // directly.
                        val currentActivity = activity.getRootActivity()
                        permissionHelper.requestPermissions(currentActivity, 3)
                    } else {
                        // Declining only dismisses the sheet, and nothing else follows.
                        fragment.dismiss()
                    }
                    return Unit
                }
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 17 toggles one language in the choose-language dialog, based on p1's
                    // current state.
                    val dialog = target as DialogChooseLanguage
                    val it = p1 as ChooseLanguageModel
                    val index = p2 as Int

                    // Other entries are left as they are, so several languages can stay selected.
                    if (it.isSelected) {
                        dialog.languageList[index].isSelected = false
                    } else {
                        dialog.languageList[index].isSelected = true
                    }
                    // The save button state is recomputed before the list redraws.
                    dialog.updateSaveButton()
                    dialog.adapter?.notifyDataSetChanged()
                    return Unit
                }
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 18 forwards the chosen media option to the dialog's callBack, without
                    // reading p2.
                    val dialog = target as DialogChooseMediaView
                    val it = p1 as ChooseMediaModel
                    dialog.callBack.invoke(it)
                }
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 19 forwards the chosen chat media option the same way.
                    val dialog = target as DialogChatChooseMediaView
                    val it = p1 as ChatMediaModel
                    dialog.callBack.invoke(it)
                }
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 20 makes the rating a single choice: all entries are cleared, the one
                    // at p2 is set, and then the submit button is recomputed. p1 is not read.
                    val dialog = target as DialogThanksForSupport
                    val index = p2 as Int
                    val size = dialog.ratingModels.size
                    for (i in 0 until size) {
                        dialog.ratingModels[i].isSelected = false
                    }
                    dialog.ratingModels[index].isSelected = true
                    dialog.updateSubmitButton()
                    dialog.adapter?.notifyDataSetChanged()
                    return Unit
                }
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 21 toggles a language on the profile screen, using the negation of p1's
                    // state, then recomputes the selected languages and redraws.
                    val activity = target as PartialProfileCollectActivity
                    val it = p1 as ChooseLanguageModel
                    val index = p2 as Int
                    activity.languages[index].isSelected = !it.isSelected
                    activity.updateSelectedLanguages()
                    activity.languageAdapter?.notifyDataSetChanged()
                    return Unit
                }
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 22 handles the dashboard permission sheet: Allow requests permissions
                    // with code 2, and any other result dismisses the sheet.
                    val activity = target as DashboardActivity
                    val bs = p1 as BottomSheetDialogFragment
                    val action = p2 as DialogActionResult
                    activity.bottomSheet = bs
                    if (action == DialogActionResult.ACTION_ALLOW) {
                        activity.permissionHelper.requestPermissions(activity, 2)
                    } else {
                        bs.dismiss()
                    }
                    return Unit
                }
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 23 makes amount chips a single choice and copies the tapped chip's
                    // amount into the amount field.
                    val activity = target as AddFundActivity
                    val chip = p1 as AddChipsAmountModel
                    val index = p2 as Int

                    for (model in activity.chipsAmounts) {
                        model.isSelected = false
                    }
                    activity.chipsAmounts[index].isSelected = true
                    // Example: a chip of 500 sets the text to "500".
                    activity.binding.incEnterAmount.edtAmount.setText(chip.chipsAmount.toString())
                    // A null text counts as length 0, so the cursor position stays within range
                    // and lands after the last character.
                    val length = activity.binding.incEnterAmount.edtAmount.text?.length ?: 0
                    activity.binding.incEnterAmount.edtAmount.setSelection(length)
                    // All rows are redrawn so the cleared chips lose their highlight.
                    activity.chipsAdapter?.notifyDataSetChanged()
                    return Unit
                }
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 24 opens support chat for the tapped channel, which is serialized to
                    // JSON with Gson.
                    val fragment = target as FragmentSupport
                    val channelModel = p1 as SupportChannelModel
                    val hostActivity = fragment.getActivity()
                    // Nothing happens when the fragment has no activity or AppLogger reports that
                    // activity as not alive.
                    if (hostActivity != null && AppLogger.isActivityAlive(hostActivity)) {
                        val transfer = Gson().toJson(channelModel)
                        AppLogger.log("TAG_INTENT", transfer)
                        val intent = Intent(
                            fragment.requireContext(),
                            SupportChatActivity::class.java
                        ).apply {
                            // The channel JSON goes under KEY_SUPPORT_CHANNEL and the navigation
                            // value 5 under keyAppNavigation.
                            putExtra("KEY_SUPPORT_CHANNEL", transfer)
                            putExtra("keyAppNavigation", 5)
                        }
                        // The intent is handed to channelCallback instead of being started here,
                        // and a null callback drops it.
                        fragment.channelCallback?.invoke(intent)
                    }
                    return Unit
                }
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 25 makes a bank account the default. The account comes from p2, and p1
                    // is not read.
                    val activity = target as AddBankActivity
                    val it = p2 as BankAccountsModel
                    // An account that is already default sends no request.
                    if (!it.isDefault) {
                        // A null id becomes "", which leaves the request path ending in a slash.
                        val id = it.bankAccountId ?: ""
                        val setDefaultBankCallback =
                            SetDefaultBankCallback(activity, id)
                        // Sends a POST with an empty JSON body, and SetDefaultBankCallback
                        // receives the reply together with the activity and id.
                        ApiClient.postRequest(
                            activity.apiHelper,
                            activity,
                            "api/bank/set-default-bank-account/" + id,
                            JSONObject(),
                            setDefaultBankCallback
                        )
                    }
                    return Unit
                }
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 26 handles deposit history pagination with the same guard as kind 5,
                    // calling fetchDepositHistory with true.
                    val activity = target as DepositHistoryNewActivity
                    val it = p1 as PaginationModel

                    val pageNo = it.pageNo
                    if (activity.page != pageNo) {
                        activity.lastAction = SwipeRefreshType.ACTION_USER_GOTO_PAGINATION
                        activity.page = it.pageNo
                        activity.fetchDepositHistory(true)
                    }
                    return Unit
                }
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Kind 27 handles withdraw history pagination with the same guard. Here the
                    // fetch takes no argument.
                    val activity = target as WithdrawHistoryNewActivity
                    val it = p1 as PaginationModel
                    val pageNo = it.pageNo
                    if (activity.page != pageNo) {
                        activity.lastAction = SwipeRefreshType.ACTION_USER_GOTO_PAGINATION
                        activity.page = it.pageNo
                        activity.fetchWithdrawHistory()
                    }
                    return Unit
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Any kind outside 0 to 27 ends up here, as a tap on a KYC status row.
                    val activity = target as KYCVerificationStatusActivity
                    val it = p1 as KYCStatusModel
                    // Unselected rows do nothing. A pending status opens the upload screen through
                    // resultLauncher, so its result returns to this activity. A verified status
                    // shows the document dialog, and any other status does nothing.
                    if (it.isSelected) {
                        if (it.kycStatusCommon === KycStatus.PENDING) {
                            activity.resultLauncher.launch(
                                Intent(
                                    activity,
                                    UploadKYCActivity::class.java
                                )
                            )
                        } else if (it.kycStatusCommon === KycStatus.VERIFIED) {
                            // A new dialog is created on each tap and shown under the tag
                            // "tagKycDoc".
                            DialogKYCDocumentView().show(
                                activity.supportFragmentManager,
                                "tagKycDoc"
                            )
                        }
                    }
                    return Unit
                }
            }
        }
        // Reached by kinds 10, 11, 12, 18 and 19, whose branches end without a return of their
        // own.
        return Unit
    }
}
