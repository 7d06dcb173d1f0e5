package app.function;

/**
 * A generic interface for executing an action and returning a result.
 *
 * @param <R> The type of the result returned by execute().
 */
public interface Executable<R> {
    /**
     * Called with no arguments; each implementation fixes the result type R.
     */
    R execute();
}
