// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.internal;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The networking library's image loader. The app shows its images with Glide and asks this
 * loader for none; start-up only creates it, with its in-memory bitmap cache (an eighth of the
 * heap, counted in KiB).
 */
public final class ANImageLoader {

    private static volatile ANImageLoader instance;

    private final LruCache<String, Bitmap> cache;

    private ANImageLoader(int maxKiB) {
        cache = new LruCache<String, Bitmap>(maxKiB) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static void initialize() {
        if (instance == null) {
            synchronized (ANImageLoader.class) {
                if (instance == null) {
                    instance = new ANImageLoader((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
                }
            }
        }
    }
}
