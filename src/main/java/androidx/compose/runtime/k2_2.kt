/*
 * Implements one Function0 whose invoke() runs one of many unrelated actions, chosen by the
 * integer type fixed at construction and applied to the untyped state object, which each branch
 * casts to the class it expects. Several branches reproduce library steps: resuming a recomposer
 * frame awaiter, sending snapshot observer notifications, building a lazy SQLite open helper,
 * enqueueing or rescheduling WorkManager work, and opening a Room pooled connection. These
 * branches reach private library fields, methods and constructors through the reflection helpers
 * below the class. The other branches call methods on app activities or return iterators, and an
 * instance keeps no state beyond state and type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

import android.app.job.JobInfo
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import kotlinx.coroutines.CancellableContinuation
import android.app.job.JobScheduler
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.api.ApiUrls
import app.socket.SocketManager
import com.tellevel.R
import com.tellevel.model.appUpdate.AppUpdateModel
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import com.tellevel.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import app.format.StringHelper
import logs.LogHelper
import app.util.loadUpdateModel
import viewbinding.AppLogger
import java.io.File
import java.util.HashSet
import java.util.concurrent.CancellationException
import android.content.Context
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.SQLiteDriver
import androidx.work.impl.background.systemjob.wmJobScheduler
import kotlinx.coroutines.flow.StateFlow
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Holds a target object and a branch selector; invoke() may be called any number of times and
 * re-reads everything it needs from state on each call. A state of the wrong class for its type
 * fails with ClassCastException at the branch's first cast.
 */
class k2_2(@JvmField val state: Any?, @JvmField val type: Int) : Function0<Any?> {

