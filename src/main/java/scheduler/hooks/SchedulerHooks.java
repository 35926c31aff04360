/*
 * Lets optional global handlers replace schedulers when they are created and when they are used.
 * initScheduler runs the init handler on the scheduler-producing Callable when one is set, and
 * otherwise calls the Callable itself. applySchedulerHook passes a scheduler through the scheduler
 * handler when one is set. Both methods reject null input, and failures from handlers or the
 * Callable are rethrown as unchecked exceptions.
 */
package scheduler.hooks;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.functions.Function;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public abstract class SchedulerHooks {

    private static volatile Function onInitHandler;
    private static volatile Function onSchedulerHandler;

    static Object applyFunction(Function f, Object t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            // wrapOrThrow rethrows Errors and returns RuntimeExceptions unchanged. Any other
            // throwable is wrapped in a RuntimeException.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    static Scheduler applyCallableHook(Function f, Callable<Scheduler> c) {
        Scheduler m = (Scheduler) applyFunction(f, c);
        if (m == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return m;
    }

    static Scheduler callNonNull(Callable<Scheduler> c) {
        try {
            Scheduler m = c.call();
            if (m == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return m;
        } catch (Throwable ex) {
            // The NullPointerException thrown above is itself caught here, and because it is a
            // RuntimeException it propagates unchanged.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }

        // The volatile field is read once into a local, so the null check and the call use the
        // same handler.
        Function f = onInitHandler;
        if (f == null) {
            return callNonNull(callable);
        }
        return applyCallableHook(f, callable);
    }

    public static Scheduler applySchedulerHook(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        Function f = onSchedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return (Scheduler) applyFunction(f, scheduler);
    }
}
