package app.worker

import concurrency.PendingResult
import jobs.QueuedJob
import markers.Markers
import signals.SignalChannel
import work.DeferredWork
import work.PendingWork

// Library-copy branches of SuspendTask that cannot compile against the served libraries; no app code
// creates these kinds. Kept here out of the build.

// Missing library member: signals.SignalChannel.send, markers.Markers.EMPTY, jobs.QueuedJob.process,
// work.PendingWork.perform, work.DeferredWork.complete (library types under recovered names, not identified).
private suspend fun task3To6Branch(taskId: Int, receiver: Any): Any? {
        return when (taskId) {
            3 -> {
                (receiver as SignalChannel).send(Markers.EMPTY)
                Unit
            }
            4 -> {
                (receiver as QueuedJob).process()
                Unit
            }
            5 -> {
                (receiver as PendingWork).perform()
                Unit
            }
            6 -> {
                (receiver as DeferredWork).complete()
                Unit
            }
            else -> Unit
        }
}

// Missing library member: concurrency.PendingResult.await (a library type under a recovered name, not identified).
private suspend fun task8Branch(taskId: Int, receiver: Any): Any? {
        return when (taskId) {
            // Returns the awaited value. Every task except 0, 8 and 10 returns Unit.
            8 -> (receiver as PendingResult).await()
            else -> Unit
        }
}
