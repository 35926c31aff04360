package contract;

import io.reactivex.Scheduler;

/**
 * The Rx schedulers that use cases and repositories subscribe and observe on, and the delays they
 * wait.
 */
public interface SchedulerProvider {

    Scheduler getDatabase();

    Scheduler getIo();

    Scheduler getComputation();

    /**
     * getStartTime and getEndTime return longs; this type itself does not fix their unit or which
     * one comes first.
     */
    long getStartTime();

    long getEndTime();

    Scheduler getMainThread();

    Scheduler getFifthHandle();

    /**
     * The unit of getTimeout is not fixed here; callers must agree on it with each implementation.
     */
    long getTimeout();
}
