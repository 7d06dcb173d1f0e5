package app.rx;

/** Shared helper instances and argument checks. */
public abstract class Preconditions {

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
