// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

/**
 * Holds the OkHttpClient every request runs on, and the main-thread handler every listener is
 * told on.
 */
public final class InternalNetworking {

    private static volatile OkHttpClient client;
    private static volatile Handler mainHandler;

    private InternalNetworking() {
    }

    /** The client the app built (timeouts, cache and interceptors stay as given). */
    public static void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** The client given to setClient, or a plain one when the app has not set one yet. */
    public static OkHttpClient getClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (InternalNetworking.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
                c = client;
            }
        }
        return c;
    }

    /** Runs the task on the main thread. */
    public static void runOnMain(Runnable task) {
        Handler h = mainHandler;
        if (h == null) {
            synchronized (InternalNetworking.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                h = mainHandler;
            }
        }
        h.post(task);
    }
}
