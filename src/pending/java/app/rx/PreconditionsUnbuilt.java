package app.rx;

import dh.ComparatorFactory;

import i6.NoopConsumer;

import androidx.viewpager2.widget.a_2;

import com.google.android.material.search.c_2;

/**
 * Library-copy members of Preconditions that cannot compile against the served libraries; no app code
 * uses them. Kept here out of the build.
 */
final class PreconditionsUnbuilt {

    // fields below: missing com.google.android.material.search.c_2, i6.NoopConsumer, dh.ComparatorFactory,
    // androidx.viewpager2.widget.a_2 (shrunk names of library function/helper classes, not identified)
    /**
     * Static finals, so every caller reuses the same instances.
     */
    public static final c_2 EMPTY_CHECK = new c_2(25);

    public static final NoopConsumer NOOP_CONSUMER = new NoopConsumer(1);

    public static final c_2 ERROR_CONSUMER = new c_2(22);

    public static final c_2 ON_COMPLETE = new c_2(23);

    public static final c_2 ON_NEXT = new c_2(26);

    public static final c_2 ON_SUBSCRIBE = new c_2(27);

    public static final c_2 ON_ERROR = new c_2(24);

    public static final ComparatorFactory COMPARATOR = new ComparatorFactory(4);

    public static final a_2 ARRAY_FACTORY = new a_2(5);

    public static final c_2 ON_LIFECYCLE = new c_2(28);
}
