// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.interfaces;

/** Told on the main thread how many bytes of a multipart upload have been sent. */
public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
