package app.executor;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.f_2;

import app.media.v_2;

import java.util.concurrent.Executor;

import z5.l_2;

public class ExecutorHub implements ExecutorSource {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Tasks go through mainHandler, so they run on the UI thread in the order they were submitted.
     */
    public final WrappingExecutor mainExecutor = new WrappingExecutor(this, 0);

    public final l_2 executor;
    public final v_2 dispatcher;

    public ExecutorHub(Executor executor) {
        this.executor = new l_2(executor);
        this.dispatcher = f_2.t(this.executor);
    }

}
