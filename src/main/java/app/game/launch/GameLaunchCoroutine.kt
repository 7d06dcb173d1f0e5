// SuspendLambda and KotlinNothingValueException are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(InternalCoroutinesApi::class)

package app.game.launch

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.scrollcapture.ScrollCapture
import androidx.datastore.core.SimpleActor
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.DashboardGameModel
import com.tellevel.model.home.starLine.StarLineGameResponse
import com.tellevel.ui.LaunchAppActivity
import com.tellevel.ui.activity.auth.EnterMobileNumberActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.dashboard.home.StarLineGamesActivity
import com.tellevel.ui.fragment.game.FragmentGameJackpot
import com.tellevel.ui.fragment.game.FragmentGameMainMarket
import com.tellevel.ui.fragment.game.FragmentGameStarline
import com.google.gson.Gson
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ChannelSegment
import kotlinx.coroutines.channels.FAILED
import kotlinx.coroutines.channels.SEGMENT_SIZE
import kotlinx.coroutines.channels.SUSPEND
import kotlinx.coroutines.channels.SUSPEND_NO_WAITER
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.getOrCreateCancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import androidx.work.impl.constraints.controllers.ConstraintController
import app.worker.StartupTaskLambda
import viewbinding.AppLogger

// Several merged coroutine bodies; caseIndex selects which one runs.
class GameLaunchCoroutine(
    var capturedValue: Any?,
    val capturedArg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of whichever body runs: 0 before the first step, then set just before each
     * suspending call so that the next invokeSuspend enters the branch that reads that call's
     * outcome. Any other value throws the "resume before invoke" IllegalStateException. Body 9
     * uses two resume points: 1 after a suspended receive and 2 after a suspended consumer call.
     */
    var label: Int = 0

    /**
     * Suspends the caller until the chosen body has parsed the JSON and its update or error block
     * has run.
     */
    companion object {
        /**
         * Runs the game-list body for [fragment] (16 jackpot, 17 main market, 18 starline, else
         * the starline games screen) on [json] in the calling coroutine.
         */
        suspend fun executeJob(json: String, fragment: Any) {
            // Any object that is not one of the three fragments maps to 19. create passes 19
            // through its else branch and invokeSuspend's else branch casts capturedArg to
            // StarLineGamesActivity, so any other type fails there with a ClassCastException.
            val kind = when (fragment) {
                is FragmentGameJackpot -> 16
                is FragmentGameMainMarket -> 17
                is FragmentGameStarline -> 18
                else -> 19
            }
            // The instance built here has no completion and serves only as a factory: invoke calls
            // create, which makes a fresh instance whose completion is the caller's continuation
            // `it`, and runs its first step. If that step returns COROUTINE_SUSPENDED the caller
            // stays suspended until the body finishes and resumes it; otherwise the body's Unit is
            // returned at once and the caller carries on without suspending.
            suspendCoroutineUninterceptedOrReturn<Any?> { GameLaunchCoroutine(json, fragment, null, kind).invoke(null, it) }
        }
    }

    /**
     * Leaves capturedValue null. create uses this form for bodies that either fill capturedValue
     * from create's value or, like body 9, store their own state there.
     */
    constructor(capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, capturedArg, completion, caseIndex)

    /**
     * Builds a new instance with label 0 for every start, so the instance invoke is called on is
     * never itself run and can be started again. The index decides which fields carry over, and
     * create never changes the body except through its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val typedCompletion = completion as Continuation<Any?>
        return when (caseIndex) {
            // These bodies take both fields from this instance. For 16, 17 and 18 that is the JSON
            // string and the fragment passed by executeJob.
            0, 1, 3, 6, 8, 11, 12, 13, 14, 16, 17, 18 ->
                GameLaunchCoroutine(capturedValue, capturedArg, typedCompletion, caseIndex)
            // Here the value given to create becomes capturedValue. For body 10 it is the
            // CoroutineScope, for body 7 the value to emit, for body 4 the ProducerScope and for
            // body 5 the FlowCollector.
            2, 4, 5, 7, 10, 15 -> {
                val block = GameLaunchCoroutine(capturedArg, typedCompletion, caseIndex)
                block.capturedValue = value
                block
            }
            // Body 9 starts with capturedValue null because it keeps the current consumer there
            // between suspensions.
            9 -> GameLaunchCoroutine(capturedArg, typedCompletion, 9)
            else -> GameLaunchCoroutine(capturedValue, capturedArg, typedCompletion, 19)
        }
    }

    /**
     * p1 is the value handed to create and p2 the continuation the body completes into. The fresh
     * block's first step runs with a Unit success as its incoming result, so the return is either
     * COROUTINE_SUSPENDED or the body's finished result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as GameLaunchCoroutine
        // Body 1 can only return COROUTINE_SUSPENDED or throw, so its return value is dropped. An
        // exception from its first step still propagates out of invoke.
        if (caseIndex == 1) {
            // This body never completes normally.
            block.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        // Every other body's first-step result goes straight back to the caller:
        // COROUTINE_SUSPENDED, Unit, or a value such as body 2's ChannelResult or body 8's action
        // result.
        return block.invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches first on caseIndex and then on label. Each getOrThrow on result rethrows a
     * failure delivered by the resumed call, so an exception from a suspended step enters the body
     * at the point where that step's outcome is read.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Waits for the Recomposer to finish, then detaches it from the View.
            0 -> {
                val composer = capturedValue as Recomposer
                val view = capturedArg as View
                // Holds an exception from join so that the cleanup below still runs before the
                // exception is rethrown.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        // At label 0 the result is the Unit that invoke passes in; getOrThrow only
                        // throws if the body was started with a failure.
                        result.getOrThrow()
                        try {
                            label = 1
                            // label is set before the call, so a later resume with join's outcome
                            // lands in branch 1.
                            if (callSuspend(this) { composer.join() } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Resumed after a suspended join: result carries join's outcome, and a failure
                    // there, cancellation included since Throwable is caught, is held for after
                    // the cleanup.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The composition-context tag is cleared only if view.compositionContext still
                // returns this composer, so a context set afterwards is left alone; this runs on
                // success and on failure.
                if (view.compositionContext === composer) {
                    view.compositionContext = null
                }
                if (failure != null) {
                    // Rethrown only after the compositionContext check above, so the tag is
                    // cleared or kept the same way whether join succeeded or failed.
                    throw failure
                }
                return Unit
            }
            // Mirrors a StateFlow of floats into the MotionDurationScaleImpl for as long as the
            // collection lasts.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow: Flow<Float> = capturedValue as StateFlow<Float>
                        // Each emitted value is written straight into scaleFactor: an emission of
                        // 0.5 sets scaleFactor to 0.5. The latest value always wins, since
                        // StateFlow delivers only the current value.
                        val collector = (capturedArg as MotionDurationScaleImpl).let { scale -> FlowCollector<Float> { scale.scaleFactor = it } }
                        label = 1
                        // StateFlow.collect does not return normally; it ends only by throwing,
                        // for example on cancellation, and that exception surfaces through
                        // getOrThrow in branch 1.
                        if (callSuspend(this) { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if collect returned normally, which a StateFlow collection does not
                // do, so the body ends with KotlinNothingValueException rather than a value.
                throw KotlinNothingValueException()
            }
            2 -> {
                // Sends Unit and wraps the outcome, success or failure, as a channel result.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The channel comes from capturedArg; the value create put in
                        // capturedValue is not read by this body.
                        val channel = capturedArg as SendChannel<Unit>
                        try {
                            label = 1
                            if (callSuspend(this) { channel.send(Unit) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Because Throwable is caught, a closed channel or a cancellation during send is
                // returned as a closed ChannelResult holding that exception instead of being
                // thrown. A send that completes gives ChannelResult.success(Unit).
                val outcome: Any? = if (failure == null) ChannelResult.success(Unit) else ChannelResult.closed<Unit>(failure)
                return outcome
            }
            // Scrolls back by the tracked amount, then ends the capture session and runs the
            // callback.
            3 -> {
                val task = capturedValue as ComposeScrollCaptureCallback
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scroll amount is read inside the call block, when scrollBy starts,
                        // not when the body was created.
                        val animator = task.scrollTracker
                        label = 1
                        // The target is the negation of animator.scrollAmount: for 12.5 this
                        // passes -12.5.
                        if (callSuspend(this) { animator.scrollBy(0.0f - animator.scrollAmount) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only after scrollBy has completed. A failure from scrollBy is thrown by
                // getOrThrow in branch 1, which skips both onSessionEnded and the callback.
                val stateHolder = task.listener as ScrollCapture
                stateHolder.onSessionEnded()
                val callback = capturedArg as Runnable
                callback.run()
                return Unit
            }
            // Forwards a ChannelFlow's values into a ProducerScope.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The ProducerScope is the value create received as p1; the source flow
                        // comes from capturedArg.
                        val producer = capturedValue as ProducerScope<Any?>
                        val source = capturedArg as ChannelFlow<Any?>
                        label = 1
                        // Suspends until the source has sent all its values to the producer from
                        // create.
                        if (callSuspend(this) { source.collect(SendingCollector(producer)) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the ChannelFlow in capturedArg into the FlowCollector given to create.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = capturedValue as FlowCollector<Any?>
                        val source = capturedArg as ChannelFlow<Any?>
                        label = 1
                        // The collector comes from create; the body ends when the source's
                        // collection returns.
                        if (callSuspend(this) { source.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects a flow into a collector, both taken from this instance by create, and
            // completes when the flow does.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = capturedValue as Flow<Any?>
                        val collector = capturedArg as FlowCollector<Any?>
                        label = 1
                        if (callSuspend(this) { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits one value, the one create received as p1: invoke("x", cont) emits "x" into the
            // collector from capturedArg.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = capturedValue
                        val collector = capturedArg as FlowCollector<Any?>
                        label = 1
                        // If emit suspends, the body finishes in branch 1 once the collector has
                        // taken the value; an exception thrown by the collector comes back through
                        // getOrThrow there.
                        if (callSuspend(this) { collector.emit(value) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the stored two-argument suspend action on a Data wrapper's value.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = capturedValue as Function2<Any?, Any?, Any?>
                        // The value is read from the Data object once, at the start; later changes
                        // to the wrapper are not seen by the action.
                        val value = (capturedArg as androidx.datastore.core.Data<Any?>).value
                        label = 1
                        // The action gets this body as its continuation, and its return,
                        // COROUTINE_SUSPENDED or a finished value, is this body's return. On a
                        // later resume, branch 1 returns the delivered value as the body's result.
                        return action.invoke(value, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Drains an actor's message queue: it receives a message, hands it to the actor's
            // consumer and decrements remainingMessages, and returns Unit when the count reaches
            // 0.
            9 -> {
                val actor = capturedArg as SimpleActor<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Checked only on the first step: at least one message must be counted as
                        // pending before draining starts, otherwise the body throws "Check
                        // failed."
                        if (actor.remainingMessages.get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // Resumed after a receive that suspended: result is the message, and the
                        // consumer saved before the receive is taken back from capturedValue.
                        val consumer = capturedValue as Function2<Any?, Any?, Any?>
                        val message = result.getOrThrow()
                        capturedValue = null
                        label = 2
                        if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // The count drops once per consumed message: with 3 pending this leaves 2
                        // and the loop below receives again; with 1 pending it reaches 0 and the
                        // body returns Unit.
                        if (actor.remainingMessages.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    // Resumed after the consumer itself suspended; its outcome is only checked for
                    // failure before the count is decremented.
                    2 -> {
                        result.getOrThrow()
                        if (actor.remainingMessages.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Receives and consumes queued messages until none remain; the receive is written out inline.
                consume@ while (true) {
                    // ensureActive runs with the actor's context at the top of every pass, before the
                    // consumer and queue are reloaded.
                    actor.scope.coroutineContext.ensureActive()
                    // The consumer and queue are read from the actor again on every pass rather
                    // than kept from the previous message.
                    val consumer = actor.consumeMessage as Function2<Any?, Any?, Any?>
                    val queue = actor.messageQueue as BufferedChannel<Any?>
                    // Saved so that, if the receive below suspends, branch 1 can find the consumer
                    // when the message arrives.
                    capturedValue = consumer
                    // Set before the receive attempt, so a waiter that resumes with a message
                    // enters branch 1.
                    label = 1
                    val receivers = queue.receivers
                    val receiveSegment = queue.receiveSegment
                    var segment = receiveSegment.value
                    while (!queue.isClosedForReceive) {
                        // Each attempt claims its own index atomically, and the index fixes both
                        // segment and cell. With a segment size S, index n is segment n / S, cell
                        // n % S: if S were 32, index 70 would be segment 2, cell 6.
                        val index = receivers.getAndIncrement()
                        val segmentSize = SEGMENT_SIZE
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.id != segmentId) {
                            // A null from findSegmentReceive means this index can't be used; the loop claims
                            // a fresh index rather than reusing this one.
                            segment = queue.findSegmentReceive(segmentId, segment) ?: continue
                        }
                        // The first try passes no waiter. It gives an element directly,
                        // SUSPEND_NO_WAITER when the cell has nothing yet, or FAILED when the cell
                        // cannot be used. SUSPEND is not expected without a waiter, hence the
                        // throw below.
                        var received = queue.updateCellReceive(segment, cell, index, null)
                        val suspendMarker = SUSPEND
                        if (received === suspendMarker) {
                            throw IllegalStateException("unexpected")
                        }
                        val failedMarker = FAILED
                        // On failedMarker this index is abandoned and the outer loop tries the
                        // next one, calling segment.cleanPrev() first only if index is below queue.sendersCounter.
                        if (received !== failedMarker) {
                            // Nothing to take yet, so a cancellable waiter is prepared and the
                            // same cell is tried again with it.
                            if (received === SUSPEND_NO_WAITER) {
                                val onUndelivered = queue.onUndeliveredElement
                                // Built from this continuation's intercepted form, so resuming the
                                // waiter goes through the context's dispatcher.
                                val waiter = getOrCreateCancellableContinuation(this.intercepted())
                                try {
                                    // The second try on the same index and cell, now able to park
                                    // the waiter.
                                    val value = queue.updateCellReceive(segment, cell, index, waiter)
                                    // suspendMarker here means the waiter is now parked in the
                                    // cell; invokeOnCancellation records where, and the receive completes
                                    // later through the waiter.
                                    if (value === suspendMarker) {
                                        waiter.invokeOnCancellation(segment, cell)
                                    } else if (value === failedMarker) {
                                        // The cell failed while the waiter was being offered, so
                                        // receiving restarts from a fresh index with the waiter,
                                        // until a value arrives, the waiter parks, or queue.isClosedForReceive
                                        // ends it with queue.receiveException as the failure.
                                        if (index < queue.sendersCounter) {
                                            segment.cleanPrev()
                                        }
                                        var retrySegment = receiveSegment.value
                                        while (true) {
                                            if (queue.isClosedForReceive) {
                                                // The queue closed while retrying, so the waiter
                                                // completes with the queue's receive exception. That
                                                // failure reaches this body either from getResult
                                                // below or through getOrThrow in branch 1.
                                                waiter.resumeWith(Result.failure(queue.receiveException))
                                                break
                                            }
                                            val retryIndex = receivers.getAndIncrement()
                                            val retrySegmentSize = SEGMENT_SIZE
                                            val retryId = retryIndex / retrySegmentSize
                                            val retryCell = (retryIndex % retrySegmentSize).toInt()
                                            if (retrySegment.id != retryId) {
                                                retrySegment = queue.findSegmentReceive(retryId, retrySegment) ?: continue
                                            }
                                            val retryValue = queue.updateCellReceive(retrySegment, retryCell, retryIndex, waiter)
                                            if (retryValue === SUSPEND) {
                                                // Parked in the retry cell; cancellation handling is
                                                // tied to that segment and cell, not the first one.
                                                waiter.invokeOnCancellation(retrySegment, retryCell)
                                                break
                                            }
                                            if (retryValue === FAILED) {
                                                if (retryIndex < queue.sendersCounter) {
                                                    retrySegment.cleanPrev()
                                                }
                                                continue
                                            }
                                            if (retryValue === SUSPEND_NO_WAITER) {
                                                throw IllegalStateException("unexpected")
                                            }
                                            // A value was taken on retry, so earlier segments are
                                            // released before the waiter is resumed with it.
                                            retrySegment.cleanPrev()
                                            // The cancellation handler is passed only when the queue's
                                            // onUndelivered is set; otherwise null goes in its
                                            // place.
                                            waiter.resume(retryValue, if (onUndelivered != null) { cause: Throwable, element: Any?, context: CoroutineContext -> queue.onCancellationImplDoNotCall(cause, element, context) } else null)
                                            break
                                        }
                                    } else {
                                        // An element arrived between the two tries, so the waiter
                                        // is resumed at once with it.
                                        segment.cleanPrev()
                                        waiter.resume(value, if (onUndelivered != null) { cause: Throwable, element: Any?, context: CoroutineContext -> queue.onCancellationImplDoNotCall(cause, element, context) } else null)
                                    }
                                } catch (e: Throwable) {
                                    // Any throw while the waiter is registered runs waiter.releaseClaimedReusableContinuation()
                                    // before propagating, so the exception is not swallowed.
                                    waiter.releaseClaimedReusableContinuation()
                                    throw e
                                }
                                // Either the message, when the waiter was already resumed, or
                                // COROUTINE_SUSPENDED, when it is still parked in a cell.
                                received = waiter.getResult()
                            } else {
                                // A direct receive with no waiter only releases earlier segments;
                                // received already holds the message.
                                segment.cleanPrev()
                            }
                            // The message will arrive later through the waiter, and the body
                            // resumes in branch 1 with it.
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The consumer reference is dropped before calling it, so it isn't
                            // held across the consumer's own suspension; it is reloaded from
                            // actor.consumeMessage on the next pass.
                            capturedValue = null
                            label = 2
                            // If the consumer suspends, the body resumes in branch 2, which does
                            // the same decrement-and-check as below.
                            if (consumer.invoke(received, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            if (actor.remainingMessages.decrementAndGet() == 0) {
                                return Unit
                            }
                            // Starts the next pass, which checks for cancellation again before the
                            // next receive.
                            continue@consume
                        }
                        if (index < queue.sendersCounter) {
                            segment.cleanPrev()
                        }
                    }
                    // Leaving the inner loop means queue.isClosedForReceive became true before a message was
                    // received; the body then fails with queue.receiveException rather than returning.
                    throw queue.receiveException
                }
            }
            // Waits the activity's launch delay, then opens one of two login screens and finishes
            // the activity.
            10 -> {
                val activity = capturedArg as LaunchAppActivity
                val TAG = activity.logTag
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope is the receiver that create took from p1.
                        scope = capturedValue as CoroutineScope
                        AppLogger.f(TAG, "Starting launch delay...")
                        val delayTime2 = activity.launchDelay
                        // Kept in capturedValue because branch 1 needs the scope after the delay
                        // resumes.
                        capturedValue = scope
                        label = 1
                        // delay is cancellable: if the scope is cancelled during the wait,
                        // getOrThrow in branch 1 throws CancellationException and no screen is
                        // opened.
                        if (callSuspend(this) { delay(delayTime2) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = capturedValue as CoroutineScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Navigation runs only if the scope has no job or the job is active; otherwise the
                // body ends here and the activity stays open.
                val job = scope.coroutineContext[Job]
                if (job == null || job.isActive) {
                    AppLogger.f(TAG, "Running Coroutine Login Check")
                    // TextUtils.isEmpty treats null and "" the same. A non-empty value opens
                    // MPinLoginActivity with KEY_WHERE_FROM 10 and the launching intent's extras;
                    // an empty or null one opens EnterMobileNumberActivity with KEY_WHERE_FROM 1
                    // and no copied extras.
                    if (!TextUtils.isEmpty(AppLogger.getSavedMobileNumber(activity))) {
                        val intent = Intent(activity, MPinLoginActivity::class.java)
                        intent.putExtra("KEY_WHERE_FROM", 10)
                        // If the launching intent has no extras, nothing is copied and only
                        // KEY_WHERE_FROM is sent.
                        activity.getIntent().getExtras()?.let { intent.putExtras(it) }
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, EnterMobileNumberActivity::class.java)
                        intent.putExtra("KEY_WHERE_FROM", 1)
                        activity.startActivity(intent)
                    }
                    // Called after either startActivity, which removes this activity from the back
                    // stack, so backing out of the opened screen does not return to it.
                    activity.finish()
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Both the scope wrapper and the LiveData come from this instance, copied
                        // over by create.
                        val m = (capturedValue as androidx.lifecycle.LiveDataScopeImpl<Any?>).target
                        val response = capturedArg as androidx.lifecycle.LiveData<Any?>
                        label = 1
                        // Same direct return as body 8: the result of m.emitSource is this body's result.
                        return callSuspend(this) { m.emitSource(response) }
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs Room's invalidation notification and calls onDone exactly once on every path:
            // success, a failure on the first step, a failure delivered on resume, and a result
            // that is not a Set.
            12 -> {
                val onDone = capturedArg as Function0<*>
                var loaded: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // The cast sits inside the try, so a wrong type in capturedValue also
                            // runs onDone before propagating.
                            val store = capturedValue as androidx.room.TriggerBasedInvalidationTracker
                            // The reflected method receives this body as its continuation, so if
                            // it suspends the body resumes in branch 1. Reflection failures such
                            // as a missing method are caught below as well and run onDone.
                            label = 1
                            // notifyInvalidation: library private member of Room's TriggerBasedInvalidationTracker, reached by reflection.
                            loaded = try { store.javaClass.getDeclaredMethod("notifyInvalidation", Continuation::class.java).apply { isAccessible = true }.invoke(store, this) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // The delivered value is kept so that the Set check below covers the
                            // resumed path too.
                            loaded = result.getOrThrow()
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // A result that is not a Set fails with ClassCastException, after onDone has
                    // run.
                    loaded as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                // Reached only when the result is a Set; the set itself is not used further.
                onDone.invoke()
                return Unit
            }
            // Runs the stored action on capturedArg, checked against Room's pooled connection
            // class.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = capturedValue as Function2<Any?, Any?, Any?>
                        // PooledConnectionImpl: library private class of Room's androidx.room.coroutines, cast by reflection.
                        val entry = Class.forName("androidx.room.coroutines.PooledConnectionImpl").cast(capturedArg)
                        label = 1
                        // Same direct return as body 8: the action's return, suspended or
                        // finished, is this body's return.
                        return action.invoke(entry, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs the stored action on the element held by an ObjectRef.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = capturedValue as Function2<Any?, Any?, Any?>
                        // The element is read once, when the body starts; an element set on the
                        // ref afterwards is not passed.
                        val message = (capturedArg as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element
                        label = 1
                        // Same direct return as body 8, with the ref's element as the argument.
                        return action.invoke(message, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Parses the JSON into a DashboardGameModel on the current thread, then runs the
            // update block on Dispatchers.Main. On any Exception it instead runs an error block
            // there.
            16 -> {
                val fragment = capturedArg as FragmentGameJackpot
                // Collects an Exception from parsing or from the update block. Errors that are not
                // Exceptions are not caught and propagate directly.
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val json = capturedValue as String
                            // Malformed JSON makes Gson throw an Exception here, so the update
                            // block is skipped and only the error path runs.
                            val game = Gson().fromJson(json, DashboardGameModel::class.java)
                            val dispatcher = Dispatchers
                            val mainDispatcher = Dispatchers.Main
                            val updateBlock = androidx.lifecycle.GameSuspendTask(fragment, game, 6)
                            label = 1
                            // withContext suspends this body until the update block finishes on
                            // the main dispatcher. The block's exception then comes back as result
                            // and is caught in branch 1.
                            if (callSuspend(this) { withContext(mainDispatcher, updateBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Resumed after the error block: only its failure is rethrown; otherwise the
                    // body returns Unit.
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any failure is logged and the error block is run on the main dispatcher;
                // failures in the error block itself are not caught.
                if (failure != null) {
                    failure.printStackTrace()
                    val dispatcher2 = Dispatchers
                    val mainDispatcher2 = Dispatchers.Main
                    val showErrorBlock = StartupTaskLambda(fragment, 2)
                    // label 2 before the error block, so a resume after it enters branch 2 rather
                    // than repeating the failure handling.
                    label = 2
                    if (callSuspend(this) { withContext(mainDispatcher2, showErrorBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Same steps as body 16 for FragmentGameMainMarket, with its own update block and
            // error block.
            17 -> {
                val fragment = capturedArg as FragmentGameMainMarket
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val json = capturedValue as String
                            val game = Gson().fromJson(json, DashboardGameModel::class.java)
                            val dispatcher = Dispatchers
                            val mainDispatcher = Dispatchers.Main
                            val updateBlock = androidx.lifecycle.GameSuspendTask(fragment, game, 7)
                            label = 1
                            if (callSuspend(this) { withContext(mainDispatcher, updateBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val dispatcher2 = Dispatchers
                    val mainDispatcher2 = Dispatchers.Main
                    val showErrorBlock = StartupTaskLambda(fragment, 3)
                    label = 2
                    if (callSuspend(this) { withContext(mainDispatcher2, showErrorBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Same steps as body 16 for FragmentGameStarline, with its own update block and error
            // block.
            18 -> {
                val fragment = capturedArg as FragmentGameStarline
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val json = capturedValue as String
                            val game = Gson().fromJson(json, DashboardGameModel::class.java)
                            val dispatcher = Dispatchers
                            val mainDispatcher = Dispatchers.Main
                            val updateBlock = androidx.lifecycle.GameSuspendTask(fragment, game, 8)
                            label = 1
                            if (callSuspend(this) { withContext(mainDispatcher, updateBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val dispatcher2 = Dispatchers
                    val mainDispatcher2 = Dispatchers.Main
                    val showErrorBlock = StartupTaskLambda(fragment, 4)
                    label = 2
                    if (callSuspend(this) { withContext(mainDispatcher2, showErrorBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Reached for caseIndex 19, which create gives to every index it does not list,
                // and for any index without its own branch here. It parses a StarLineGameResponse
                // instead of a DashboardGameModel, but otherwise follows body 16's steps.
                val activity = capturedArg as StarLineGamesActivity
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val json = capturedValue as String
                            // A parse failure skips the update block and leads to the error block
                            // built for the activity.
                            val response: StarLineGameResponse = Gson().fromJson(json, StarLineGameResponse::class.java)
                            val dispatcher = Dispatchers
                            val mainDispatcher = Dispatchers.Main
                            val updateBlock = androidx.lifecycle.GameSuspendTask(activity, response, 12)
                            label = 1
                            if (callSuspend(this) { withContext(mainDispatcher, updateBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    failure.printStackTrace()
                    val dispatcher2 = Dispatchers
                    val mainDispatcher2 = Dispatchers.Main
                    // This error block takes the activity rather than a fragment, and its failure
                    // is rethrown from branch 2.
                    val showErrorBlock = StartupTaskLambda(activity, 5)
                    label = 2
                    if (callSuspend(this) { withContext(mainDispatcher2, showErrorBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}

/** Runs [call] with [completion] as its continuation, the way the compiled body calls a suspend function. */
private fun callSuspend(completion: Continuation<Any?>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(completion)
