package app.worker

import network.o
import y5.v_2

object ConstraintWorkerUtils {

    init {
        // Tag is computed for its side effect only.
        q5.v_2.b("ConstraintTrkngWrkr")
    }

    /**
     * Waits for the first [u5.c_2.a_2] emitted for [spec] and returns its value.
     */
    @JvmStatic
    suspend fun countProgress(tracker: o, spec: v_2): Int {
        val events = tracker.a(spec)
        // Each event passes through a classId 0 StartupTaskLambda before filtering.
        val logged = ji.q0_2(events, StartupTaskLambda(spec, 0))
        val first = ji.l_2.f(ProgressFilterFlow(logged))
        // The cast relies on the filter letting only u5.c_2.a_2 values through.
        return (first as u5.c_2.a_2).a
    }
}
