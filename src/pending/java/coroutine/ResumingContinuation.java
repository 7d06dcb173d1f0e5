package coroutine;

import database.SqlDatabase;

/**
 * Continuation of a suspended {@code SuspendFunction.invoke} call.
 */
public final class ResumingContinuation extends mh.c_2 {
    public final SuspendFunction function;
    public SuspendFunction owner;
    public SqlDatabase callback;

    public Object result;
    public int state;

    /**
     * Creates a new ResumingContinuation for the given SuspendFunction.
     *
     * @param function  the suspend function being wrapped
     * @param completion the caller's completion continuation
     */
    public ResumingContinuation(SuspendFunction function, mh.c_2 completion) {
        // The caller's completion is handed to the superclass; this object then serves as the
        // continuation when invoke is entered again.
        super(completion);
        this.function = function;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state before re-entering invoke; the other bits are left as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return this.function.invoke(null, null, this);
    }
}
