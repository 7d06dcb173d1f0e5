/*
 * A singleton Callable that returns a new empty HashSet per call, so callers never share a set.
 */
package app.rx;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetFactory implements Callable {
    INSTANCE;

    @Override
    public Object call() {
        return new HashSet();
    }
}
