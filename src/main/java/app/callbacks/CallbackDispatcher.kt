/*
 * Connects callback interfaces from Android, AndroidX, Compose, Firebase and an upload library to
 * app screens and library internals, with each instance built from a `target` object and an
 * integer `kind`. Each overridden method casts `target` to the one type it expects, and where one
 * interface serves several uses it branches on `kind`. A `target` whose type does not match the
 * method it reaches fails with ClassCastException when the callback fires, not when the object is
 * built. Some branches drive screens directly: upload progress, pull-to-refresh, SMS OTP autofill
 * and window insets. Others call private members of Crashlytics or Compose through reflection, and
 * SnapshotState holds the handle that `dispose` uses to edit Compose's apply-observer list under
 * the snapshot lock.
 */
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
import com.androidnetworking.interfaces.UploadProgressListener
import app.fund.callback.WithdrawFundResponseHandler
import app.function.Executable
import app.notification.listeners.ManageNotificationListener
import app.ui.dispatch.BoundArgument
import app.ui.profile.ProfileLayoutChangeListener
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
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import app.callbacks4.MultiCallback
import androidx.core.graphics.Insets
import androidx.core.view.inputmethod.InputContentInfoCompat
import network.ApiClient
import org.json.JSONException
import refresh.SwipeRefreshType
import relay.CompletionRelay
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.util.ToastUtils
import viewbinding.AppLogger
import viewbinding.ViewFinder
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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

/**
 * Has the same shape as a Compose apply observer, so `dispose` can cast `target` to it and compare
 * it against entries in the observer list.
 */
private typealias ApplyObserver = (Set<Any>, androidx.compose.runtime.snapshots.Snapshot) -> Unit

// Compose's global snapshot lock (Kotlin internal) and its apply-observer list (Kotlin private).
private object SnapshotState {
    /**
     * The getter reads the shared lock on every access, and the file-level Suppress annotation is
     * what lets this internal reference resolve. Anything that edits the apply-observer list must
     * hold this same object.
     */
    val lock: Any get() = androidx.compose.runtime.snapshots.lock
    // Library private member reached by reflection: SnapshotKt.applyObservers.
    private val observersField = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        .getDeclaredField("applyObservers").apply { isAccessible = true }
    /**
     * The field is static, so both the getter and the setter pass null as the receiver. Assigning
     * a new value replaces the whole list object rather than editing it in place.
     */
    var applyObservers: Any?
        get() = observersField.get(null)
        set(value) = observersField.set(null, value)
}

