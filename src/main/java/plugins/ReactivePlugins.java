package plugins;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * Hooks the app's shared schedulers pass through when they are built and read. Computation, io and
 * single go through RxJava's own plugin hooks; RxJava has none for the trampoline scheduler, so it is
 * built from its supplier and handed out as is.
 */
public final class ReactivePlugins {

    private ReactivePlugins() {
    }

    @SuppressWarnings("unchecked")
    public static Scheduler initComputationScheduler(Callable supplier) {
        return RxJavaPlugins.initComputationScheduler((Callable<Scheduler>) supplier);
    }

    @SuppressWarnings("unchecked")
    public static Scheduler initIoScheduler(Callable supplier) {
        return RxJavaPlugins.initIoScheduler((Callable<Scheduler>) supplier);
    }

    @SuppressWarnings("unchecked")
    public static Scheduler initSingleScheduler(Callable supplier) {
        return RxJavaPlugins.initSingleScheduler((Callable<Scheduler>) supplier);
    }

    public static Scheduler initTrampolineScheduler(Callable supplier) {
        try {
            return (Scheduler) supplier.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Scheduler onSingleScheduler(Scheduler scheduler) {
        return RxJavaPlugins.onSingleScheduler(scheduler);
    }

    public static Scheduler onIoScheduler(Scheduler scheduler) {
        return RxJavaPlugins.onIoScheduler(scheduler);
    }

    public static Scheduler onTrampolineScheduler(Scheduler scheduler) {
        return scheduler;
    }
}
