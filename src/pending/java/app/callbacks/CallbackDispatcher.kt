@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatEditText
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.androidnetworking.interfaces.UploadProgressListener as ProgressListener
import app.fund.callback.WithdrawFundResponseHandler
import app.function.Executable
import app.notification.listeners.ManageNotificationListener
import app.ui.dispatch.BoundArgument
import app.ui.profile.ProfileLayoutChangeListener
import kotlinx.coroutines.Deferred as AsyncJob
import kotlinx.coroutines.Deferred as AsyncResult
import com.tellevel.R
import com.tellevel.ui.activity.auth.VerificationOtpActivity
import com.tellevel.ui.activity.auth.login.MPinLoginActivity
import com.tellevel.ui.activity.auth.profile.PartialProfileCollectActivity
import com.tellevel.ui.activity.dashboard.fund.WithdrawFundActivity
import com.tellevel.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.tellevel.ui.activity.dashboard.passbook.PassbookActivity
import com.tellevel.ui.activity.dashboard.sideMenu.notifications.ManageNotificationActivity
import com.tellevel.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import androidx.compose.runtime.snapshots.ObserverHandle as Callback
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener as Listener
import app.callbacks4.MultiCallback as ApkDownloadListener
import androidx.core.graphics.Insets as InsetValues
import androidx.core.view.inputmethod.InputContentInfoCompat as InputContent
import insetsync.InsetsTarget
import insetsync.InsetsTracker
import metrics.DropReason
import metrics.MetricsSnapshot
import metrics.MetricsSnapshotBuilder
import network.ApiClient
import org.json.JSONException
import persistence.EventCleaner
import persistence.EventStore
import persistence.HealthMetricsStore
import refresh.SwipeRefreshType
import relay.CompletionRelay
import report.BatchedLogRequest
import report.LogResponseParser
import routing.TransportTarget
import scheduling.MetricsUploadTask
import scheduling.PendingWorkTask
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory as FrameworkSQLiteOpenHelperFactory2
import app.util.ToastUtils
import transport.HttpResponse
import transport.TransportBackend
import transportrequest.HttpRequest
import viewbinding.AppLogger
import viewbinding.ViewFinder
import androidx.core.view.ContentInfoCompat.Builder as ContentInfoBuilder
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.ViewCompat as ViewCompatHelper
import androidx.core.view.WindowInsetsCompat as WindowInsetsImpl
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

private typealias ApplyObserver = (Set<Any>, androidx.compose.runtime.snapshots.Snapshot) -> Unit

// Compose's global snapshot lock (Kotlin internal) and its apply-observer list (Kotlin private).
private object SnapshotState {
    val lock: Any get() = androidx.compose.runtime.snapshots.lock
    // Library private member reached by reflection: SnapshotKt.applyObservers.
    private val observersField = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        .getDeclaredField("applyObservers").apply { isAccessible = true }
    var applyObservers: Any?
        get() = observersField.get(null)
        set(value) = observersField.set(null, value)
}

