package app.executor;

import java.util.concurrent.Executor;

/**
 * Kind 0 needs an ExecutorHub target; any other kind needs an Executor and wraps each task first.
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
                Executor e = (Executor) target;
                e.execute(new fd.a_2(r, 1));
                break;
        }
    }

}
