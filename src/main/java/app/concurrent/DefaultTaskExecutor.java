/*
 * Gives callers two ways to run work: on the main thread or serially in the background.
 * Main-thread work goes through an Executor that forwards to postToMainThread, which posts to a
 * Handler bound to the main Looper. Background work goes through a SerialExecutorImpl that wraps
 * the supplied executor, so tasks run there one after another.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

public class DefaultTaskExecutor implements TaskExecutor {

     private final Executor mainThreadExecutor;
     private final Handler mainThreadHandler;
     private final SerialExecutor serialExecutor;

    /**
     * Creates a DefaultTaskExecutor with given {@link Executor}.
     * @param backgroundExecutor The {@link Executor} which will be used to execute task on background thread.
     */
    public DefaultTaskExecutor(Executor backgroundExecutor) {
        mainThreadHandler = new Handler(Looper.getMainLooper());
        // Wraps postToMainThread so code that wants an Executor reaches the same main-thread
        // handler.
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                postToMainThread(command);
            }
        };
        // executeOnBackground and getSerialExecutor share this one instance, so tasks submitted
        // either way join the same queue.
        serialExecutor = new SerialExecutorImpl(backgroundExecutor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public void executeOnBackground(Runnable runnable) {
        serialExecutor.execute(runnable);
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return serialExecutor;
    }

    public void postToMainThread(Runnable runnable) {
        mainThreadHandler.post(runnable);
    }

}
