package contract;

import io.reactivex.Scheduler;

/**
 * Every member returns either a Flow handle or a long, so callers must rely on the member name to
 * pick the value they want.
 */
public interface ConfigSource {

    Scheduler getFirstHandle();

    Scheduler getSecondHandle();

    Scheduler getThirdHandle();

    /**
     * getStartTime and getEndTime return longs; this type itself does not fix their unit or which
     * one comes first.
     */
    long getStartTime();

    long getEndTime();

    Scheduler getFourthHandle();

    Scheduler getFifthHandle();

    /**
     * The unit of getTimeout is not fixed here; callers must agree on it with each implementation.
     */
    long getTimeout();
}
