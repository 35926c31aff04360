package util.async;

import android.os.Handler;
import android.os.Looper;

/*
  A Handler on the main looper that keeps a reference to one pending task.
 */
public class PendingTaskHandler extends Handler {
    private Runnable pendingTask = null;

    public PendingTaskHandler() {
        super(Looper.getMainLooper());
    }

    public Runnable getPendingTask() {
        return pendingTask;
    }

    /**
     * This only stores the reference. It neither posts nor removes anything on the handler.
     */
    public void setPendingTask(Runnable pendingTask) {
        this.pendingTask = pendingTask;
    }

}
