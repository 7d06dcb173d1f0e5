package app.worker

import android.os.SystemClock
import androidx.work.impl.workers.ConstraintTrackingWorker
import autoclose.DatabaseAutoCloser
import bid.BidNumberGroup
import bid.PanaRegistry2
import com.tellevel.model.home.sugGame.RedBracketModel
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import common.LogHelper
import common.StringListLoader
import concurrency.Delays
import concurrency.PendingResult
import dispatch.IoDispatcher
import app.games.BidGameType
import jobs.QueuedJob
import logging.AppLogger
import markers.Markers
import signals.SignalChannel
import time.DelayUnit
import app.net.ContentLengthFetcher
import work.DeferredWork
import work.PendingWork
import java.util.Locale

// Runs one of several suspending jobs, chosen by taskId, against receiver.
// For task 10, label is the key looked up in PanaRegistry2.
class SuspendTask(
    private val taskId: Int,
    private val receiver: Any,
    private var label: Int = 0
) {
    suspend fun execute(): Any? {
        return when (taskId) {
            0 -> ConstraintTrackingWorker.e(receiver as ConstraintTrackingWorker)
            1 -> {
                val values = d_2.d0(IoDispatcher.instance, StringListLoader(2, null, 4)) as List<String>
                // Each string becomes a new entry whose flag starts as false.
                for (value in values) {
                    (receiver as ArrayList<RedBracketModel>).add(RedBracketModel(value, false))
                }
                Unit
            }
            2 -> {
                val values = d_2.d0(IoDispatcher.instance, StringListLoader(2, null, 4)) as List<String>
                (receiver as PanaChartActivity).panaItems.addAll(values)
                Unit
            }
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
            7 -> {
                Delays.delay(Delays.toMillis(f_2.P(500, DelayUnit.MILLISECONDS)))
                val binding = (receiver as DashboardActivity).binding
                // Passing false closes the drawer without animation.
                binding.drawerLayout.closeDrawer(binding.navView, false)
                Unit
            }
            // Returns the awaited value. Every task except 0, 8 and 10 returns Unit.
            8 -> (receiver as PendingResult).await()
            9 -> {
                // Waits the full timeout first. The check below repeats under the lock because
                // lastAccessTime or refCount may have changed during the wait.
                Delays.delay((receiver as DatabaseAutoCloser).timeoutMillis)
                val closer = receiver as DatabaseAutoCloser
                synchronized(closer.lock) {
                    // Close only when the timeout has passed since the last access and nothing holds a reference.
                    if (SystemClock.uptimeMillis() - closer.lastAccessTime.get() >= closer.timeoutMillis &&
                        closer.refCount.get() == 0
                    ) {
                        // The callback runs before the database is closed. A missing callback is
                        // treated as a setup error and throws.
                        val callback = closer.onAutoCloseCallback
                            ?: throw IllegalStateException("onAutoCloseCallback is null but it should  have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                        callback.invoke()
                        val database = closer.database
                        if (database != null && database.isOpen) {
                            database.close()
                        }
                        // Cleared whether or not the database was still open.
                        closer.database = null
                    }
                }
                Unit
            }
            10 -> {
                // Stays empty when label has no group or type is outside 5 to 7.
                val list = ArrayList<String>()
                // Type 5 reads firstNumbers, 6 reads secondNumbers and 7 reads thirdNumbers. Only
                // one branch can match.
                val type = (receiver as BidGameType).type
                if (type == 5) {
                    val group = (PanaRegistry2.numbersByKey as Map<*, *>)[label] as BidNumberGroup?
                    if (group != null) {
                        for (number in group.firstNumbers) {
                            list.add(number as String)
                        }
                    }
                }
                if (type == 6) {
                    val group = (PanaRegistry2.numbersByKey as Map<*, *>)[label] as BidNumberGroup?
                    if (group != null) {
                        for (number in group.secondNumbers) {
                            list.add(number as String)
                        }
                    }
                }
                if (type == 7) {
                    val group = (PanaRegistry2.numbersByKey as Map<*, *>)[label] as BidNumberGroup?
                    if (group != null) {
                        for (number in group.thirdNumbers) {
                            list.add(number as String)
                        }
                    }
                }
                list
            }
            else -> {
                val dialog = receiver as DialogAppUpdate
                val size = (d_2.d0(IoDispatcher.instance, ContentLengthFetcher(dialog.apkUrl, null)) as Number).toLong()
                // -1 and any other negative size count as unknown and are only logged.
                if (size != -1L && size >= 0L) {
                    val text = if (size <= 0L) {
                        "0.00 MB"
                    } else {
                        // Converts bytes to MB with two decimals. For example, 1572864 / 1048576
                        // gives "1.50 MB".
                        String.format(Locale.getDefault(), "%.2f MB", size.toDouble() / 1048576)
                    }
                    dialog.downloadSize = text
                    LogHelper.logWithPrefix("Download size: ", text, "tagAppUpdate")
                } else {
                    AppLogger.log("tagAppUpdate", "Could not retrieve size")
                }
                Unit
            }
        }
    }
}
