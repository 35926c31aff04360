/*
 * Gives out shared RxJava schedulers. The single, io and trampoline schedulers are set up once
 * through ReactivePlugins init hooks, each fed a supplier. Every call to their getter passes the
 * stored scheduler through the matching ReactivePlugins on-hook, which lets plugins swap it.
 * newThread skips both hooks, and from wraps an Executor the caller supplies.
 */
package app.schedulers;

import plugins.ReactivePlugins;
import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public abstract class AppSchedulers {
    /**
     * Static fields initialize in this textual order when the class is first used. Each supplier
     * reaches its scheduler through a holder class.
     */
    static final Scheduler trampoline = ReactivePlugins.initTrampolineScheduler(new TrampolineSupplier());
    static final Scheduler single = ReactivePlugins.initSingleScheduler(new SingleSupplier());
    static final Scheduler io = ReactivePlugins.initIoScheduler(new IoSupplier());
    /**
     * Created directly, with no init or on-hook, so plugins cannot replace what newThread()
     * returns.
     */
    static final Scheduler newThread = new NewThreadScheduler();
    static final Scheduler computation = ReactivePlugins.initComputationScheduler(new ComputationSupplier());

    public static Scheduler single() {
        return ReactivePlugins.onSingleScheduler(single);
    }

    public static Scheduler from(Executor executor) {
        // Builds a new ExecutorScheduler on every call. The false argument turns off interruption
        // of running tasks when they are disposed.
        return new ExecutorScheduler(executor, false);
    }

    public static Scheduler io() {
        return ReactivePlugins.onIoScheduler(io);
    }

    public static Scheduler trampoline() {
        return ReactivePlugins.onTrampolineScheduler(trampoline);
    }

    public static Scheduler newThread() {
        return newThread;
    }

    static final class ComputationSupplier implements Callable {
        @Override
        public Scheduler call() {
            return ComputationHolder.instance;
        }
    }

    /**
     * The JVM initializes each holder class only when a supplier's call first reads its instance
     * field, so each scheduler is created lazily and exactly once.
     */
    abstract static class ComputationHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    static final class IoSupplier implements Callable {
        @Override
        public Scheduler call() {
            return IoHolder.instance;
        }
    }

    abstract static class IoHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.IoScheduler();
    }

    static final class SingleSupplier implements Callable {
        @Override
        public Scheduler call() {
            return SingleHolder.instance;
        }
    }

    abstract static class SingleHolder {
        static final Scheduler instance = new io.reactivex.internal.schedulers.SingleScheduler();
    }

    static final class TrampolineSupplier implements Callable {
        @Override
        public Scheduler call() {
            return TrampolineHolder.instance;
        }
    }

    abstract static class TrampolineHolder {
        static final Scheduler instance = TrampolineScheduler.instance();
    }
}