    /**
     * Returns the branch's result: Unit for side-effect branches, or a value (ViewModel,
     * ViewParent, iterator, open helper, pooled connection) for the others. A type with no branch,
     * such as 17 or any negative number, falls through to the else branch.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val r = state as Recomposer
                run {
                    // The awaiter is taken under the lock but resumed after it is released, so
                    // resumed code never runs while r.stateLock is held.
                    val continuation = synchronized(r.privateField("stateLock")!!) { // library private member reached by reflection
                        // deriveStateLocked() supplies the value of the synchronized block, the
                        // awaiting continuation or null, and the state check runs on that same
                        // locked call before the lock is released.
                        r.privateCall("deriveStateLocked").also { // library private member reached by reflection
                            // This relies on the declaration order of Recomposer.State: every state at or
                            // below ShuttingDown is treated as terminal.
                            if (((r.privateField("_state") as StateFlow<*>).value as Recomposer.State) <= Recomposer.State.ShuttingDown) { // library private member reached by reflection
                                // closeCause may be null, and initCause(null) is accepted, so the
                                // exception then simply has no cause.
                                val cause = r.privateField("closeCause") as Throwable? // library private member reached by reflection
                                throw CancellationException(
                                    "Recomposer shutdown; frame clock awaiter will never resume"
                                ).apply { initCause(cause) }
                            }
                        }
                    }
                    // Null means no frame clock awaiter is pending, so nothing is resumed.
                    if (continuation != null) {
                        (continuation as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                    }
                    Unit
                }
                Unit
            }

            // Returns the ViewModel obtained from the owner through the savedStateHandlesVM
            // extension.
            1 -> {
                (state as ViewModelStoreOwner).savedStateHandlesVM
            }

            // Types 2 through 16 each cast state to one game activity and call either submitBid()
            // or validateAndSubmit() on it, with no arguments, returning Unit.
            2 -> {
                val h = state as AllInOneGameActivity
                h.submitBid()
                Unit
            }

            3 -> {
                val h = state as ChoicePanaSpDpActivity
                h.validateAndSubmit()
                Unit
            }

            4 -> {
                val h = state as DigitBasedJodiActivity
                h.validateAndSubmit()
                Unit
            }

            5 -> {
                val h = state as FullSunGamActivity
                h.validateAndSubmit()
                Unit
            }

            6 -> {
                val h = state as GroupJodiActivity
                h.validateAndSubmit()
                Unit
            }

            7 -> {
                val h = state as HalfSanGamAGameActivity
                h.validateAndSubmit()
                Unit
            }

            8 -> {
                val h = state as HalfSanGamBGameActivity
                h.submitBid()
                Unit
            }

            9 -> {
                val h = state as JodiDigitGameActivity
                h.submitBid()
                Unit
            }

            10 -> {
                val h = state as OddEvenGameActivity
                h.validateAndSubmit()
                Unit
            }

            11 -> {
                val h = state as PanelGroupActivity
                h.validateAndSubmit()
                Unit
            }

            12 -> {
                val h = state as RedBracketGameActivity
                h.submitBid()
                Unit
            }

            13 -> {
                val h = state as SingleDoubleTriplePanaActivity
                h.submitBid()
                Unit
            }

            14 -> {
                val h = state as SpDpMotorGameActivity
                h.submitBid()
                Unit
            }

            15 -> {
                val h = state as SpDpTpGameActivity
                h.validateAndSubmit()
                Unit
            }

            16 -> {
                val h = state as TwoDigitPanelActivity
                h.validateAndSubmit()
                Unit
            }

            // Only checks the cast and returns the same object typed as ViewParent.
            18 -> state as ViewParent

            19 -> {
                val h = state as SnapshotStateObserver
                do {
                    synchronized(h.g) {
                        // A pass already in progress on another call path leaves the flag set, so
                        // this pass skips the notifying work and goes straight to the
                        // drainChanges() check.
                        if (!h.c) {
                            h.c = true
                            try {
                                // Only the first size entries of the content array are read; slots
                                // past size may be null and are never touched.
                                val scopeMaps = h.f
                                val src = scopeMaps.i
                                val size = scopeMaps.k
                                var i = 0
                                while (i < size) {
                                    val o = ObservedScope(src[i]!!)
                                    val slotTable = o.g
                                    val mask = o.a
                                    val elements = slotTable.b
                                    val metadata = slotTable.a
                                    // With a metadata array of length 3, slots is 1, so groups 0
                                    // and 1 are walked; a length of 1 gives -1 and the walk is
                                    // skipped entirely.
                                    val slots = metadata.size - 2
                                    // Walk each metadata group and hand every occupied slot to the callback
                                    if (slots >= 0) {
                                        var index = 0
                                        while (true) {
                                            val slotsOffset = metadata[index]
                                            var w = slotsOffset
                                            if (((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // For every group before the last, index - slots is
                                                // negative, its inverse is non-negative and ushr(31)
                                                // yields 0, giving 8 slots; on the last group (index
                                                // == slots) the inverse is -1, ushr(31) yields 1,
                                                // giving 7.
                                                val numUsedSlots = 8 - (index - slots).inv().ushr(31)
                                                for (bit in 0..<numUsedSlots) {
                                                    // Each byte of w describes one slot, lowest byte
                                                    // first; only slots whose byte is below 128 have
                                                    // their element passed to the callback.
                                                    if ((w and 255L) < 128L) {
                                                        val slotIndex = (index shl 3) + bit
                                                        mask.invoke(elements[slotIndex])
                                                    }
                                                    w = w shr 8
                                                }
                                                // Fewer than 8 slots happens only on the last group,
                                                // so the walk ends there.
                                                if (numUsedSlots != 8) break
                                            }
                                            if (index == slots) break
                                            index++
                                        }
                                    }

                                    // The invalidated set is cleared only after each of its
                                    // elements has been handed to the callback, so a value is
                                    // reported once per pass.
                                    slotTable.e()
                                    i++
                                }
                            } finally {
                                // Reset in finally so an exception thrown by a callback cannot
                                // leave the flag set and block later passes.
                                h.c = false
                            }
                        }
                    }
                } while (h.b())
                Unit
            }

            20 -> {
                val h = state as FrameworkSQLiteOpenHelper
                val openHelper: SQLiteOpenHelper
                val name = h.j
                // The no-backup directory is used only when there is a name and
                // useNoBackupDirectory is true; otherwise the name goes through unchanged, and a
                // null name gives SQLiteOpenHelper an in-memory database.
                openHelper = if (name != null && h.l) {
                    val file = File(h.i.noBackupFilesDir, name)
                    newOpenHelper(
                        h.i,
                        file.absolutePath,
                        newDbRefHolder(),
                        h.k,
                        h.m
                    )
                } else {
                    newOpenHelper(
                        h.i,
                        name,
                        newDbRefHolder(),
                        h.k,
                        h.m
                    )
                }
                // The write-ahead logging flag stored on the wrapper is applied to each newly
                // built helper before it is returned.
                openHelper.setWriteAheadLoggingEnabled(h.o)
                openHelper
            }

            21 -> {
                val event = state as String
                // When SocketManager.socket is null the emit is skipped, and the log line below
                // still runs.
                SocketManager.socket?.emit(event, "")
                LogHelper.logWithValue("Emit successful after reconnection: ", event, "tagSocketManagerChat")
                Unit
            }

            // Array and Iterable states each return a fresh iterator over their elements on every
            // call.
            22 -> (state as Array<*>).iterator()

            23 -> (state as Iterable<*>).iterator()

            24 -> {
                val h = state as SupportChatActivity
                // Logs, then hides the reply preview layout inside the send message area of the
                // chat screen.
                AppLogger.log(h.chatTag, "tagReplay messageReplayData::::null")
                h.binding.incSendMessage.chatReplay.rootLayout.visibility = View.GONE
                Unit
            }

            25 -> {
                val h = state as androidx.work.impl.WorkContinuationImpl
                val spec = h.workManagerImpl
                // The cycle check runs before the transaction is opened, so a cyclic continuation
                // throws without touching the database.
                if (h.hasCycles()) {
                    throw IllegalStateException("WorkContinuation has cycles ($h)")
                }

                val database = spec.workDatabase
                val configuration = spec.configuration
                database.beginTransaction()
                val shouldSchedule = try {
                    // If this check or processContinuation throws, setTransactionSuccessful() is
                    // skipped, the transaction ends without being marked successful, the exception
                    // propagates and no scheduling happens.
                    androidx.work.impl.utils.checkContentUriTriggerWorkerLimits(database, configuration, h)
                    val result = processContinuation(h)
                    // Reached only when both calls above succeed; endTransaction() in finally runs either way.
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens only after the database block has finished and only when
                // processContinuation returned true.
                if (shouldSchedule) {
                    androidx.work.impl.Schedulers.schedule(
                        configuration,
                        spec.workDatabase,
                        spec.schedulers
                    )
                }
                Unit
            }

            26 -> {
                val spec = state as androidx.work.impl.WorkManagerImpl
                val workDatabase = spec.workDatabase
                val context = spec.applicationContext
                // On API 34 and above, cancelAll() is called on context.wmJobScheduler before the
                // pending-job pass below.
                if (Build.VERSION.SDK_INT >= 34) {
                    context.wmJobScheduler.cancelAll()
                }
                // getSystemService can return null, so jobScheduler is nullable and is passed
                // unchanged to both reflective helpers.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = getPendingJobs(context, jobScheduler)
                // A null or empty list skips cancellation and goes straight to resetting the
                // scheduled state.
                if (pendingJobs != null && pendingJobs.isNotEmpty()) {
                    for (jobInfo in pendingJobs) {
                        // Each element is cast to JobInfo and only its id is used for
                        // cancellation.
                        cancelJobById(jobScheduler, (jobInfo as JobInfo).id)
                    }
                }
                // Scheduled state in the work database is reset before schedule() is called, and
                // schedule() then reads that reset state.
                workDatabase.workSpecDao().resetScheduledState()
                // Runs only after every pending job id has been passed to cancelJobById.
                androidx.work.impl.Schedulers.schedule(
                    spec.configuration,
                    workDatabase,
                    spec.schedulers
                )
                Unit
            }

            27 -> {
                val h = state as DashboardActivity
                val appUpdateModel: AppUpdateModel? = h.loadUpdateModel()
                // The link starts empty and is filled from the update model only when one is
                // loaded; a blank appDomainLink is turned into "" by ifBlankUse.
                var appDomainLink: String? = ""
                if (appUpdateModel != null) {
                    appDomainLink = StringHelper.ifBlankUse(appUpdateModel.appDomainLink, "")
                }

                // Example: with no saved update model, appDomainLink stays "", so ApiUrls.mainUrl
                // is shared instead.
                if (TextUtils.isEmpty(appDomainLink)) {
                    appDomainLink = ApiUrls.mainUrl
                }

                val appName = h.getString(R.string.app_name)
                // The share body is built from four appended lines, and the chosen link appears in
                // the third line.
                var shareText = "\uD83D\uDD25 Play & Win Daily on STARPLAY! \uD83D\uDD25\n\n"
                shareText += "Super fast service, smooth gameplay, and 24/7 reliable support! \uD83D\uDCAF\uD83C\uDFAE\n\n"
                shareText += "\uD83D\uDC49 Download Now: $appDomainLink\n\n"
                shareText += "\uD83D\uDE80 Join today and experience the best! "
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, appName)
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
                // Wraps the send intent in a chooser titled with the share_via string, so the user
                // always picks the target app.
                h.startActivity(Intent.createChooser(intent, h.getString(R.string.share_via)))
                Unit
            }

            28 -> {
                val h = state as androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
                // Opens a new connection from the pool's driver for its fileName; the cast on the
                // next line fails with ClassCastException if the driver returns any other
                // connection type.
                val connection = h.i.open(h.j)
                newPooledConnection(connection as androidx.sqlite.driver.AndroidSQLiteConnection)
            }

            else -> {
                val h = state as WithdrawFundActivity
                // termsDialog is dismissed only when it is non-null; otherwise nothing happens.
                h.termsDialog?.dismiss()
                Unit
            }
        }
    }

}

// Library private / package-private members used by the library-copy branches above (Recomposer,
// FrameworkSQLiteOpenHelper, WorkManager's EnqueueRunnable and SystemJobScheduler, Room's driver
// connection pool), reached by reflection.
private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * getDeclaredMethod with no parameter types finds only a no-argument method declared directly on
 * the runtime class, not one inherited from a superclass.
 */
private fun Any.privateCall(name: String): Any? =
    javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)

