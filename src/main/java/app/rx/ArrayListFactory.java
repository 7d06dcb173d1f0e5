/*
 * A Callable that returns a new empty ArrayList sized to the stored capacity on each call.
 */
package app.rx;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** For ArrayList. */
public final class ArrayListFactory implements Callable {
    public final int capacity;

    public ArrayListFactory(int capacity) {
        // A negative capacity makes every call throw IllegalArgumentException.
        this.capacity = capacity;
    }

    @Override
    public Object call() {
        return new ArrayList<>(capacity);
    }
}
