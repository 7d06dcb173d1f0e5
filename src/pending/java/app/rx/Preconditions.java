package app.rx;

import dh.ComparatorFactory;

import i6.NoopConsumer;

import androidx.viewpager2.widget.a_2;

import com.google.android.material.search.c_2;

/** Shared helper instances and argument checks. */
public abstract class Preconditions {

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

    /**
     * Null-safe equality check, like Objects.equals().
     */
    public static boolean isEqual(Object a, Object b) {
        // The identity check also covers both being null. A null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Throws a NullPointerException with the given message if the reference is null.
     *
     * @param o the reference to check
     * @param message the message of the {@code NullPointerException}
     * @throws NullPointerException if {@code o} is {@code null}
     */
    public static void requireNonNull(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Perform an integer greater than 0 condition check.
     *
     * @param n the tested integer
     * @param name the name of the tested integer
     */
    public static void requirePositiveInt(int n, String name) {
        // Zero is rejected as well as negatives. For example, n = 0 and name "count" gives "count
        // > 0 required but it was 0".
        if (n <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + n);
        }
    }

    /**
     * Perform a long integer greater than 0 condition check.
     *
     * @param n the tested integer
     * @param name the name of the tested integer
     */
    public static void requirePositiveLong(long n, String name) {
        // Long form of requirePositiveInt, with the same message format.
        if (n <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + n);
        }
    }
}