/**
 * invoke(null, …) is valid only for static methods, so each name passed here must be a static
 * method of the named class with exactly these parameter types.
 */
private fun privateStatic(className: String, name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    Class.forName(className).getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(null, *args)

/**
 * The types array selects which constructor is used and must match args in count and order.
 */
private fun privateNew(className: String, types: Array<Class<*>>, vararg args: Any?): Any =
    Class.forName(className).getDeclaredConstructor(*types).apply { isAccessible = true }.newInstance(*args)

// FrameworkSQLiteOpenHelper's private fields, under the names case 20 uses.
private val FrameworkSQLiteOpenHelper.i: Context get() = privateField("context") as Context
/**
 * Nullable because the wrapper may carry no database name; case 20 relies on this for its
 * in-memory path.
 */
private val FrameworkSQLiteOpenHelper.j: String? get() = privateField("name") as String?
private val FrameworkSQLiteOpenHelper.k: Any? get() = privateField("callback")
/**
 * Read as a Boolean, so the private field must be a boolean and not null.
 */
private val FrameworkSQLiteOpenHelper.l: Boolean get() = privateField("useNoBackupDirectory") as Boolean
/**
 * Passed as the last constructor argument of the open helper built in case 20.
 */
private val FrameworkSQLiteOpenHelper.m: Boolean get() = privateField("allowDataLossOnRecovery") as Boolean
/**
 * Applied to the new helper through setWriteAheadLoggingEnabled in case 20.
 */
private val FrameworkSQLiteOpenHelper.o: Boolean get() = privateField("writeAheadLoggingEnabled") as Boolean

/**
 * The dollar sign marks the binary name of a nested class, which Class.forName requires.
 */
private const val OPEN_HELPER = "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper"
/**
 * Also resolved inside newOpenHelper, where it supplies the third constructor parameter type.
 */
private const val DB_REF_HOLDER = "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder"

/**
 * The holder starts with a null database; the constructor is looked up by its
 * FrameworkSQLiteDatabase parameter type.
 */
private fun newDbRefHolder(): Any =
    privateNew(DB_REF_HOLDER, arrayOf(androidx.sqlite.db.framework.FrameworkSQLiteDatabase::class.java), null)

/**
 * The parameter types must match the nested constructor exactly, including a primitive boolean
 * rather than a boxed one.
 */
private fun newOpenHelper(context: Context, name: String?, dbRef: Any, callback: Any?, allowDataLoss: Boolean): SQLiteOpenHelper =
    privateNew(
        OPEN_HELPER,
        arrayOf(
            Context::class.java, String::class.java, Class.forName(DB_REF_HOLDER),
            androidx.sqlite.db.SupportSQLiteOpenHelper.Callback::class.java, Boolean::class.javaPrimitiveType!!
        ),
        context, name, dbRef, callback, allowDataLoss
    ) as SQLiteOpenHelper

/**
 * Its Boolean result decides whether case 25 calls Schedulers.schedule after the transaction ends.
 */
private fun processContinuation(continuation: androidx.work.impl.WorkContinuationImpl): Boolean =
    privateStatic(
        "androidx.work.impl.utils.EnqueueRunnable", "processContinuation",
        arrayOf(androidx.work.impl.WorkContinuationImpl::class.java), continuation
    ) as Boolean

/**
 * The unchecked cast trusts that the reflective call returns a list of JobInfo or null.
 */
@Suppress("UNCHECKED_CAST")
private fun getPendingJobs(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? =
    privateStatic(
        "androidx.work.impl.background.systemjob.SystemJobScheduler", "getPendingJobs",
        arrayOf(Context::class.java, JobScheduler::class.java), context, jobScheduler
    ) as List<JobInfo>?

private fun cancelJobById(jobScheduler: JobScheduler?, id: Int) {
    // The id is passed boxed and matched against a primitive int parameter.
    privateStatic(
        "androidx.work.impl.background.systemjob.SystemJobScheduler", "cancelJobById",
        arrayOf(JobScheduler::class.java, Int::class.javaPrimitiveType!!), jobScheduler, id
    )
}

// AndroidSQLiteDriverConnectionPool's private fields, under the names case 28 uses.
private val AndroidSQLiteDriverConnectionPool.i: SQLiteDriver get() = privateField("driver") as SQLiteDriver
/**
 * Non-null cast, so a missing fileName throws before any connection is opened.
 */
private val AndroidSQLiteDriverConnectionPool.j: String get() = privateField("fileName") as String

/**
 * Wraps the already opened connection; the constructor is found by its AndroidSQLiteConnection
 * parameter type.
 */
private fun newPooledConnection(connection: androidx.sqlite.driver.AndroidSQLiteConnection): Any =
    privateNew(
        "androidx.room.coroutines.AndroidSQLiteDriverPooledConnection",
        arrayOf(androidx.sqlite.driver.AndroidSQLiteConnection::class.java), connection
    )

// SnapshotStateObserver's private members, under the names case 19 uses: g = observedScopeMapsLock,
// c = sendingNotifications, f = observedScopeMaps, b() = drainChanges().
private val SnapshotStateObserver.g: Any get() = privateField("observedScopeMapsLock")!!
/**
 * The setter writes through setBoolean because the field is a primitive boolean; case 19 sets it
 * true before notifying and false in finally.
 */
private var SnapshotStateObserver.c: Boolean
    get() = privateField("sendingNotifications") as Boolean
    set(value) = javaClass.getDeclaredField("sendingNotifications").apply { isAccessible = true }.setBoolean(this, value)
/**
 * A non-null cast, so a missing field throws before the lock is used.
 */
private val SnapshotStateObserver.f: MutableVector<*> get() = privateField("observedScopeMaps") as MutableVector<*>
/**
 * Case 19 repeats its notification pass while this returns true.
 */
private fun SnapshotStateObserver.b(): Boolean = privateCall("drainChanges") as Boolean

// MutableVector storage and size.
private val MutableVector<*>.i: Array<*> get() = content
/**
 * Bounds the loop in case 19, since the content array can be longer than size.
 */
private val MutableVector<*>.k: Int get() = size

// SnapshotStateObserver.ObservedScopeMap is a private class: g = its private invalidated set,
// a = its onChanged callback.
private class ObservedScope(private val map: Any) {
    /**
     * Each property access re-reads the private field, so a replaced set or callback is picked up
     * on every read.
     */
    @Suppress("UNCHECKED_CAST")
    val g: MutableScatterSet<Any> get() = map.privateField("invalidated") as MutableScatterSet<Any>
    /**
     * The callback receives each occupied element of the invalidated set in case 19.
     */
    @Suppress("UNCHECKED_CAST")
    val a: (Any?) -> Unit get() = map.privateField("onChanged") as (Any?) -> Unit
}

// MutableScatterSet storage: b = elements, a = metadata, e() = clear().
private val MutableScatterSet<*>.b: Array<Any?> get() = elements
/**
 * One metadata long covers a group of 8 slots, which is why case 19 computes a slot index as
 * (index shl 3) + bit.
 */
private val MutableScatterSet<*>.a: LongArray get() = metadata
/**
 * Called in case 19 after each element of a scope's invalidated set has been reported.
 */
private fun MutableScatterSet<*>.e() = clear()
