package app.concurrent;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

/**
 * Splits work between one serial background queue and the main thread.
 */
public interface TaskExecutor {


    /**
     * Runs the given task on the serial background executor.
     */
    void executeOnBackground(Runnable runnable);

    /**
     * Returns an Executor that runs tasks on the main thread.
     *
     * @return An Executor that runs all tasks on the main thread.
     */
    Executor getMainThreadExecutor();

    /**
     * Returns the same queue that executeOnBackground submits to, so tasks from either path share
     * one order.
     */
    SerialExecutor getSerialExecutor();

}
