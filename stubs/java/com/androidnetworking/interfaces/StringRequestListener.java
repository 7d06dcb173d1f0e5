// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Gets a request's answer body as text (2xx), or its failure, on the main thread. */
public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
