/*
 * Supplies WorkManager's TaskExecutor with two executors. Main-thread work goes through
 * WrappingExecutor kind 0, which posts each Runnable to a Handler on the main Looper. Background
 * work goes through a SerialExecutorImpl wrapping the executor passed in. The coroutine dispatcher
 * is built from that same serial executor, so coroutine tasks and serial tasks share one queue.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;


import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ExecutorHub implements TaskExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final WrappingExecutor mainExecutor = new WrappingExecutor(this, 0);

    public final SerialExecutorImpl executor;
    public final CoroutineDispatcher dispatcher;

    public ExecutorHub(Executor executor) {
        // Must come before the next line: the dispatcher is built from this.executor, which would
        // still be null if the two lines were swapped.
        this.executor = new SerialExecutorImpl(executor);
        this.dispatcher = kotlinx.coroutines.ExecutorsKt.from(this.executor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainExecutor;
    }

    @Override
    public SerialExecutorImpl getSerialTaskExecutor() {
        return executor;
    }

}
