// SuspendLambda and KotlinNothingValueException are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.game.launch

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.f3_2
import androidx.compose.runtime.l2_2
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
import app.game.launch.u2_2
import app.game.launch.x1_2
import app.game.launch.z2
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several merged coroutine bodies; caseIndex selects which one runs.
class GameLaunchCoroutine(
    var capturedValue: Any?,
    val capturedArg: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * label records which suspension point to resume at; it is set before each suspending call so
     * that resumption lands in the matching branch, and any other value throws.
     */
    var label: Int = 0

    /**
     * capturedValue starts null here; create or the body fills it in later.
     */
    constructor(capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, capturedArg, completion, caseIndex)

    /**
     * Receiver-taking bodies (2, 4, 5, 7, 10, 15) store the value handed to create in
     * capturedValue; the others copy the captured pair, 9 starts with capturedValue null, and any
     * unlisted index becomes 19.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val typedCompletion = completion as Continuation<Any?>
        return when (caseIndex) {
            0, 1, 3, 6, 8, 11, 12, 13, 14, 16, 17, 18 ->
                GameLaunchCoroutine(capturedValue, capturedArg, typedCompletion, caseIndex)
            2, 4, 5, 7, 10, 15 -> {
                val block = GameLaunchCoroutine(capturedArg, typedCompletion, caseIndex)
                block.capturedValue = value
                block
            }
            9 -> GameLaunchCoroutine(capturedArg, typedCompletion, 9)
            else -> GameLaunchCoroutine(capturedValue, capturedArg, typedCompletion, 19)
        }
    }

    /**
     * Each call runs on a fresh copy from create, so this instance's label is never advanced by
     * invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as GameLaunchCoroutine
        if (caseIndex == 1) {
            // This body never completes normally.
            block.invokeSuspend(Result.success(Unit))
            // Body 1 either suspends or throws, so the invoke result is always reported as
            // suspended.
            return COROUTINE_SUSPENDED
        }
        return block.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val composer = capturedValue as l2_2
                val view = capturedArg as View
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            if (ji.l_2.g(composer.t, androidx.compose.runtime.n2_2(2, null, 0), this) === COROUTINE_SUSPENDED) {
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
                // The composition-context tag is cleared only if z2.b(view) still returns this
                // composer, so a context set afterwards is left alone; this runs on success and on
                // failure.
                if (z2.b(view) === composer) {
                    view.setTag(R.id_2.androidx_compose_ui_view_composition_context, null)
                }
                // The failure is rethrown only after the tag cleanup, so the cleanup is not
                // skipped.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow: ji.i_2 = capturedValue as ji.g1_2
                        val collector = u2_2(capturedArg as x1_2, 0)
                        label = 1
                        if (flow.b(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            2 -> {
                // Sends Unit and wraps the outcome, success or failure, as a channel result.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val channel = capturedArg as ii.y_2
                        try {
                            label = 1
                            if (channel.f(Unit, this) === COROUTINE_SUSPENDED) {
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
                // A failure from either the first call or the resume is turned into a result value
                // here instead of being thrown.
                val outcome: Any? = if (failure == null) Unit else ii.n_2.a(failure)
                return ii.p_2(outcome)
            }
            3 -> {
                val task = capturedValue as j1.e_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animator = task.f
                        label = 1
                        // The target is the negation of animator.c: for c = 12.5 this passes
                        // -12.5.
                        if (animator.a(0.0f - animator.c, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The state is set to false and the callback run only after the animation call
                // returns; if it throws, neither happens.
                val stateHolder = (task.c as j1.k_2).a
                (stateHolder as f3_2).setValue(false)
                val callback = capturedArg as Runnable
                callback.run()
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = capturedValue as ii.v_2
                        val source = capturedArg as ki.d_2
                        label = 1
                        // Suspends until source.c returns, with the producer from create as the
                        // argument.
                        if (source.c(producer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = capturedValue as ji.j_2
                        val source = capturedArg as ki.e_2
                        label = 1
                        // The collector comes from create; the body ends when source.g returns.
                        if (source.g(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = capturedValue as ji.i_2
                        val collector = capturedArg as ki.y_2
                        label = 1
                        if (flow.b(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = capturedValue
                        val collector = capturedArg as ji.j_2
                        label = 1
                        // The emitted value is the one handed to create, not a copied capture.
                        if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = capturedValue as Function2<Any?, Any?, Any?>
                        val value = (capturedArg as n3.d_2).b
                        label = 1
                        // The action's result is returned directly; if it suspends, resumption at
                        // label 1 returns the resumed value as this body's result.
                        return action.invoke(value, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                val actor = capturedArg as n3.r1_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The loop is only entered with a positive counter; zero or below fails
                        // the check before anything is received.
                        if (actor.d.a.get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        // Resuming at label 1 means a receive suspended; the resumed value is the
                        // message, and the consumer was kept in capturedValue across the
                        // suspension.
                        val consumer = capturedValue as Function2<Any?, Any?, Any?>
                        val message = result.getOrThrow()
                        capturedValue = null
                        label = 2
                        if (consumer.invoke(message, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Same stop rule as the inline path: stop only when this decrement reaches
                        // zero.
                        if (actor.d.a.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        result.getOrThrow()
                        if (actor.d.a.decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Receives and consumes queued messages until none remain; the receive is written out inline.
                consume@ while (true) {
                    // gi.b0_2.p runs with the actor's context at the top of every pass, before the
                    // consumer and queue are reloaded.
                    gi.b0_2.p(actor.a.getCoroutineContext())
                    val consumer = actor.b
                    val queue = actor.c
                    capturedValue = consumer
                    label = 1
                    val receivers = ii.c_2.l
                    val receiveSegment = ii.c_2.p
                    var segment = receiveSegment.get(queue) as ii.q_2
                    // Each pass claims the next receive index; the index is split into a segment
                    // id and a cell in it. For example, with a segment size of 32, index 70 maps
                    // to segment 2, cell 6.
                    while (!queue.z()) {
                        val index = receivers.getAndIncrement(queue)
                        val segmentSize = ii.g_2.b
                        val segmentId = index / segmentSize
                        val cell = (index % segmentSize).toInt()
                        if (segment.k != segmentId) {
                            // A null from queue.p means this index can't be used; the loop claims
                            // a fresh index rather than reusing this one.
                            segment = queue.p(segmentId, segment) ?: continue
                        }
                        var received = queue.J(segment, cell, index, null)
                        val suspendMarker = ii.g_2.m
                        // No waiter was passed on this first attempt, so this marker can't
                        // legitimately come back here; getting it is treated as a broken state.
                        if (received === suspendMarker) {
                            throw IllegalStateException("unexpected")
                        }
                        val failedMarker = ii.g_2.o
                        // On failedMarker this index is abandoned and the outer loop tries the
                        // next one, calling segment.b() first only if index is below queue.w().
                        if (received !== failedMarker) {
                            // On this marker nothing is ready yet: a waiter built from this
                            // coroutine's intercepted continuation is offered to the same cell in
                            // a second attempt.
                            if (received === ii.g_2.n) {
                                val onUndelivered = queue.j
                                val waiter = com.bumptech.glide.f_2.A(this.intercepted())
                                try {
                                    val value = queue.J(segment, cell, index, waiter)
                                    // suspendMarker here means the waiter is now parked in the
                                    // cell; waiter.b records where, and the receive completes
                                    // later through the waiter.
                                    if (value === suspendMarker) {
                                        waiter.b(segment, cell)
                                    } else if (value === failedMarker) {
                                        // The cell failed while the waiter was being offered, so
                                        // receiving restarts from a fresh index with the waiter,
                                        // until a value arrives, the waiter parks, or queue.z()
                                        // ends it with queue.u() as the failure.
                                        if (index < queue.w()) {
                                            segment.b()
                                        }
                                        var retrySegment = receiveSegment.get(queue) as ii.q_2
                                        while (true) {
                                            if (queue.z()) {
                                                waiter.resumeWith(Result.failure(queue.u()))
                                                break
                                            }
                                            val retryIndex = receivers.getAndIncrement(queue)
                                            val retrySegmentSize = ii.g_2.b
                                            val retryId = retryIndex / retrySegmentSize
                                            val retryCell = (retryIndex % retrySegmentSize).toInt()
                                            if (retrySegment.k != retryId) {
                                                retrySegment = queue.p(retryId, retrySegment) ?: continue
                                            }
                                            val retryValue = queue.J(retrySegment, retryCell, retryIndex, waiter)
                                            if (retryValue === ii.g_2.m) {
                                                waiter.b(retrySegment, retryCell)
                                                break
                                            }
                                            if (retryValue === ii.g_2.o) {
                                                if (retryIndex < queue.w()) {
                                                    retrySegment.b()
                                                }
                                                continue
                                            }
                                            // The retries pass the waiter, so this marker must not
                                            // be returned here.
                                            if (retryValue === ii.g_2.n) {
                                                throw IllegalStateException("unexpected")
                                            }
                                            retrySegment.b()
                                            // queue.h() is passed only when the queue's
                                            // onUndelivered is set; otherwise null goes in its
                                            // place.
                                            waiter.c(if (onUndelivered != null) queue.h() else null, retryValue)
                                            break
                                        }
                                    } else {
                                        segment.b()
                                        waiter.c(if (onUndelivered != null) queue.h() else null, value)
                                    }
                                } catch (e: Throwable) {
                                    // Any throw while the waiter is registered runs waiter.C()
                                    // before propagating, so the exception is not swallowed.
                                    waiter.C()
                                    throw e
                                }
                                // The waiter's result is either a value already delivered or
                                // COROUTINE_SUSPENDED; in the second case the value arrives on
                                // resume at label 1.
                                received = waiter.s()
                            } else {
                                segment.b()
                            }
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The consumer reference is dropped before calling it, so it isn't
                            // held across the consumer's own suspension; it is reloaded from
                            // actor.b on the next pass.
                            capturedValue = null
                            label = 2
                            if (consumer.invoke(received, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The counter is decremented once per consumed message; reaching zero
                            // ends the loop, otherwise the next message is received.
                            if (actor.d.a.decrementAndGet() == 0) {
                                return Unit
                            }
                            continue@consume
                        }
                        if (index < queue.w()) {
                            segment.b()
                        }
                    }
                    // Leaving the inner loop means queue.z() became true before a message was
                    // received; the body then fails with queue.u() rather than returning.
                    throw queue.u()
                }
            }
            10 -> {
                val activity = capturedArg as LaunchAppActivity
                val TAG = activity.logTag
                val scope: gi.y_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope comes from create and is kept in capturedValue across the
                        // delay, since locals don't survive suspension.
                        scope = capturedValue as gi.y_2
                        ii.l_2.f(TAG, "Starting launch delay...")
                        val delayTime2 = activity.launchDelay
                        capturedValue = scope
                        label = 1
                        if (gi.b0_2.k(delayTime2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = capturedValue as gi.y_2
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Navigation runs only if the scope has no job or job.d() is true; otherwise the
                // body ends here and the activity stays open.
                val job = scope.getCoroutineContext().get(gi.c1_2.i) as gi.d1_2?
                if (job == null || job.d()) {
                    ii.l_2.f(TAG, "Running Coroutine Login Check")
                    // TextUtils.isEmpty treats null and "" alike, so both go to mobile-number
                    // entry.
                    if (!TextUtils.isEmpty(ii.l_2.g0(activity))) {
                        val intent = Intent(activity, MPinLoginActivity::class.java)
                        intent.putExtra("KEY_WHERE_FROM", 10)
                        // Only the MPin route forwards the launching intent's extras.
                        gi.b0_2.U(intent, activity.getIntent().getExtras())
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, EnterMobileNumberActivity::class.java)
                        intent.putExtra("KEY_WHERE_FROM", 1)
                        activity.startActivity(intent)
                    }
                    // The launcher is finished after either route so it isn't left on the back
                    // stack.
                    activity.finish()
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val m = (capturedValue as q1.i_2).m
                        val response = capturedArg as q1.q_2
                        label = 1
                        // Same direct return as body 8: the result of m.b is this body's result.
                        return m.b(response, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                // onDone runs exactly once on every path: on load failure, on a failed resume, on
                // a non-Set result and on success, each time before any rethrow.
                val onDone = capturedArg as Function0<*>
                var loaded: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val store = capturedValue as r4.q0_2
                            label = 1
                            loaded = r4.q0_2.b(store, this)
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
                            loaded = result.getOrThrow()
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // The loaded value must be a Set; it isn't used further, but a failed cast
                    // still runs onDone and then propagates.
                    loaded as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = capturedValue as Function2<Any?, Any?, Any?>
                        val entry = capturedArg as t4.q_2
                        label = 1
                        // Same direct return as body 8, with the entry as the argument.
                        return action.invoke(entry, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = capturedValue as Function2<Any?, Any?, Any?>
                        val message = (capturedArg as kotlin.jvm.internal.c0_2).i
                        label = 1
                        // Same direct return as body 8, with field i as the argument.
                        return action.invoke(message, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = capturedValue as ii.v_2
                        val stateExtractor = capturedArg as v5.b_2
                        val wrapper = v5.a_2(stateExtractor, producer)
                        val state = stateExtractor.a
                        // Registration and the first read of state.e happen under state.c's lock,
                        // so a wrapper can't miss a state computed by another registration.
                        synchronized(state.c) {
                            // A wrapper already in the set adds nothing and is not given the
                            // current state.
                            if (!state.d.add(wrapper)) {
                                return@synchronized
                            }
                            // Only the first registered wrapper causes state.e to be computed and
                            // state.c() to be called; later ones just receive the stored state.
                            if (state.d.size == 1) {
                                state.e = state.a()
                                q5.v_2.a()
                                Objects.toString(state.e)
                                state.c()
                            }
                            val currentState2 = state.e
                            wrapper.a(currentState2)
                        }
                        val listener = a8.a_2(9, capturedArg as v5.b_2, wrapper)
                        label = 1
                        // The body stays suspended inside ii.t_2.d with the listener for as long
                        // as that call lasts.
                        if (ii.t_2.d(producer, listener, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                val fragment = capturedArg as FragmentGameJackpot
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // A null capturedValue fails this cast; the resulting exception is
                            // caught below like a parse failure.
                            val json = capturedValue as String
                            // Malformed JSON throws from Gson and lands in the catch; empty input
                            // gives a null model that is passed on as is.
                            val game = Gson().fromJson(json, DashboardGameModel::class.java)
                            val dispatcher = gi.k0_2.a
                            val mainDispatcher = mi.n_2.a
                            val updateBlock = androidx.lifecycle.u_2(fragment, game, null as Continuation<Any?>?, 6)
                            label = 1
                            if (com.bumptech.glide.d_2.d0(mainDispatcher, updateBlock, this) === COROUTINE_SUSPENDED) {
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
                // Any failure is logged and the error block is run through d0 with mi.n_2.a;
                // failures in the error block itself are not caught.
                if (failure != null) {
                    failure.printStackTrace()
                    val dispatcher2 = gi.k0_2.a
                    val mainDispatcher2 = mi.n_2.a
                    val showErrorBlock = b6.i_2(fragment, null as Continuation<Any?>?, 2)
                    // Label 2 marks that the error block already ran, so a resume there just
                    // finishes.
                    label = 2
                    if (com.bumptech.glide.d_2.d0(mainDispatcher2, showErrorBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            17 -> {
                val fragment = capturedArg as FragmentGameMainMarket
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val json = capturedValue as String
                            val game = Gson().fromJson(json, DashboardGameModel::class.java)
                            val dispatcher = gi.k0_2.a
                            val mainDispatcher = mi.n_2.a
                            val updateBlock = androidx.lifecycle.u_2(fragment, game, null as Continuation<Any?>?, 7)
                            label = 1
                            if (com.bumptech.glide.d_2.d0(mainDispatcher, updateBlock, this) === COROUTINE_SUSPENDED) {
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
                    val dispatcher2 = gi.k0_2.a
                    val mainDispatcher2 = mi.n_2.a
                    // Same error path as the jackpot body, with selector 3.
                    val showErrorBlock = b6.i_2(fragment, null as Continuation<Any?>?, 3)
                    label = 2
                    if (com.bumptech.glide.d_2.d0(mainDispatcher2, showErrorBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            18 -> {
                val fragment = capturedArg as FragmentGameStarline
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val json = capturedValue as String
                            val game = Gson().fromJson(json, DashboardGameModel::class.java)
                            val dispatcher = gi.k0_2.a
                            val mainDispatcher = mi.n_2.a
                            val updateBlock = androidx.lifecycle.u_2(fragment, game, null as Continuation<Any?>?, 8)
                            label = 1
                            if (com.bumptech.glide.d_2.d0(mainDispatcher, updateBlock, this) === COROUTINE_SUSPENDED) {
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
                    val dispatcher2 = gi.k0_2.a
                    val mainDispatcher2 = mi.n_2.a
                    // Same error path as the jackpot body, with selector 4.
                    val showErrorBlock = b6.i_2(fragment, null as Continuation<Any?>?, 4)
                    label = 2
                    if (com.bumptech.glide.d_2.d0(mainDispatcher2, showErrorBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val activity = capturedArg as StarLineGamesActivity
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val json = capturedValue as String
                            // Parsed as a StarLineGameResponse rather than a DashboardGameModel;
                            // the failure handling matches bodies 16 to 18.
                            val response: StarLineGameResponse = Gson().fromJson(json, StarLineGameResponse::class.java)
                            val dispatcher = gi.k0_2.a
                            val mainDispatcher = mi.n_2.a
                            val updateBlock = androidx.lifecycle.u_2(activity, response, null as Continuation<Any?>?, 12)
                            label = 1
                            if (com.bumptech.glide.d_2.d0(mainDispatcher, updateBlock, this) === COROUTINE_SUSPENDED) {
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
                    val dispatcher2 = gi.k0_2.a
                    val mainDispatcher2 = mi.n_2.a
                    val showErrorBlock = b6.i_2(activity, null as Continuation<Any?>?, 5)
                    label = 2
                    if (com.bumptech.glide.d_2.d0(mainDispatcher2, showErrorBlock, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
