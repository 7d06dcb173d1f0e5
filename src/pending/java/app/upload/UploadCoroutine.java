/*
 * A coroutine body that, for each Uri in an upload request, calls d_2.K with the scope given to
 * create and a new o2_2 built from the session, that Uri and the request. create stores its value
 * argument as data, and invokeSuspend reads data as the CoroutineScope, so the body needs an
 * instance made by create. invoke makes one, runs the body at once and returns Unit without
 * waiting on the per-Uri work.
 */
package app.upload;

import android.net.Uri;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Set only by create; an instance made directly by the constructor has null here.
             */
            public Object data;
            public final UploadRequest request;
            public final UploadSession session;

            public UploadCoroutine(
                    UploadSession session,
                    UploadRequest request,
                    Continuation s2) {
                super(2, s2);
                this.request = request;
                this.session = session;
            }

            @Override
            public final Continuation create(Object value, Continuation s2) {
                final UploadRequest request = this.request;
                UploadCoroutine invoke =
                        new UploadCoroutine(session, request, s2);
                // The scope is kept per instance, so each run uses the scope it was created with.
                invoke.data = value;
                return invoke;
            }

            @Override
            public final Object invoke(Object o, Object o2) {
                UploadCoroutine s =
                        (UploadCoroutine)
                                create((CoroutineScope) o, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                s.invokeSuspend(unit);
                return unit;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final Object invokeSuspend(Object value) {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failed Result.
                kotlin.ResultKt.throwOnFailure(value);
                final CoroutineScope scope = (CoroutineScope) this.data;
                UploadRequest request = this.request;
                // Launches one child coroutine per Uri of the request.
                for (android.net.Uri uri : (List<Uri>) request.uris) {
                    // An empty uris list makes no calls, and the body returns Unit at once. An
                    // element that is not a Uri throws ClassCastException.
                    com.bumptech.glide.d_2.K(
                            scope,
                            null,
                            null,
                            new androidx.compose.runtime.o2_2(
                                    session,
                                    uri,
                                    request,
                                    null,
                                    3),
                            3);
                }
                return Unit.INSTANCE;
            }
        }
