/*
 * One class implements several unrelated callback interfaces, and each constructor fixes its role
 * by storing two collaborators in owner and target and setting the shared inProgress flag. The Rx
 * role wraps a SingleObserver with a subscribe hook. The loader role passes LiveData values to
 * LoaderCallbacks. The Glide role builds the registry on demand, and the context role holds a
 * connectivity monitor created by reflection. The activity role drives the loader, game-type
 * session loading and the support-chat rating dialog. Each method casts owner or target to the
 * type its role expects, so calling a method meant for another role throws ClassCastException.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.Trace
import androidx.lifecycle.Observer
import actions.ActionCallback
import app.api.ErrorHandler
import app.socket.SocketManager
import app.bid.BidListener
import cache.ContextCache
import app.callback.ApiCallback
import com.androidnetworking.error.ANError
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel
import com.tellevel.model.home.jackpot.subGame.GameTypeModel
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseGamePlayActivity
import com.tellevel.ui.dialog.support.DialogThanksForSupport
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import feedback.SupportRequestListener
import io.reactivex.functions.Consumer
import com.google.gson.Gson
import androidx.loader.app.LoaderManager
import com.bumptech.glide.module.AppGlideModule
import io.reactivex.SingleObserver
import app.util.ToastUtils
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener
import viewbinding.ViewFinder
import com.bumptech.glide.util.GlideSuppliers.memorize
import org.json.JSONObject

/**
 * Shared callback implementation; [kind] tells which role an instance plays
 * and decides what [owner] and [target] hold.
 */
