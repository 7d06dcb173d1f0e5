package androidx.compose.runtime

import android.app.job.JobInfo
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
import logging.LogHelper
import app.pointer.CommonUtils
import java.io.File
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * A single callable whose behaviour is picked by type; state must be an instance of the class that
 * branch casts to, or the cast throws ClassCastException.
 */
class k2_2(@JvmField val state: Any?, @JvmField val type: Int) : uh.a_2 {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val r = state as l2_2
                run {
                    // The awaiter is taken under the lock but resumed after it is released, so
                    // resumed code never runs while r.b is held.
                    val continuation = synchronized(r.b) {
                        r.y().also {
                            // This relies on the declaration order of m2_2: every state at or
                            // below ShuttingDown is treated as terminal.
                            if ((r.t.value as m2_2) <= m2_2.ShuttingDown) {
                                val cause = r.d
                                throw CancellationException(
                                    "Recomposer shutdown; frame clock awaiter will never resume"
                                ).apply { initCause(cause) }
                            }
                        }
                    }
                    if (continuation != null) {
                        (continuation as gi.j_2).resumeWith(Result.success(Unit))
                    }
                    Unit
                }
                Unit
            }

            1 -> {
                androidx.lifecycle.w0_2.c(state as androidx.lifecycle.f1_2)
            }

            2 -> {
                val h = state as AllInOneGameActivity
                h.emitEventWhenAll()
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
                h.emitEventWhenOpenDigit()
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
                h.validateAndSubmit()
                Unit
            }

            13 -> {
                val h = state as SingleDoubleTriplePanaActivity
                h.submitBid()
                Unit
            }

            14 -> {
                val h = state as SpDpMotorGameActivity
                h.validateAndSubmit()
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

            17 -> {
                val h = state as c.d0_2
                h.a_2()
            }

            18 -> state as ViewParent

            19 -> {
                val h = state as d0.x_2
                do {
                    // h.c guards against re-entry, so a nested call while a pass is running does
                    // nothing for this lock round.
                    synchronized(h.g) {
                        if (!h.c) {
                            h.c = true
                            try {
                                val scopeMaps = h.f
                                val src = scopeMaps.i
                                val size = scopeMaps.k
                                var i = 0
                                while (i < size) {
                                    val o = src[i] as d0.x_2.a_2
                                    val slotTable = o.g
                                    val mask = o.a
                                    val elements = slotTable.b
                                    val metadata = slotTable.a
                                    // metadata holds one 64-bit word per group of 8 one-byte slot
                                    // markers; the last word is not scanned.
                                    val slots = metadata.size - 2
                                    // Walk each metadata group and hand every occupied slot to the callback
                                    if (slots >= 0) {
                                        var index = 0
                                        while (true) {
                                            val slotsOffset = metadata[index]
                                            var w = slotsOffset
                                            // Both constants are the same mask, with the top bit
                                            // of every byte set; a group is skipped when every
                                            // byte has its top bit set and its lowest bit clear.
                                            if (((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // 8 for every group before the last and 7 for the
                                                // last: with slots = 3, index 0..2 gives 8 and index
                                                // 3 gives 8 - 1 = 7.
                                                val numUsedSlots = 8 - (index - slots).inv().ushr(31)
                                                for (bit in 0..<numUsedSlots) {
                                                    // A marker byte with its top bit clear is an
                                                    // occupied slot.
                                                    if ((w and 255L) < 128L) {
                                                        // Slot index is group * 8 + byte position, e.g.
                                                        // group 2, byte 5 gives 21.
                                                        val slotIndex = (index shl 3) + bit
                                                        mask.invoke(elements[slotIndex])
                                                    }
                                                    w = w shr 8
                                                }
                                                // Only the last group scans fewer than 8 slots, so
                                                // this ends the walk after it.
                                                if (numUsedSlots != 8) break
                                            }
                                            if (index == slots) break
                                            index++
                                        }
                                    }

                                    // Runs after the callback pass for each entry, including
                                    // entries whose groups were all skipped.
                                    slotTable.e()
                                    i++
                                }
                            } finally {
                                // Reset in finally so an exception from a callback cannot leave
                                // the guard set and block later passes.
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
                // The file goes under noBackupFilesDir only when a name exists and h.l is set; a
                // null name is passed straight to SQLiteOpenHelper, which opens an in-memory
                // database.
                openHelper = if (name != null && h.l) {
                    val file = File(h.i.noBackupFilesDir, name)
                    FrameworkSQLiteOpenHelper.OpenHelper(
                        h.i,
                        file.absolutePath,
                        FrameworkSQLiteOpenHelper.b_2(null),
                        h.k,
                        h.m
                    )
                } else {
                    FrameworkSQLiteOpenHelper.OpenHelper(
                        h.i,
                        name,
                        FrameworkSQLiteOpenHelper.b_2(null),
                        h.k,
                        h.m
                    )
                }
                // The write-ahead logging choice is applied to the new helper before it is
                // returned.
                openHelper.setWriteAheadLoggingEnabled(h.o)
                openHelper
            }

            21 -> {
                val event = state as String
                // With no socket the emit is skipped, yet the success line is still logged.
                SocketManager.socket?.emit(event, "")
                LogHelper.logWithValue("Emit successful after reconnection: ", event, "tagSocketManagerChat")
                Unit
            }

            22 -> (state as Array<*>).iterator()

            23 -> (state as Iterable<*>).iterator()

            24 -> {
                val h = state as SupportChatActivity
                CommonUtils.log(h.chatTag, "tagReplay messageReplayData::::null")
                h.binding.incSendMessage.layoutReply.replyContainer.visibility = View.GONE
                Unit
            }

            25 -> {
                val h = state as r5.c0_2
                val spec = h.a
                // The cycle check runs before any database work, so a cyclic continuation touches
                // nothing.
                if (r5.c0_2.b(h, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($h)")
                }

                val database = spec.d
                val configuration = spec.c
                database.b()
                val shouldSchedule = try {
                    z5.c_2.a(database, configuration, h)
                    val result = z5.b_2.a(h)
                    // Reached only when both calls above succeed; f() in finally runs either way.
                    database.p()
                    result
                } finally {
                    database.f()
                }
                // Scheduling happens only after the database block has finished and only when
                // z5.b_2.a returned true.
                if (shouldSchedule) {
                    r5.t_2.b(
                        configuration,
                        spec.d,
                        spec.f
                    )
                }
                Unit
            }

            26 -> {
                val spec = state as r5.s0_2
                val workDatabase = spec.d
                val context = spec.b
                // This call is made only on API 34 and later.
                if (Build.VERSION.SDK_INT >= 34) {
                    t5.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = t5.c_2.b(context, jobScheduler)
                // A null or empty pending list skips the per-job cancel loop.
                if (pendingJobs != null && pendingJobs.isNotEmpty()) {
                    for (jobInfo in pendingJobs) {
                        t5.c_2.a(jobScheduler, (jobInfo as JobInfo).id)
                    }
                }
                (w0.c0_2.q((workDatabase.w() as y5.d0_2).a, false, true, y5.a0_2(0)) as Number).toInt()
                // Runs only after every pending job id has been passed to t5.c_2.a.
                r5.t_2.b(
                    spec.c,
                    workDatabase,
                    spec.f
                )
                Unit
            }

            27 -> {
                val h = state as DashboardActivity
                val appUpdateModel: AppUpdateModel? = CommonUtils.getAppUpdateModel(h)
                var appDomainLink: String? = ""
                if (appUpdateModel != null) {
                    appDomainLink = StringHelper.valueOrDefault(appUpdateModel.appDomainLink, "")
                }

                // Both a missing update model and an empty link fall back to the base URL.
                if (TextUtils.isEmpty(appDomainLink)) {
                    appDomainLink = ApiUrls.baseUrl
                }

                val appName = h.getString(R.string.app_name)
                var shareText = "\uD83D\uDD25 Play & Win Daily on STARPLAY! \uD83D\uDD25\n\n"
                shareText += "Super fast service, smooth gameplay, and 24/7 reliable support! \uD83D\uDCAF\uD83C\uDFAE\n\n"
                shareText += "\uD83D\uDC49 Download Now: $appDomainLink\n\n"
                shareText += "\uD83D\uDE80 Join today and experience the best! "
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, appName)
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
                // A chooser is shown so the user picks the target app on each share.
                h.startActivity(Intent.createChooser(intent, h.getString(R.string.share_via)))
                Unit
            }

            28 -> {
                val h = state as t4.a_2
                val connection = h.i.a(h.j)
                t4.b_2(connection as e5.a_2)
            }

            else -> {
                val h = state as WithdrawFundActivity
                // No dialog means nothing to dismiss.
                h.dialogTermsPrivacy?.dismiss()
                Unit
            }
        }
    }

}
