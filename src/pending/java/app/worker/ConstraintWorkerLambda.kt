/*
 * Stores a case number and four untyped slots, then casts the slots per case on invocation to run
 * one of seven bodies. The public constructors only reorder arguments into those slots. Case 0
 * waits in ConstraintWorkerUtils.countProgress for the first unmet-constraints reason, stores it
 * and then calls cancel(true) on the fourth slot. Case 4 builds case-3 instances itself to handle
 * each command, and both cases share the upstream, state and initial-value slots.
 */
package app.worker

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import network.o
import y5.v_2

/**
 * Several coroutine bodies sharing one class; [classId] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ConstraintWorkerLambda private constructor(
    private val classId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?
) : suspend (Any?) -> Any? {

    /**
     * This constructor fixes case 1 and puts tracker and spec in the first two slots, in the order
     * that case 1 casts them back.
     */
    constructor(
        worker: ConstraintTrackingWorker,
        delegate: q5.u_2,
        tracker: o,
        spec: v_2
    ) : this(1, tracker, spec, worker, delegate)

    /**
     * The first slot stays null, so this form suits only cases that never read arg0, such as 3 and
     * 5.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Serializable?,
        classId: Int
    ) : this(classId, null, arg1, arg2, arg3)

    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        classId: Int
    ) : this(classId, arg0, arg1, arg2, arg3)

    /**
     * A slot of the wrong type fails with ClassCastException here, when the lambda is invoked, not
     * when it is constructed.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                val count = ConstraintWorkerUtils.countProgress(arg0 as o, arg1 as v_2)
                (arg2 as AtomicInteger).set(count)
                (arg3 as cg.d_2).cancel(true)
                // The AtomicInteger is set before cancel(true) is called, so the reason is stored
                // ahead of the cancellation.
                Unit
            }
            // Case 1 passes its slots back in constructor order, which undoes the reordering done
            // by the first public constructor.
            1 -> ConstraintTrackingWorker.d(
                arg2 as ConstraintTrackingWorker,
                arg3 as q5.u_2,
                arg0 as o,
                arg1 as v_2
            )
            2 -> {
                val rect = arg2 as Rect
                // The Rect's four edges are copied into a new bounds object, so the caller's Rect
                // itself is not passed on.
                val bounds = j1.e_2.a(
                    arg0 as j1.e_2,
                    arg1 as ScrollCaptureSession,
                    y1.n_2(rect.left, rect.top, rect.right, rect.bottom)
                ) as y1.n_2
                (arg3 as Consumer<Any?>).accept(m0.m0_2.h(bounds))
                Unit
            }
            3 -> {
                val state = arg2 as ji.i1_2<Any?>
                // Ordinal 0 hands the state to the upstream's b, 1 does nothing, 2 writes the
                // initial value through i, and any other ordinal throws
                // NoWhenBranchMatchedException.
                val ordinal = (p1 as ji.y0_2).ordinal
                if (ordinal == 0) {
                    (arg1 as ji.i_2<Any?>).b(state)
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val initial = arg3 as Float?
                    if (initial === ji.w0_2.a) {
                        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                    }
                    state.i(null, initial)
                }
                Unit
            }
            4 -> {
                val upstream = arg1 as ji.i_2<Any?>
                val started = arg0 as ji.f1_2
                val state = arg2 as ji.i1_2<Any?>
                // Mode b feeds the upstream at once, and mode c first runs l_2.g on the state's
                // g(). Any other mode builds a command flow and handles each command with a case-3
                // lambda.
                if (started === ji.a1_2.b) {
                    upstream.b(state)
                } else if (started !== ji.a1_2.c) {
                    val commands = ji.l_2.d(
                        ji.l_2.d(
                            ji.y_2(
                                ki.j_2(ji.e1_2(started, null), state.g()),
                                androidx.compose.runtime.n2_2(2, null, 1)
                            )
                        )
                    )
                    val onCommand = ConstraintWorkerLambda(upstream, state, arg3 as Float?, 3)
                    ji.l_2.b(ki.j_2(ji.e0_2(onCommand, null), commands), 0).b(ki.t_2.i)
                } else {
                    ji.l_2.g(state.g(), ji.n0_2(2, null, 0))
                    upstream.b(state)
                }
                Unit
            }
            5 -> {
                val database = arg1 as r4.q0_2
                val tableIds = arg2 as IntArray
                val collector = p1 as ji.j_2<Any?>
                // When database.h.a returns true for these table ids, ObserverSyncLambda case 6 is
                // handed to d0 together with a context taken from database.a.
                if (database.h.a(tableIds)) {
                    val context = w0.c0_2.g(database.a, false)
                    com.bumptech.glide.d_2.d0(context, ObserverSyncLambda(database, null, 6))
                }
                try {
                    database.i.a(
                        ki.i_2(kotlin.jvm.internal.c0_2(), collector, arg3 as Array<String>, tableIds)
                    )
                } catch (e: Throwable) {
                    // Any throwable from registration calls database.h.b on the same table ids and
                    // is then rethrown unchanged.
                    database.h.b(tableIds)
                    throw e
                }
            }
            else -> {
                val spec = arg1 as v_2
                val worker = arg0 as q5.u_2
                // A null result means the important worker gave no foreground info, and the case
                // fails with IllegalStateException.
                val info = r5.c1_2.a(worker.a(), worker) as q5.k_2?
                    ?: throw IllegalStateException(
                        "Worker was marked important (${spec.c}) but did not provide ForegroundInfo"
                    )
                q5.v_2.a()
                val updater = arg2 as q5.l_2
                val context = arg3 as Context
                val id: UUID = worker.b.a
                val foregroundUpdater = updater as z5.q_2
                val executor = (foregroundUpdater.a as a6.c_2).a
                val task = androidx.compose.runtime.n_2(foregroundUpdater, id, info, context, 1)
                // The task and the executor from the updater's a field are wrapped into a future,
                // and that future is passed to gi.b0_2.d.
                val future = com.bumptech.glide.f_2.y(j5.i_2(5, executor, task))
                gi.b0_2.d(future)
            }
        }
    }
}
