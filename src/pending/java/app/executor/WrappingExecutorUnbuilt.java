package app.executor;

import java.util.concurrent.Executor;

/**
 * Library-copy branches of WrappingExecutor that cannot compile against the served libraries; no app code
 * creates these kinds. Kept here out of the build.
 */
final class WrappingExecutorUnbuilt {

    // default kind (any kind but 0): missing fd.a_2 (shrunk task-wrapping Runnable of the image library, not identified)
    private static void defaultBranch(Object target, Runnable r) {
                Executor e = (Executor) target;
                e.execute(new fd.a_2(r, 1));
    }
}
