// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The requests that have been started and have not finished yet, so that they can be cancelled
 * by the tag they were built with. A cancelled request tells its listeners nothing more.
 */
public final class ANRequestQueue {

    private static volatile ANRequestQueue instance;

    /** Running calls; the value says whether the call is a file download. */
    private final Map<Call, Boolean> running = new LinkedHashMap<>();

    private ANRequestQueue() {
    }

    public static void initialize() {
        getInstance();
    }

    public static ANRequestQueue getInstance() {
        ANRequestQueue q = instance;
        if (q == null) {
            synchronized (ANRequestQueue.class) {
                if (instance == null) {
                    instance = new ANRequestQueue();
                }
                q = instance;
            }
        }
        return q;
    }

    /** Called by a request when its call starts. */
    public synchronized void add(Call call, boolean download) {
        running.put(call, download);
    }

    /** Called by a request when its call has finished, failed or been cancelled. */
    public synchronized void finish(Call call) {
        running.remove(call);
    }

    /**
     * Cancels the running requests built with this tag. A file download is cancelled only when
     * forceCancel is true, so a half-written file is not left behind by a plain cancel.
     */
    public synchronized void cancelRequestWithGivenTag(Object tag, boolean forceCancel) {
        if (tag == null) {
            return;
        }
        for (Map.Entry<Call, Boolean> entry : running.entrySet()) {
            Call call = entry.getKey();
            if (tag.equals(call.request().tag()) && (forceCancel || !entry.getValue())) {
                call.cancel();
            }
        }
    }
}
