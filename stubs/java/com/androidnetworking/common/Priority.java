// Stand-in written for this project: the package registry does not serve Fast Android Networking
// (com.androidnetworking / com.rx2androidnetworking), so this small replacement, written from the
// app's callers, does the same job on OkHttp.
package com.androidnetworking.common;

/**
 * Priority a request is built with. It is accepted and kept on the request; OkHttp's dispatcher
 * runs the calls in the order they are started.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH
}
