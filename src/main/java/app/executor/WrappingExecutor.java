package app.executor;

import java.util.concurrent.Executor;

/**
 * Kind 0 needs an ExecutorHub target. The library-copy branch for other kinds is kept in
 * WrappingExecutorUnbuilt; only kind 0 is created.
 */
public final class WrappingExecutor implements Executor {

    public final int kind;
    public final Object target;

    public WrappingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable r) {
        // A target of the wrong type throws ClassCastException on the first execute, not in the
        // constructor.
        switch (kind) {
            case 0:
                ExecutorHub mExecutor = (ExecutorHub) target;
                mExecutor.mainHandler.post(r);
                break;
            default:
                throw new UnsupportedOperationException("WrappingExecutor kind " + kind + " is kept in WrappingExecutorUnbuilt");
        }
    }

}