// One instance serves a single callback; `kind` selects which behaviour `target` receives.
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : ProgressListener,
    SwipeRefreshLayout.OnRefreshListener,
    com.google.android.material.internal.x_2,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    androidx.compose.ui.platform.j_2,
    Callback,
    InsetsListener,
    Listener,
    Executable<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Any?>,
    OpenHelperFactory {
    /**
     * Kinds 15 and 16 behave identically; any other kind drives the app update dialog.
     */
    override fun onProgress(uploaded: Long, total: Long) {
        when (kind) {
            15 -> {
                val callback = target as BoundArgument
                // Multiplying before dividing keeps integer precision: 512 of 2048 gives
                // 100*512/2048 = 25, while dividing first would show 0 until the upload finished.
                val progress = (100 * uploaded / total).toInt()
                callback.invoke(progress)
                AppLogger.log("upload_progress", "Uploaded $progress% ($uploaded / $total)")
            }

            16 -> {
                val callback = target as BoundArgument
                val progress = (100 * uploaded / total).toInt()
                callback.invoke(progress)
                AppLogger.log("upload_progress", "Uploaded $progress% ($uploaded / $total)")
            }

            else -> {
                val callback = target as ApkDownloadListener
                val progress = (uploaded * 100 / total).toInt()
                val dialog = callback.target as DialogAppUpdate
                // Views are touched only while the dialog is added; otherwise the progress is
                // dropped.
                if (dialog.isAdded) {
                    AppLogger.log("apkDownload", "onProgress$progress")
                    dialog.binding.progressBar.progress = progress
                    val progressText = if (!TextUtils.isEmpty(dialog.progressText)) {
                        "$progress% ${dialog.ofText} ${dialog.progressText}"
                    } else {
                        "$progress%"
                    }
                    dialog.binding.tvDownloadingProgress.text = progressText
                    // If the button background is not a LayerDrawable with a ClipDrawable progress
                    // layer, the cast fails and is logged, and the bar and text updates above
                    // still apply.
                    try {
                        val d: Drawable = dialog.binding.btnUpdateNow.background
                        val ll = d as LayerDrawable
                        val progressDrawable = ll.findDrawableByLayerId(android.R.id.progress) as ClipDrawable
                        // A ClipDrawable level runs 0 to 10000, so a 0 to 100 percent is scaled by
                        // 100; 45% becomes level 4500.
                        progressDrawable.level = progress * 100
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onActivityResult(value: ActivityResult) {
        when (kind) {
            25 -> {
                val callback = target as VerificationOtpActivity
                val tag = callback.otpTag
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val message = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null) {
                        AppLogger.log(tag, "OTP message retrieved")
                        // Takes the first run of 4 to 10 digits in the SMS; "Your code is 4821"
                        // yields "4821".
                        val pattern: Pattern = Pattern.compile("(|^)\\d{4,10}")
                        val p = pattern.matcher(message)
                        val last = if (p.find()) p.group() ?: "" else ""
                        AppLogger.log(tag, "OTP Retrieved")
                        if (!TextUtils.isEmpty(last) && TextUtils.isDigitsOnly(last)) {
                            // Only a 4-digit code fills the PinView digit by digit and submits; longer matches
                            // are ignored and left for manual entry.
                            if (last.length == 4) callback.binding.verifyOtp.firstPinView.post {
                                callback.binding.verifyOtp.firstPinView.setText(last[0].toString())
                                callback.binding.verifyOtp.firstPinView.append(last[1].toString())
                                callback.binding.verifyOtp.firstPinView.append(last[2].toString())
                                callback.binding.verifyOtp.firstPinView.append(last[3].toString())
                                callback.binding.button.btnAction.performClick()
                            }
                        }
                    }
                } else ToastUtils.show(
                    callback,
                    callback.getString(R.string.alert_sms_consent_denied)
                )
            }

            else -> {
                val callback = target as WithdrawFundActivity
                val tag = callback.tag
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    AppLogger.log(tag, "Action RESULT_OK")
                    // The history is reset before relaunching so the reloaded entries replace the
                    // old ones instead of appending.
                    callback.historyList = ArrayList()
                    callback.callbackHelper.register(
                        callback,
                        WithdrawFundResponseHandler(callback, 0)
                    )
                } else AppLogger.log(tag, "Action Cancel")
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        @Suppress("UNCHECKED_CAST") val callback = target as AsyncResult<Any?>
        callback.invokeOnCompletion(CompletionRelay(7, completer, callback))
        // The returned object only serves as the future's description in its toString.
        return "Deferred.asListenableFuture"
    }

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val builder = OpenHelperConfiguration.builder(context)
        builder.name(configuration.name)
        builder.callback(configuration.callback)
        // Only the name and callback are taken from the incoming configuration; the no-backup
        // location and data-loss permission are always forced on.
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory2().create(builder.build())
    }

    /**
     * Posts one batched log request and returns the status code, an optional redirect URL and the
     * server's requested wait before the next request.
     */
    @Throws(IOException::class)
    override fun sendRequest(request: HttpRequest): HttpResponse {
        val callback = target as TransportBackend
        val url = request.url as URL
        if (Log.isLoggable(ViewFinder.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url)
        }
        val connection = (url.openConnection() as HttpURLConnection).apply {
            // Connect timeout is fixed at 30 s; the read timeout comes from the backend.
            connectTimeout = 30000
            readTimeout = callback.readTimeout
            doOutput = true
            // Redirects must stay unfollowed so the redirect branch below can see the 3xx code and
            // its Location header.
            instanceFollowRedirects = false
            requestMethod = "POST"
            setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
            setRequestProperty("Content-Encoding", "gzip")
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Accept-Encoding", "gzip")
            val apiKey = request.apiKey as String?
            if (apiKey != null) setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The JSON body is gzipped to match the Content-Encoding header; closing the gzip
            // stream writes its trailer, which must happen before the response code is read.
            connection.outputStream.use { output ->
                GZIPOutputStream(output).use { gzipStream ->
                    callback.dataEncoder.encode(
                        request.body as BatchedLogRequest,
                        BufferedWriter(OutputStreamWriter(gzipStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            ViewFinder.getTag("CctTransportBackend")
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            ViewFinder.getTag("CctTransportBackend")
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            ViewFinder.getTag("CctTransportBackend")
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            ViewFinder.getTag("CctTransportBackend")
            return HttpResponse(400, null, 0L)
        }

        val responseCode = connection.responseCode
        if (Log.isLoggable(ViewFinder.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode)
        }
        ViewFinder.log(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        ViewFinder.log(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // A 302, 301 or 307 is handed back with its Location as the redirect URL and no wait;
        // because redirects are not followed here, the caller decides whether to retry against the
        // new URL.
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            val nextUrl = connection.getHeaderField("Location")
            return HttpResponse(responseCode, URL(nextUrl), 0L)
        }
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return HttpResponse(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            @Suppress("NAME_SHADOWING")
            var inputStream: InputStream = inputStream
            // The response is gunzipped only when the server says it is gzip; a plain body is
            // parsed as is.
            if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                inputStream = GZIPInputStream(inputStream)
            }
            inputStream.use { stream ->
                val response = LogResponseParser.parse(BufferedReader(InputStreamReader(stream)))
                // Only a 200 carries a wait time from the parsed body; every other outcome returns
                // 0.
                HttpResponse(
                    responseCode,
                    null,
                    response.nextRequestWaitMillis
                )
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            20 -> {
                val callback = target as MetricsUploadTask
                val listener = callback.eventStore as EventStore
                val db: SQLiteDatabase = listener.getDatabase()
                // The delete and the timestamp update commit together; if either throws,
                // endTransaction runs without success and both roll back.
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + listener.wallClock.getTime()
                    ).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }

            21 -> {
                val callback = target as HealthMetricsStore
                val listener = callback as EventStore
                val builder = MetricsSnapshotBuilder(0)
                builder.timeWindow = null
                builder.sourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.namespace = ""
                val userVisibleTaskName = HashMap<Any?, Any?>()
                val db = listener.getDatabase()
                db.beginTransaction()
                try {
                    // Drop counts are read inside a transaction, and the snapshot is returned only
                    // after it is marked successful.
                    val cursor = db.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    )
                    val result = EventStore.withCursor(
                        cursor,
                        com.google.firebase.crashlytics.internal.concurrency.a_2(listener, userVisibleTaskName, builder, 4)
                    ) as MetricsSnapshot
                    db.setTransactionSuccessful()
                    return result
                } finally {
                    db.endTransaction()
                }
            }

            22 -> {
                val callback = target as EventCleaner
                val listener = callback as EventStore
                // This is the cutoff, not the current time: with now at 10,000,000 ms and a
                // cleanup age of 3,600,000 ms, events older than 6,400,000 ms go.
                val currentTimeMs = listener.wallClock.getTime() - listener.config.eventCleanupAge
                val db: SQLiteDatabase = listener.getDatabase()
                db.beginTransaction()
                return try {
                    // Per-transport counts are recorded as MESSAGE_TOO_OLD drops before the
                    // delete, in the same transaction and with the same cutoff, so the recorded
                    // counts match the rows removed.
                    db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        arrayOf<String>(currentTimeMs.toString())
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val backendName = cursor.getString(1)
                            listener.recordDroppedEvent(
                                count,
                                DropReason.MESSAGE_TOO_OLD,
                                backendName
                            )
                        }
                    }
                    val result: Int = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf<String>(currentTimeMs.toString())
                    )
                    db.setTransactionSuccessful()
                    // Returns the number of event rows deleted; 0 when nothing is older than the
                    // cutoff.
                    result
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                val callback = target as PendingWorkTask
                val db = (callback.eventStore as EventStore).getDatabase()
                db.beginTransaction()
                // Only contexts that still have at least one event are read, inside a transaction.
                val runnables: List<TransportTarget> = try {
                    @Suppress("UNCHECKED_CAST")
                    val contexts = EventStore.withCursor(
                        db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        com.google.android.material.carousel.n_2(24)
                    ) as List<TransportTarget>
                    db.setTransactionSuccessful()
                    contexts
                } finally {
                    db.endTransaction()
                }
                // Scheduling runs after endTransaction, keeping scheduler calls outside the
                // database transaction.
                for (transportTarget in runnables) {
                    callback.scheduler.schedule(transportTarget, 1)
                }
                return null
            }
        }
    }

    override fun dispose() {
        val observer = target as ApplyObserver
        // A new list is built and swapped in under the lock rather than editing the shared one, so
        // anyone holding the old list sees it unchanged.
        synchronized(SnapshotState.lock) {
            val observers = SnapshotState.applyObservers as Iterable<*>
            val list = ArrayList<Any?>(if (observers is Collection<*>) observers.size else 10)
            // Drops only the first matching registration.
            var removed = false
            for (item in observers) {
                var keep = true
                if (!removed && item == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    list.add(item)
                }
            }
            SnapshotState.applyObservers = list
        }
    }

    override fun onCommitContent(inputContent: InputContent, flags: Int, bundle: Bundle?): Boolean {
        val receiver = target as AppCompatEditText
        var extras = bundle
        // The permission flag is honoured only on API 25 and above; if the permission request
        // throws, no content is delivered and false is returned.
        if (Build.VERSION.SDK_INT >= 25) {
            var flag = false
            if ((flags and 1) != 0) {
                try {
                    inputContent.requestPermission()
                } catch (e: Exception) {
                    flag = true
                }
                if (flag) {
                    return false
                }
                val EXTRA_INPUT_CONTENT_INFO = inputContent.unwrap() as Parcelable
                // The caller's bundle is copied rather than modified before the content info is
                // added.
                if (extras == null) extras = Bundle()
                else extras = Bundle(extras)
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    EXTRA_INPUT_CONTENT_INFO
                )
            }
        }
        val impl = inputContent
        val clip = impl.getDescription()
        val item = ClipData.Item(impl.getContentUri())
        val a = ContentInfoBuilder(ClipData(clip, item), 2)
        val builder = a
        builder.setLinkUri(
            impl.getLinkUri()
        )
        builder.setExtras(extras)
        // Reports success only when receiveContent returns null.
        return ViewCompatHelper.performReceiveContent(receiver, builder.build()) == null
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            4 -> {
                val callback = target as CrashlyticsNativeComponentDeferredProxy
                CrashlyticsNativeComponentDeferredProxy::class.java.getDeclaredMethod("lambda\$new\$0", Provider::class.java).apply { isAccessible = true }.invoke(callback, provider) // library private member reached by reflection
            }

            else -> {
                val callback = target as CrashlyticsRemoteConfigListener
                RemoteConfigDeferredProxy::class.java.getDeclaredMethod("lambda\$setupListener\$0", CrashlyticsRemoteConfigListener::class.java, Provider::class.java).apply { isAccessible = true }.invoke(null, callback, provider) // library private member reached by reflection
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        when (kind) {
            17 -> {
                val paddingListener = target as InsetsTracker
                val a: WindowInsetsImpl = insets
                val innerPadding =
                    InsetValues.max(a.getInsets(519), a.getInsets(64))
                val outerPadding =
                    InsetValues.max(a.getInsetsIgnoringVisibility(519), a.getInsetsIgnoringVisibility(64))
                // Targets are updated only when either inset set changed, so repeated identical
                // dispatches do no work.
                if (!innerPadding.equals(paddingListener.insets) || !outerPadding.equals
                        (paddingListener.stableInsets)
                ) {
                    paddingListener.insets = innerPadding
                    paddingListener.stableInsets = outerPadding
                    // Targets are updated from last to first.
                    for (i in paddingListener.targets.size - 1 downTo 0) {
                        val provider = paddingListener.targets[i] as InsetsTarget
                        provider.insets = innerPadding
                        provider.stableInsets = outerPadding
                        provider.applyInsets()
                    }
                }
                return insets
            }

            else -> {
                val activity = target as PartialProfileCollectActivity
                val a: WindowInsetsImpl = insets
                val f = a.getInsets(519)
                val rootInsets = a.getInsets(8)
                // The root view takes the 519-mask insets as padding; the bottom padding of the
                // scroll content comes from the 8-mask insets.
                view.setPadding(f.left, f.top, f.right, f.bottom)
                val stepFourLayout: View = activity.binding.llContinue
                // Before layout the step-four height is unknown, so the padding is computed later
                // by the layout listener.
                if (!stepFourLayout.isLaidOut || stepFourLayout.isLayoutRequested) {
                    stepFourLayout.addOnLayoutChangeListener(
                        ProfileLayoutChangeListener(activity, rootInsets)
                    )
                    return insets
                }
                // Example: top margin 16 + height 200 + bottom margin 16 = 232; a bottom inset of
                // 300 gives padding 68, and an inset of 200 gives 0, never negative.
                val buttonTopPadding: Int =
                    ((activity.binding.llContinue.layoutParams as ViewGroup.MarginLayoutParams)
                        .topMargin
                            + activity.binding.llContinue.height + (activity.binding.llContinue.layoutParams as
                            ViewGroup.MarginLayoutParams)
                        .bottomMargin).let { if (rootInsets.bottom > it) rootInsets.bottom - it else 0 }
                activity.binding.scrollView.setPadding(0, 0, 0, buttonTopPadding)
                return insets
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val callback = target as MPinLoginActivity
        if (task.isSuccessful) {
            // A successful task is expected to hold the token as a String; it is saved before
            // being logged.
            val token = task.result as String
            AppLogger.saveFcmToken(callback, token)
            AppLogger.log(callback.logTag3, "FCMToken: $token")
        } else AppLogger.log(callback.logTag3, "Failed to get FCM token:" + task.exception)
    }

    override fun onRefresh() {
        when (kind) {
            1 -> {
                val callback = target as MyBidsHistoryActivity
                // The action is set before fetching so the refresh is recorded as a user pull.
                callback.analyticsAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                callback.binding.swipeRefreshLayout.isRefreshing = true
                callback.fetchMyBidsHistory()
            }

            13 -> {
                val callback = target as PassbookActivity
                callback.userAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                callback.passbookBinding.swipeRefreshLayout.isRefreshing = true
                callback.fetchPassbookHistory(false)
            }

            else -> {
                val callback = target as ManageNotificationActivity
                callback.trackingAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                callback.binding.swipeRefresh.isRefreshing = true
                // The list is emptied before the request so the response fills it afresh.
                callback.notificationList = ArrayList()
                ApiClient.request(
                    callback.apiClient,
                    callback,
                    "notification?platform=app",
                    null,
                    null,
                    ManageNotificationListener(callback),
                    60,
                )
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        // Each kind forwards the task to a different static helper chosen by what target is.
        when (kind) {
            8 -> {
                val callback = target as Runnable
                return CrashlyticsWorker::class.java.getDeclaredMethod("lambda\$submit\$1", Runnable::class.java, Task::class.java).apply { isAccessible = true }.invoke(null, callback, task) // library private member reached by reflection
            }

            6 -> {
                val callback = target as SessionReportingCoordinator
                return SessionReportingCoordinator::class.java.getDeclaredMethod("onReportSendComplete", Task::class.java).apply { isAccessible = true }.invoke(callback, task) // library private member reached by reflection
            }

            7 -> {
                val callback = target as CountDownLatch
                return Utils::class.java.getDeclaredMethod("lambda\$awaitEvenIfOnMainThread\$0", CountDownLatch::class.java, Task::class.java).apply { isAccessible = true }.invoke(null, callback, task) // library private member reached by reflection
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as SuccessContinuation<Any?, Any?>
                return CrashlyticsWorker::class.java.getDeclaredMethod("lambda\$submitTaskOnSuccess\$5", SuccessContinuation::class.java, Task::class.java).apply { isAccessible = true }.invoke(null, callback, task) // library private member reached by reflection
            }
        }
    }
}
