// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.interfaces;

/** Told on the main thread how many bytes of a download have arrived; totalBytes is -1 when unknown. */
public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