class MultiCallback : SupportRequestListener, Observer<Any?>,
    ActionCallback, ApiCallback, SingleObserver<Any>, com.bumptech.glide.util.GlideSuppliers.GlideSupplier<Any?> {

    /**
     * Its meaning depends on the role. In the Glide role it blocks re-entry while the registry is
     * built, and the loader role sets it after onChanged delivers a value. The Rx role sets it
     * once the subscribe hook fails, and in the activity role it is the isLoader switch read by
     * onBegin and closeWithResult. Only the four-argument constructor can start it true.
     */
    @JvmField
    var inProgress: kotlin.Boolean
    /**
     * Role tag: 5 for the Rx wrapper, 2 for the loader relay, 0 for the context role and 1 for the
     * Glide supplier; the activity constructor takes any value from its caller. Only toString
     * reads it.
     */
    @JvmField
    val kind: kotlin.Int
    /**
     * Holds the primary collaborator: an observer, loader, Glide instance, connectivity monitor or
     * activity. target holds the secondary one: a subscribe hook, LoaderCallbacks, module list,
     * HashSet, or dialog or listener.
     */
    @JvmField
    val owner: kotlin.Any?
    @JvmField
    val target: kotlin.Any?

    constructor(
        observer: SingleObserver<Any>,
        function: Consumer<Disposable>
    ) {
        kind = 5
        inProgress = false
        owner = observer
        target = function
    }

    constructor(
        loader: androidx.loader.content.Loader<kotlin.Any?>,
        callbacks: LoaderManager.LoaderCallbacks<kotlin.Any?>
    ) {
        kind = 2
        inProgress = false
        owner = loader
        target = callbacks
    }

    constructor(
        context: android.content.Context?
    ) {
        kind = 0
        inProgress = false
        target = java.util.HashSet<Any?>()
        // The ContextCache supplier is wrapped by Glide's memorize, so it is evaluated at most
        // once, and this instance is handed to ReleaseListener while still under construction.
        owner = CacheRegistry(memorize(ContextCache(context, 2)), ReleaseListener(this))
    }

    constructor(
        builder: com.bumptech.glide.Glide,
        glides: kotlin.collections.ArrayList<*>,
        checker: AppGlideModule
    ) {
        kind = 1
        inProgress = false
        owner = builder
        target = glides
    }

    /**
     * inProgress takes isLoader here, which decides whether onBegin shows a loader and whether
     * closeWithResult finishes the activity.
     */
    constructor(
        activity: BaseActivity,
        callback: kotlin.Any?,
        isLoader: kotlin.Boolean,
        kind: kotlin.Int
    ) {
        this.kind = kind
        owner = activity
        target = callback
        inProgress = isLoader
    }

    override fun onChanged(t: kotlin.Any?) {
        (target as LoaderManager.LoaderCallbacks<kotlin.Any?>).onLoadFinished(
            owner as androidx.loader.content.Loader<kotlin.Any?>,
            t
        )
        // Set only after onLoadFinished returns, so if the callback throws, the flag stays unset.
        inProgress = true
    }

    override fun closeWithResult() {
        (target as DialogThanksForSupport).dismiss()
        // Without the flag, only the dialog is dismissed. With it, the activity returns result
        // code -1 (Activity.RESULT_OK) with the ticket-status extra and finishes.
        if (inProgress) {
            val activity = owner as SupportChatActivity
            val intent = Intent()
            intent.putExtra("keyTicketStatus", 2)
            activity.setResult(-1, intent)
            activity.finish()
        }
    }

    // Builds the Glide registry, refusing re-entrant initialization.
    override fun get(): Any? {
        // Reached when get() is called again while an earlier call is still building the registry.
        if (inProgress) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        } else {
            androidx.tracing.Trace.beginSection("Glide registry")
            inProgress = true
            try {
                // RegistryFactory.createAndInitRegistry is a library package-private member reached by reflection.
                val result = Class.forName("com.bumptech.glide.RegistryFactory").getDeclaredMethod("createAndInitRegistry", com.bumptech.glide.Glide::class.java, java.util.List::class.java, AppGlideModule::class.java).also { it.isAccessible = true }.invoke(null,
                    owner as com.bumptech.glide.Glide,
                    target as kotlin.collections.ArrayList<*>, null
                )
                return result
            } finally {
                // Runs on success and on failure, so a thrown build can be retried, and every
                // later call builds a fresh registry instead of throwing.
                inProgress = false
                Trace.endSection()
            }
        }
    }

    override fun onBegin() {
        if (inProgress) {
            // The loader appears only for instances built with isLoader true. onEnd hides it
            // whatever the flag says.
            ToastUtils.showLoader(owner as BaseGamePlayActivity)
        }
    }

    override fun onEnd() {
        ToastUtils.hideLoader(owner as BaseGamePlayActivity)
    }

    override fun onError(exception: kotlin.Throwable) {
        // The flag picks the route: set sends the error to RxJavaPlugins.onError, unset forwards it to the owning
        // observer.
        if (inProgress) {
            // Once the subscribe hook has failed, the downstream observer has already received an
            // error. A later upstream error therefore goes to the global handler, not to that
            // observer a second time.
            io.reactivex.plugins.RxJavaPlugins.onError(exception)
        } else {
            (owner as SingleObserver<Any>).onError(exception)
        }
    }

    override fun onError(error: ANError) {
        val activity = owner as BaseGamePlayActivity
        // The shared error handler runs first, then the BidListener receives the same ANError.
        ErrorHandler.handleApiError(activity, activity, error)
        (target as BidListener).onError(error)
    }

    override fun onResponse(body: kotlin.String) {
        val activity = owner as BaseGamePlayActivity
        val wrapper = Gson().fromJson<Any>(
            body,
            object : TypeToken<ResponseObjectWrapper<GameTypeModel>>() {}.type
        ) as ResponseObjectWrapper<*>
        val status = wrapper.status
        // Only status 1 replaces the activity's model. Any other or missing status keeps the
        // gameTypeModel the activity already had, and that older model then decides the session.
        if (status != null && status == 1) {
            activity.gameTypeModel = wrapper.dataObject as GameTypeModel?
        }
        val model = activity.gameTypeModel
        // openSession is checked first: a model with both flags true yields "Open", while both
        // false or no model at all yields "Game Type".
        val session = if (model != null) {
            if (model.openSession) {
                "Open"
            } else if (model.closeSession) {
                "Close"
            } else {
                "Game Type"
            }
        } else {
            "Game Type"
        }
        val session2 = session
        // marketSession is set and logBidRange runs before the listener is told, so
        // onSessionLoaded sees the updated activity.
        activity.marketSession = session2
        activity.logBidRange()
        (target as BidListener).onSessionLoaded(session2)
        session2.equals("Game Type")
    }

    override fun onSubscribe(disposable: Disposable) {
        val observer = owner as SingleObserver<Any>
        // The hook sees the disposable before the downstream observer does. If the hook throws a
        // fatal error, throwIfFatal rethrows it. For any other error, the flag is set, upstream is
        // disposed, and EmptyDisposable.error sends the observer onSubscribe followed by onError.
        try {
            (target as Consumer<Disposable>).accept(disposable)
        } catch (e: kotlin.Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            inProgress = true
            disposable.dispose()
            io.reactivex.internal.disposables.EmptyDisposable.error(e, observer)
            return
        }
        observer.onSubscribe(disposable)
    }

    override fun onSuccess(item: Any) {
        // After a failed hook, the observer has already been terminated with an error, so a late
        // success is dropped.
        if (inProgress) {
            return
        }
        (owner as SingleObserver<Any>).onSuccess(item)
    }

    override fun submitRating(model: ThankForSupportModel) {
        val activity = owner as SupportChatActivity
        // isSending is set before the dialog closes and the socket emit runs.
        activity.isSending = true
        (target as DialogThanksForSupport).dismiss()
        // The rating is the chosen type's value, paired with the activity's ticketId and sent on
        // the activity's eventName.
        val message = JSONObject()
        message.put("ticketId", activity.ticketId)
        message.put("rating", model.thanksForSupportType.value)
        message.put("feedback", "")
        SocketManager.emit(message, activity.eventName)
    }

    override fun toString(): String {
        return when (kind) {
            // Loader-role instances report their callbacks' text; every other role uses the
            // default Object text.
            2 -> (target as LoaderManager.LoaderCallbacks<*>).toString()
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: app.support.MultiCallback? = null

        @JvmStatic
        fun getInstance(context: android.content.Context): app.support.MultiCallback? {
            // Double-checked locking: the outer check avoids the lock once an instance exists. The
            // inner check stops two racing threads from each creating one, and @Volatile makes the
            // stored reference visible across threads. The application context keeps the shared
            // instance from holding onto a caller's activity.
            if (instance == null) {
                synchronized(app.support.MultiCallback::class.java) {
                    if (instance == null) {
                        instance = app.support.MultiCallback(context.getApplicationContext())
                    }
                }
            }
            return instance
        }
    }
}

// Glide's SingletonConnectivityReceiver.FrameworkConnectivityMonitorPostApi24 is a library package-private class:
// its constructor is reached by reflection.
private fun CacheRegistry(
    connectivityManager: com.bumptech.glide.util.GlideSuppliers.GlideSupplier<*>,
    listener: ConnectivityListener
): Any =
    Class.forName("com.bumptech.glide.manager.SingletonConnectivityReceiver\$FrameworkConnectivityMonitorPostApi24")
        .getDeclaredConstructor(com.bumptech.glide.util.GlideSuppliers.GlideSupplier::class.java, ConnectivityListener::class.java)
        .also { it.isAccessible = true }
        .newInstance(connectivityManager, listener)
