/*
 * Sets up networking as a coroutine body. It builds an OkHttp client with 5-minute connect, write
 * and read timeouts, initializes Firebase and turns on messaging auto-init, then installs the
 * client, with a disk cache, into the androidnetworking library and initializes that library's
 * image loader and request queue. It also routes Glide's GlideUrl loads through a second client
 * built from the same builder. create copies the application into a fresh instance, and invoke
 * runs invokeSuspend at once; that body never suspends and always returns Unit.
 */
package app.network2;

import android.content.Context;

import com.tellevel.Boss777Application;
import com.google.firebase.Firebase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.MessagingKt;

import com.androidnetworking.internal.ANRequestQueue;
import com.androidnetworking.internal.InternalNetworking;
import com.androidnetworking.internal.ANImageLoader;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;

public final class AppInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Boss777Application app;

    public AppInitializer(Boss777Application application, Continuation s) {
        super(2, s);
        this.app = application;
    }

    @Override
    public final Continuation create(Object value, Continuation s) {
        Boss777Application application = this.app;
        // The value argument is dropped because the body uses only the application, not the scope.
        AppInitializer initializer = new AppInitializer(application, s);
        return initializer;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        AppInitializer invoke = (AppInitializer) create((CoroutineScope) o, (Continuation) value);
        Unit unit = Unit.INSTANCE;
        invoke.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Context context = this.app;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; on a normal start the value is Unit.
        kotlin.ResultKt.throwOnFailure(value);
        try {
            final OkHttpClient.Builder builder = Boss777Application.createHttpClientBuilder();
            builder.connectTimeout(5, TimeUnit.MINUTES);
            builder.writeTimeout(5, TimeUnit.MINUTES);
            builder.readTimeout(5, TimeUnit.MINUTES);
            // This has its own try block, so a Firebase failure is printed and the network setup
            // below still runs.
            try {
                FirebaseApp.initializeApp(context.getApplicationContext());
                MessagingKt.getMessaging(Firebase.INSTANCE)
                        .setAutoInitEnabled(true);
            } catch (Exception firebaseException) {
                firebaseException.printStackTrace();
            }
            final Context context1 = context.getApplicationContext();
            OkHttpClient okHttpClient = builder.build();
            String str;
            // Adds a 10 MiB disk cache when the client has none.
            if (okHttpClient != null && okHttpClient.cache() == null) {
                str = "cache_an";
                okHttpClient =
                        okHttpClient
                                .newBuilder()
                                .cache(
                                        new Cache(
                                                new File(context1.getApplicationContext().getCacheDir(), str),
                                                10485760L))
                                .build();
            }
            // The installed client is the cached copy, or the built client unchanged if it already
            // had a cache.
            InternalNetworking.setClient(okHttpClient);
            ANImageLoader.initialize();
            ANRequestQueue.initialize();
            com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory loaderFactory =
                    new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(builder.build());
            com.bumptech.glide.Glide.get(context.getApplicationContext()).getRegistry().replace(
                    com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, loaderFactory);
        } catch (Exception exception) {
            // An exception in the outer block skips every remaining step and is only printed, and
            // the coroutine still completes with Unit.
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
