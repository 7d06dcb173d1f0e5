// LifecycleCoroutineScopeImpl (kind 0) and DataStore's State/Data (kind 4) are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.tellevel.model.home.bottomMenu.home.DashboardGameModel
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.model.home.starLine.GameIdValues
import com.tellevel.model.home.starLine.StarLineGameResponse
import com.tellevel.model.home.sugGame.TwoDigitPanelGameModel
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.tellevel.ui.fragment.game.FragmentGameStarline

import app.games.BidGameType
import app.games.BidPointResult
import app.bid2.GameType
import pana.PanaGroups
import androidx.datastore.core.Data

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.ContinuationInterceptor

import java.util.ArrayList

/** Suspend block whose behaviour is selected by [kind]. */
class GameSuspendTask(private val subject: Any?,
                      private val payload: Any?,
                      private val kind: Int) : suspend (Any?) -> Any? {

    /**
     * Leaves subject null, so it suits only the kinds that never read subject (0, 4 and 5); any
     * other kind would fail when it casts the null subject to its expected type.
     */
    constructor(payload: Any?, kind: Int) : this(null, payload, kind)

    /**
     * Wraps a block with a CoroutineScope receiver as kind 5, which runs it in a new coroutine and
     * returns its result.
     */
    constructor(block: suspend CoroutineScope.() -> Any?) : this(null, block, 5)

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?) : Any? = ( when(kind) { 0 -> {
        run {
            val scope = argument as CoroutineScope
            val owner = payload as LifecycleCoroutineScopeImpl
            val lifecycle = owner.lifecycle
            // Lifecycle.State orders DESTROYED below INITIALIZED, so the owner is registered as an
            // observer in every state except DESTROYED. Once the lifecycle is destroyed, the
            // calling scope's Job is cancelled instead, and a scope with no Job is left as it is.
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) lifecycle.addObserver(owner)
            else scope.coroutineContext[Job]?.cancel(null)
            Unit
        }
    } ; 1 -> {
        run{
            val activity = subject as FullSunGamActivity
            val gameNumber = (payload as StringBuilder).toString()
            val bidModel = BidSubmitGameModel(
                activity.userId,
                activity.providerId,
                activity.starLineGameId,
                activity.pickupDate,
                activity.points,
                gameNumber,
                activity.gameType,
                activity.sessionType,
                GameType.from(activity.whereMainGame).key,
                activity.whereMainGame
            )
            // A bid counts as a duplicate when both digit and session match an existing entry. The
            // first match is merged into rather than adding a second row.
            val duplicateIndex = activity.bidList.indexOfFirst { it.bidDigit == bidModel.bidDigit && it.gameSession == bidModel.gameSession }
            if (duplicateIndex != -1) {
                val existing = activity.bidList[duplicateIndex]
                // Example: an existing 10 points on the same digit plus a new 20 gives 30. The
                // combined 30 is what gets validated, not the new 20 alone.
                val newAmount = bidModel.amount + existing.amount
                val checkFor50x500 = activity.validateTempAmount(activity, newAmount.toString(), activity.gameCategory)
                if (checkFor50x500 == BidPointResult.BID_POINT_VALID) {
                    // Only a valid merged amount is written back. When validation fails, the
                    // existing entry keeps its old amount and the new bid is not added.
                    activity.bidList[duplicateIndex].amount = newAmount
                } else if (!activity.isSubmitting) {
                    activity.isSubmitting = true
                    activity.showEnterAmountAlert(checkFor50x500)
                }
            } else activity.bidList.add(bidModel)

            // Inputs are cleared and focus returns to the first field whether the bid was added,
            // merged or rejected.
            activity.binding.sanGam.closePana.setText("")
            activity.binding.sanGam.pana.setText("")
            activity.binding.sanGam.point.setText("")
            activity.binding.sanGam.closePana.requestFocus()

            activity.updateBidsView()
            // The adapter is nullable; with none attached, the list change is kept but nothing is
            // redrawn here.
            activity.myBidsAdapter?.notifyDataSetChanged()
            Unit
        }
    } ; 2 -> {
        run{
            val activity = subject as HalfSanGamAGameActivity
            val s1 = (payload as StringBuilder).toString()
            val bidModel = BidSubmitGameModel(
                activity.loggerKey,
                activity.providerId,
                activity.gameId,
                activity.pickupDate,
                activity.points,
                s1,
                activity.gameTypeName,
                activity.gameModeName,
                GameType.from(activity.whereMainGame).key,
                activity.whereMainGame
            )
            // Same merge rule as kind 1, applied to this activity's bidEntries and validated
            // against gameType.
            val duplicateIndex = activity.bidEntries.indexOfFirst {
                it.bidDigit == bidModel.bidDigit && it.gameSession == bidModel.gameSession
            }
            if (duplicateIndex != -1) {
                val existing = activity.bidEntries[duplicateIndex]
                val newAmount = bidModel.amount + existing.amount
                val checkFor50x500 = activity.validateTempAmount(activity, newAmount.toString(), activity.gameType)
                if (checkFor50x500 == BidPointResult.BID_POINT_VALID) {
                    activity.bidEntries[duplicateIndex].amount = newAmount
                } else if (!activity.submitInProgress) {
                    activity.submitInProgress = true
                    activity.showEnterAmountAlert(checkFor50x500)
                }
            } else activity.bidEntries.add(bidModel)

            activity.binding.incHalfSanGam.acTvPana.setText("")
            activity.binding.incHalfSanGam.edtCloseDigit.setText("")
            activity.binding.incHalfSanGam.edtPoint.setText("")
            activity.binding.incHalfSanGam.acTvPana.requestFocus()

            activity.refreshBidPanel()
            activity.myBidsAdapter?.notifyDataSetChanged()
            Unit
        }
    } ; 3 -> {
        run{
            val activity = subject as HalfSanGamBGameActivity
            val s1 = (payload as StringBuilder).toString()
            val bidModel =  BidSubmitGameModel(
                activity.deviceId,
                activity.providerId,
                activity.starLineGameId,
                activity.pickupDate,
                activity.points,
                s1,
                activity.gameType,
                activity.session,
                GameType.from(activity.whereMainGame).key,
                activity.whereMainGame
            )
            // Same merge rule again, using this activity's bids list and bidsAdapter.
            val duplicateIndex = activity.bids.indexOfFirst {
                it.bidDigit == bidModel.bidDigit && it.gameSession == bidModel.gameSession
            }
            if (duplicateIndex != -1) {
                val existing = activity.bids[duplicateIndex]
                val newAmount = bidModel.amount + existing.amount
                val checkFor50x500 = activity.validateTempAmount(activity, newAmount.toString(), activity.gameCategory)
                if (checkFor50x500 == BidPointResult.BID_POINT_VALID) {
                    activity.bids[duplicateIndex].amount = newAmount
                } else if (!activity.isSubmitting) {
                    activity.isSubmitting = true
                    activity.showEnterAmountAlert(checkFor50x500)
                }
            } else activity.bids.add(bidModel)

            activity.binding.halfSanGamB.acTvClosePana.setText("")
            activity.binding.halfSanGamB.edtOpenDigit.setText("")
            activity.binding.halfSanGamB.edtPoint.setText("")
            activity.binding.halfSanGamB.acTvClosePana.requestFocus()

            activity.updateBidsView()
            activity.bidsAdapter?.notifyDataSetChanged()
            Unit
        }
    } ; 4 -> {
        val state = argument as androidx.datastore.core.State<*>
        // True only when the current state is Data and its version is not newer than the payload
        // state's version. For example, versions 3 against 3 give true, while 4 against 3 give
        // false; any state that is not Data gives false.
        state is Data<*> && state.version <= (payload as androidx.datastore.core.State<*>).version
    }
    ; 5 -> {
        run {
            val scope = argument as CoroutineScope
            // The !! throws if the scope's context carries no dispatcher.
            val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
            val result = CompletableDeferred<Any?>(null)
            val block = payload as suspend CoroutineScope.() -> Any?
            GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                result.complete(block(this))
            }
            while (!result.isCompleted) {
                try {
                    // This return leaves invoke directly with the block's value. The getCompleted
                    // call below is reached only if the loop ends without returning.
                    return result.await()
                } catch (e: InterruptedException) {
                    // interrupted while waiting: check completion and wait again
                }
            }
            result.getCompleted()
        }
    } ; 6 -> {
        run {
            val model = payload as DashboardGameModel
            val fragment = subject as FragmentGameJackpot
            // Results are applied only while the fragment is attached and its activity is not
            // finishing. Otherwise the model is discarded and onDataLoaded is not called.
            if (fragment.isAdded && !fragment.activityMy.isFinishing) {
                // A status other than 1 adds no games, but onDataLoaded still runs, so the
                // fragment is notified even when its list is unchanged.
                if (model.status == 1)
                    fragment.jackpotList.addAll(model.gameList)
                fragment.onDataLoaded()
            }
            Unit
        }
    } ; 7 -> {
        run {
            val model = payload as DashboardGameModel
            val fragment = subject as FragmentGameMainMarket
            // Same flow as kind 6, except the readiness check is delegated to isFragmentReady.
            if (fragment.isFragmentReady()) {
                if (model.status == 1)
                    fragment.gameList.addAll(model.gameList)
                fragment.onDataLoaded()
            }
            Unit
        }
    } ; 8 -> {
        run {
            val model = payload as DashboardGameModel
            val fragment = subject as FragmentGameStarline
            // Same flow as kind 6, filling starLineList.
            if (fragment.isAdded && !fragment.activityMy.isFinishing) {
                if (model.status == 1)
                    fragment.starLineList.addAll(model.gameList)
                fragment.onDataLoaded()
            }
            Unit
        }
    } ; 9 -> {
        (subject as PackageManager).getApplicationIcon(payload as ApplicationInfo)
    } ; 10 -> {
        run {
            val target = payload as String
            val result = ArrayList<String>()
            // Only codes 12 and 13 are handled; any other code returns an empty list.
            when ((subject as BidGameType).code){
                // contains is a substring test, so every single pana whose text appears anywhere
                // in target is collected. For example, target "1234" would collect both "123" and
                // "234" if both are listed. A pana listed in two groups is added twice.
                12-> PanaGroups.groups.values.forEach { group ->
                    group.singlePanas.forEach { type ->
                        if (target.contains(type)) result.add(type)
                    }
                }
                13-> PanaGroups.groups.values.forEach { group ->
                    group.doublePanas.forEach { type ->
                        if (target.contains(type)) result.add(type)
                    }
                }
            }
            result
        }
    } ;  11 -> {
        run {
            val filteredDigits = ArrayList<String>()
            val gameTypeGlobal = ArrayList<TwoDigitPanelGameModel>()
            var singlePanaId = ""
            var doublePanaId = ""
            var triplePanaId = ""
            val gameIds = subject as ArrayList<GameIdValues>
            // Each id comes from the first entry whose name matches exactly. A name that is
            // missing leaves that id at its initial value.
            if (gameIds.isNotEmpty()) {
                val singlePana = gameIds.firstOrNull { it.name == "Single Pana" }
                if (singlePana != null) singlePanaId = singlePana.id
                val doublePana = gameIds.firstOrNull { it.name == "Double Pana" }
                if (doublePana != null) doublePanaId = doublePana.id
                val triplePana = gameIds.firstOrNull { it.name == "Triple Pana" }
                if (triplePana != null) triplePanaId = triplePana.id
            }
            val input = payload as String
            // Unlike kind 10, this uses exact equality. The result holds one model for each list,
            // in each group, where the input appears, tagged with that list's category id.
            PanaGroups.groups.values.forEach { group ->
                group.singlePanas.forEach {
                    if (input.contentEquals(it)) {
                        filteredDigits.add(it)
                        gameTypeGlobal.add(TwoDigitPanelGameModel(it, singlePanaId))
                    }
                }
                group.doublePanas.forEach {
                    if (input.contentEquals(it))
                        gameTypeGlobal.add(TwoDigitPanelGameModel(it, doublePanaId))
                }
                group.triplePanas.forEach {
                    if (input.contentEquals(it))
                        gameTypeGlobal.add(TwoDigitPanelGameModel(it, triplePanaId))
                }
            }
            gameTypeGlobal
        }
    }
    ; else -> {
        run{
            // Any kind outside 0 to 11 falls here, so an unknown kind is treated as a star line
            // activity update.
            val activity = subject as StarLineGamesActivity
            val response = payload as StarLineGameResponse
            if (!activity.isFinishing && !activity.isDestroyed) {
                // On status 1, games and id values are appended to the existing lists rather than
                // replacing them, so entries from earlier responses remain.
                if (response.status == 1){
                    activity.gameList.addAll(response.starLineGameModel)
                    activity.filteredGames.addAll(response.gameIdValues)
                }
                // The adapter is set up whenever the activity is still alive, even when status is
                // not 1.
                StarLineGamesActivity.setupAdapter(activity)
            }
            Unit
        }
    }
    } )
}