// One instance serves a single callback; `kind` selects which behaviour `target` receives.
// Unidentified shrunk library supertypes material.internal.x_2 and compose ui.platform.j_2 dropped: no code uses this object as either.
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : UploadProgressListener,
    SwipeRefreshLayout.OnRefreshListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    ObserverHandle,
    OnApplyWindowInsetsListener,
    OnCommitContentListener,
    Executable<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Any?>,
    SupportSQLiteOpenHelper.Factory {
    /**
     * Kinds 15 and 16 run the same code. Both push a whole-number percentage to a BoundArgument
     * and log it, while any other kind updates a DialogAppUpdate held inside a MultiCallback.
     */
    override fun onProgress(uploaded: Long, total: Long) {
        when (kind) {
            15 -> {
                val callback = target as BoundArgument
                // Uses integer division, so the result is truncated, and `total` must be nonzero.
                // For example, 512 of 2048 gives 25.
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
                val callback = target as MultiCallback
                val progress = (uploaded * 100 / total).toInt()
                // The cast happens before the `isAdded` check, so a `target` whose inner object is
                // not a DialogAppUpdate throws even if no dialog is showing.
                val dialog = callback.target as DialogAppUpdate
                // Progress events can still arrive after the dialog fragment is detached, so its
                // binding is only touched while it is added.
                if (dialog.isAdded) {
                    AppLogger.log("apkDownload", "onProgress$progress")
                    dialog.binding.progressBar.progress = progress
                    // With a non-empty progressText, 40 percent renders as "40% " followed by
                    // ofText and progressText. Otherwise it renders as just "40%".
                    val progressText = if (!TextUtils.isEmpty(dialog.progressText)) {
                        "$progress% ${dialog.ofText} ${dialog.progressText}"
                    } else {
                        "$progress%"
                    }
                    dialog.binding.tvDownloadingProgress.text = progressText
                    // The button background is expected to be a LayerDrawable with a ClipDrawable
                    // under android.R.id.progress. Any other background makes the cast throw,
                    // which is caught and printed so the text update above still stands.
                    try {
                        val d: Drawable = dialog.binding.btnUpdateNow.background
                        val ll = d as LayerDrawable
                        val progressDrawable = ll.findDrawableByLayerId(android.R.id.progress) as ClipDrawable
                        // ClipDrawable levels run from 0 to 10000, so multiplying by 100 maps 0 to
                        // 100 percent onto that range. For example, 25 percent becomes level 2500.
                        progressDrawable.level = progress * 100
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Kind 25 handles the SMS consent result for VerificationOtpActivity. Any other kind handles
     * the withdraw-fund action result for WithdrawFundActivity.
     */
    override fun onActivityResult(value: ActivityResult) {
        when (kind) {
            25 -> {
                val callback = target as VerificationOtpActivity
                val tag = callback.otpTag
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // The message comes from the SMS retriever consent intent's extra. A missing
                    // extra leaves `message` null, and then nothing happens.
                    val message = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null) {
                        AppLogger.log(tag, "OTP message retrieved")
                        // The empty alternative lets a match start anywhere, so this finds the
                        // first run of 4 to 10 digits and greedily takes up to 10. For "Your code
                        // is 4821." it yields "4821", and for "OTP 123456" it yields "123456".
                        val pattern: Pattern = Pattern.compile("(|^)\\d{4,10}")
                        val p = pattern.matcher(message)
                        // With no match, `last` is empty, and the isEmpty check below then skips
                        // autofill.
                        val last = if (p.find()) p.group() ?: "" else ""
                        AppLogger.log(tag, "OTP Retrieved")
                        if (!TextUtils.isEmpty(last) && TextUtils.isDigitsOnly(last)) {
                            // Only a 4-digit code fills the PinView digit by digit and submits; longer matches
                            // are ignored and left for manual entry.
                            if (last.length == 4) callback.binding.verifyOtp.firstPinView.post {
                                // Runs in a posted Runnable so the PinView is edited on the UI
                                // thread after pending layout. The first digit uses setText to
                                // clear old input, and the next three are appended in order.
                                callback.binding.verifyOtp.firstPinView.setText(last[0].toString())
                                callback.binding.verifyOtp.firstPinView.append(last[1].toString())
                                callback.binding.verifyOtp.firstPinView.append(last[2].toString())
                                callback.binding.verifyOtp.firstPinView.append(last[3].toString())
                                // Submits by simulating a tap on the action button, so the same
                                // validation and request path as a manual submit runs.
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
                // Any result other than RESULT_OK only logs "Action Cancel" and leaves the
                // screen's state untouched.
                val callback = target as WithdrawFundActivity
                val tag = callback.tag
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    AppLogger.log(tag, "Action RESULT_OK")
                    // Clears the history list before a new WithdrawFundResponseHandler is
                    // registered, so the refreshed response starts from an empty list instead of
                    // appending to old entries.
                    callback.historyList = ArrayList()
                    callback.callbackHelper.register(
                        callback,
                        WithdrawFundResponseHandler(callback, 0)
                    )
                } else AppLogger.log(tag, "Action Cancel")
            }
        }
    }

    /**
     * Bridges a coroutine Deferred to a ListenableFuture. CompletionRelay is registered with the
     * completer and the Deferred and runs once the Deferred completes.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        @Suppress("UNCHECKED_CAST") val callback = target as kotlinx.coroutines.Deferred<Any?>
        callback.invokeOnCompletion(CompletionRelay(7, completer, callback))
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return "Deferred.asListenableFuture"
    }

    /**
     * Builds the helper from `target` as the context, taking only the name and callback from
     * `configuration`. Every other setting in the incoming configuration is dropped, and its
     * context is replaced by `target`.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.name(configuration.name)
        builder.callback(configuration.callback)
        // Places the database file in the no-backup directory, and lets the helper delete and
        // recreate a database it cannot open instead of failing.
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun execute(): Any? {
        // Kinds 20, 21, 22 and the default are datatransport library copies kept in CallbackDispatcherUnbuilt.kt;
        // no app code creates them.
        throw UnsupportedOperationException("CallbackDispatcher.execute: kind $kind")
    }

    /**
     * Unregisters `target` from Compose's global apply observers. It copies the list without the
     * first entry equal to `target`, then publishes the copy under the snapshot lock.
     */
    override fun dispose() {
        val observer = target as ApplyObserver
        synchronized(SnapshotState.lock) {
            val observers = SnapshotState.applyObservers as Iterable<*>
            // Presizes the copy to the source size when the source is a Collection, and otherwise
            // starts at a capacity of 10.
            val list = ArrayList<Any?>(if (observers is Collection<*>) observers.size else 10)
            // Drops only the first matching registration.
            var removed = false
            // If the same observer was registered twice, one entry remains after this pass. If it
            // is absent, the copy equals the original.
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
            // Publishing a new list rather than editing the old one means a reader that already
            // holds the old list keeps a consistent view.
            SnapshotState.applyObservers = list
        }
    }

    /**
     * Turns keyboard-committed content, such as an image, into a ContentInfoCompat and hands it to
     * the EditText's receive-content pipeline.
     */
    override fun onCommitContent(inputContent: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val receiver = target as AppCompatEditText
        var extras = bundle
        if (Build.VERSION.SDK_INT >= 25) {
            var flag = false
            // When the lowest flag bit is set, the content's URI permission must be requested
            // first. If that request throws, the content is refused by returning false.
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
                // Copies the incoming bundle rather than writing into the caller's, then adds the
                // wrapped InputContentInfo under the key the AndroidX receiver reads.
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
        // Wraps the description and the single content URI as a ClipData with source 2, and
        // attaches the link URI and extras.
        val a = ContentInfoCompat.Builder(ClipData(clip, item), 2)
        val builder = a
        builder.setLinkUri(
            impl.getLinkUri()
        )
        builder.setExtras(extras)
        // performReceiveContent returns the portion nobody consumed, so null means everything was
        // accepted and true is returned.
        return ViewCompat.performReceiveContent(receiver, builder.build()) == null
    }

    /**
     * Kind 4 forwards the provider to a private lambda on a
     * CrashlyticsNativeComponentDeferredProxy instance. Any other kind calls a static private
     * lambda of RemoteConfigDeferredProxy with `target` as the listener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            4 -> {
                val callback = target as CrashlyticsNativeComponentDeferredProxy
                // The method is looked up on every call. Method.invoke wraps any exception thrown
                // inside it in InvocationTargetException.
                CrashlyticsNativeComponentDeferredProxy::class.java.getDeclaredMethod("lambda\$new\$0", Provider::class.java).apply { isAccessible = true }.invoke(callback, provider) // library private member reached by reflection
            }

            else -> {
                val callback = target as CrashlyticsRemoteConfigListener
                RemoteConfigDeferredProxy::class.java.getDeclaredMethod("lambda\$setupListener\$0", CrashlyticsRemoteConfigListener::class.java, Provider::class.java).apply { isAccessible = true }.invoke(null, callback, provider) // library private member reached by reflection
            }
        }
    }

    /**
     * The `when` has only an else branch, so every kind is treated as
     * PartialProfileCollectActivity.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            else -> {
                val activity = target as PartialProfileCollectActivity
                val a: WindowInsetsCompat = insets
                val f = a.getInsets(519)
                val rootInsets = a.getInsets(8)
                // The view is padded on all four sides from the combined inset mask, while the
                // separately read `rootInsets` drive the scroll view's bottom padding below.
                view.setPadding(f.left, f.top, f.right, f.bottom)
                val stepFourLayout: View = activity.binding.llContinue
                // Until llContinue has a measured height, the padding cannot be computed. The work
                // is deferred to ProfileLayoutChangeListener with `rootInsets`, and the insets are
                // returned unconsumed.
                if (!stepFourLayout.isLaidOut || stepFourLayout.isLayoutRequested) {
                    stepFourLayout.addOnLayoutChangeListener(
                        ProfileLayoutChangeListener(activity, rootInsets)
                    )
                    return insets
                }
                // Bottom padding is the part of `rootInsets.bottom` not already covered by the
                // button block, meaning its top margin, height and bottom margin. For example, 800
                // minus (16+120+16) gives 648, and a bottom inset of 100 gives 0, not a negative
                // value.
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

    /**
     * On success, the result is cast to String, saved through AppLogger.saveFcmToken and logged.
     * On failure, only the task's exception is logged.
     */
    override fun onComplete(task: Task<Any?>) {
        val callback = target as MPinLoginActivity
        if (task.isSuccessful) {
            val token = task.result as String
            AppLogger.saveFcmToken(callback, token)
            AppLogger.log(callback.logTag3, "FCMToken: $token")
        } else AppLogger.log(callback.logTag3, "Failed to get FCM token:" + task.exception)
    }

    /**
     * Each branch marks the refresh as user-initiated and sets the spinner before fetching, so the
     * following request sees that action value.
     */
    override fun onRefresh() {
        when (kind) {
            // Kind 1 reloads MyBidsHistoryActivity through fetchMyBidsHistory.
            1 -> {
                val callback = target as MyBidsHistoryActivity
                callback.analyticsAction = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
                callback.binding.swipeRefreshLayout.isRefreshing = true
                callback.fetchMyBidsHistory()
            }

            // Kind 13 reloads PassbookActivity, passing false to fetchPassbookHistory.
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
                // Any other kind serves ManageNotificationActivity. The list is emptied first so
                // that ManageNotificationListener fills it from the fresh response rather than
                // appending to stale items.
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

    /**
     * Each kind calls a private Crashlytics method through reflection and returns its result as
     * the continuation's value. `target` is a Runnable for kind 8, a SessionReportingCoordinator
     * for kind 6, a CountDownLatch for kind 7, and a SuccessContinuation otherwise.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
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
                // The method is static, so null is passed as the receiver, and the latch and task
                // are passed as arguments.
                return Utils::class.java.getDeclaredMethod("lambda\$awaitEvenIfOnMainThread\$0", CountDownLatch::class.java, Task::class.java).apply { isAccessible = true }.invoke(null, callback, task) // library private member reached by reflection
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as SuccessContinuation<Any?, Any?>
                // Any kind other than 6, 7 and 8 reaches this branch, so `target` must be a
                // SuccessContinuation or the cast above throws.
                return CrashlyticsWorker::class.java.getDeclaredMethod("lambda\$submitTaskOnSuccess\$5", SuccessContinuation::class.java, Task::class.java).apply { isAccessible = true }.invoke(null, callback, task) // library private member reached by reflection
            }
        }
    }
}
