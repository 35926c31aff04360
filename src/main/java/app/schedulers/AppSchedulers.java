package app.schedulers;

import plugins.ReactivePlugins;
import reactive.Flow;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.i_2;
import io.reactivex.internal.schedulers.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Holds the shared scheduler instances, built once when this class loads, and hands them out
 * through static accessors.
 */
public abstract class AppSchedulers {
    /**
     * Fields initialize in declaration order when this class loads. Each supplier defers building
     * its scheduler until its holder class is first read.
     */
    static final Flow trampoline = ReactivePlugins.initTrampolineScheduler(new TrampolineSupplier());
    static final Flow single = ReactivePlugins.initSingleScheduler(new SingleSupplier());
    static final Flow io = ReactivePlugins.initIoScheduler(new IoSupplier());
    /**
     * Built directly instead of through a ReactivePlugins init call.
     */
    static final Flow newThread = j_2.g();
    static final Flow computation = ReactivePlugins.initComputationScheduler(new ComputationSupplier());

    public static Flow single() {
        return ReactivePlugins.onSingleScheduler(single);
    }

    /**
     * Creates a new scheduler on every call; nothing is cached per executor.
     */
    public static Flow from(Executor executor) {
        return new ExecutorScheduler(executor, false);
    }

    public static Flow io() {
        return ReactivePlugins.onIoScheduler(io);
    }

    public static Flow trampoline() {
        return ReactivePlugins.onTrampolineScheduler(trampoline);
    }

    /**
     * Returned as is; unlike the other accessors, this does not pass through a ReactivePlugins
     * on-hook.
     */
    public static Flow newThread() {
        return newThread;
    }

    static final class ComputationSupplier implements Callable {
        @Override
        public Flow call() {
            return ComputationHolder.instance;
        }
    }

    /**
     * The JVM initializes this nested class only on first access to instance, so construction is
     * lazy and happens once.
     */
    abstract static class ComputationHolder {
        static final Flow instance = new io.reactivex.internal.schedulers.e_2();
    }

    static final class IoSupplier implements Callable {
        @Override
        public Flow call() {
            return IoHolder.instance;
        }
    }

    abstract static class IoHolder {
        static final Flow instance = new io.reactivex.internal.schedulers.d_2();
    }

    static final class SingleSupplier implements Callable {
        @Override
        public Flow call() {
            return SingleHolder.instance;
        }
    }

    abstract static class SingleHolder {
        static final Flow instance = new io.reactivex.internal.schedulers.a_2();
    }

    static final class TrampolineSupplier implements Callable {
        @Override
        public Flow call() {
            return TrampolineHolder.instance;
        }
    }

    abstract static class TrampolineHolder {
        static final Flow instance = new i_2();
    }
}
