/*
 * Runs one suspending job picked by taskId, casting receiver to the type that job needs, so a
 * mismatched receiver fails with ClassCastException. Blocking loads go through withContext on the
 * IO dispatcher, and waits go through the Delays helper. Private AutoCloser state is read and
 * written through the extension properties at the bottom of the file, which task 9 relies on. For
 * task 10, label must be set before execute is called, and any taskId without its own branch is
 * handled as a DialogAppUpdate size lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.worker

import android.os.SystemClock
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.room.support.AutoCloser
import bid.BidNumberGroup
import pana.PanaGroups
import com.tellevel.model.home.sugGame.RedBracketModel
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.time.toDuration
import logs.LogHelper
import common.StringListLoader
import kotlinx.coroutines.Dispatchers
import app.games.BidGameType
import viewbinding.AppLogger
import kotlin.time.DurationUnit
import app.net.ContentLengthFetcher
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration

// Runs one of several suspending jobs, chosen by taskId, against receiver.
// For task 10, label is the key looked up in PanaGroups.
class SuspendTask(
    private val taskId: Int,
    private val receiver: Any,
    private var label: Int = 0
) {
    /**
     * The result is Unit for most tasks, a list of strings for task 10, and for task 0 whatever
     * the invoked method returns, which may be the suspension marker that
     * suspendCoroutineUninterceptedOrReturn handles.
     */
    suspend fun execute(): Any? {
        return when (taskId) {
            // setupAndRunConstraintTrackingWork is a library private member reached by reflection.
            0 -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> ConstraintTrackingWorker::class.java.getDeclaredMethod("setupAndRunConstraintTrackingWork", Continuation::class.java).apply { isAccessible = true }.invoke(receiver as ConstraintTrackingWorker, cont) }
            1 -> {
                // The loaded strings are appended in order, each wrapped in a RedBracketModel
                // whose flag starts as false.
                val values = withContext(IoDispatcher.instance, StringListLoader(2, null, 4) as suspend CoroutineScope.() -> Any?) as List<String>
                for (value in values) {
                    (receiver as ArrayList<RedBracketModel>).add(RedBracketModel(value, false))
                }
                Unit
            }
            2 -> {
                // Uses the same loader as task 1, but appends the raw strings to redBracketKeys
                // instead of wrapping them.
                val values = withContext(IoDispatcher.instance, StringListLoader(2, null, 4) as suspend CoroutineScope.() -> Any?) as List<String>
                (receiver as PanaChartActivity).redBracketKeys.addAll(values)
                Unit
            }
            7 -> {
                // Waits 500 ms, then closes the side menu drawer; the false argument closes it
                // without animation.
                Delays.delay(Delays.toMillis(500.toDuration(DurationUnit.MILLISECONDS)))
                val binding = (receiver as DashboardActivity).binding
                binding.rootLayout.closeDrawer(binding.includedSideMenu.root, false)
                Unit
            }
            9 -> {
                // Sleeps for the whole timeout, then checks again under the lock. Example: with a
                // timeout of 10000, a last access at 5000 and a check at 15000, the gap is 10000
                // >= 10000, so it closes. With a last access at 7000, the gap is 8000, so nothing
                // happens.
                Delays.delay((receiver as AutoCloser).timeoutMillis)
                val closer = receiver as AutoCloser
                synchronized(closer.lock) {
                    // Close only when the timeout has passed since the last access and nothing holds a reference.
                    if (SystemClock.uptimeMillis() - closer.lastAccessTime.get() >= closer.timeoutMillis &&
                        closer.refCount.get() == 0
                    ) {
                        // A missing callback throws while the lock is still held, and the database
                        // is left untouched.
                        val callback = closer.onAutoCloseCallback
                            ?: throw IllegalStateException("onAutoCloseCallback is null but it should  have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
                        callback.invoke()
                        // The delegate is closed only if it is open, and the field is cleared in
                        // either case, so later reads of database return null.
                        val database = closer.database
                        if (database != null && database.isOpen) {
                            database.close()
                        }
                        closer.database = null
                    }
                }
                Unit
            }
            10 -> {
                // Types other than 5, 6 and 7, or a label with no group, yield an empty list.
                val list = ArrayList<String>()
                val type = (receiver as BidGameType).type
                if (type == 5) {
                    // The map is viewed as Map<*, *> so it can be looked up directly with the Int
                    // label.
                    val group = (PanaGroups.numbersByKey as Map<*, *>)[label] as BidNumberGroup?
                    if (group != null) {
                        for (number in group.firstNumbers) {
                            list.add(number as String)
                        }
                    }
                }
                if (type == 6) {
                    val group = (PanaGroups.numbersByKey as Map<*, *>)[label] as BidNumberGroup?
                    if (group != null) {
                        for (number in group.secondNumbers) {
                            list.add(number as String)
                        }
                    }
                }
                if (type == 7) {
                    val group = (PanaGroups.numbersByKey as Map<*, *>)[label] as BidNumberGroup?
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
                // The fetched length comes back as a Number and is widened to Long.
                val size = (withContext(IoDispatcher.instance, ContentLengthFetcher(dialog.apkUrl, null) as suspend CoroutineScope.() -> Any?) as Number).toLong()
                // Negative sizes, including -1, are only logged. A size of 0 shows "0.00 MB", and
                // 5242880 bytes gives 5242880 / 1048576 = "5.00 MB". The default locale decides
                // the decimal separator.
                if (size != -1L && size >= 0L) {
                    val text = if (size <= 0L) {
                        "0.00 MB"
                    } else {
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

/**
 * Each read of instance returns Dispatchers.IO.
 */
private object IoDispatcher {
    val instance get() = Dispatchers.IO
}

private object Delays {
    /**
     * Delegates to kotlinx.coroutines.delay, so the wait can be cancelled.
     */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    /**
     * Truncates to whole milliseconds, so a 500 ms duration gives 500.
     */
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

// The AutoCloser fields below are library private members reached by reflection.
private fun AutoCloser.field(name: String): Any? =
    AutoCloser::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Each read looks up the private field again; a missing field name throws NoSuchFieldException.
 */
private val AutoCloser.timeoutMillis: Long get() = field("autoCloseTimeoutInMs") as Long
/**
 * The !! turns a null lock into a NullPointerException.
 */
private val AutoCloser.lock: Any get() = field("lock")!!
/**
 * Holds the uptime of the last reference-count decrement, which task 9 compares against
 * SystemClock.uptimeMillis.
 */
private val AutoCloser.lastAccessTime: java.util.concurrent.atomic.AtomicLong get() = field("lastDecrementRefCountTimeStamp") as java.util.concurrent.atomic.AtomicLong
/**
 * Task 9 closes only while this count is 0.
 */
private val AutoCloser.refCount: java.util.concurrent.atomic.AtomicInteger get() = field("referenceCount") as java.util.concurrent.atomic.AtomicInteger
/**
 * The unchecked cast accepts the stored callback as a no-argument function.
 */
@Suppress("UNCHECKED_CAST")
private val AutoCloser.onAutoCloseCallback: (() -> Unit)? get() = field("onAutoCloseCallback") as (() -> Unit)?
private var AutoCloser.database: androidx.sqlite.db.SupportSQLiteDatabase?
    get() = field("delegateDatabase") as androidx.sqlite.db.SupportSQLiteDatabase?
    set(value) {
        // Writing the field directly is what lets task 9 clear the delegate after closing it.
        AutoCloser::class.java.getDeclaredField("delegateDatabase").apply { isAccessible = true }.set(this, value)
    }
