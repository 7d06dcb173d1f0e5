package app.worker

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

object ConstraintWorkerUtils {

    init {
        // Tag is computed for its side effect only.
        Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }

    /**
     * Waits for the first [ConstraintsState.ConstraintsNotMet] emitted for [spec] and returns its value.
     */
    @JvmStatic
    suspend fun countProgress(tracker: WorkConstraintsTracker, spec: WorkSpec): Int {
        val events = tracker.track(spec)
        // Each event passes through a classId 0 StartupTaskLambda before filtering.
        val logged = events.onEach { StartupTaskLambda(spec, 0).invoke(it) }
        val first = ProgressFilterFlow(logged).first()
        // The cast relies on the filter letting only ConstraintsNotMet values through.
        return (first as ConstraintsState.ConstraintsNotMet).reason
    }
}
