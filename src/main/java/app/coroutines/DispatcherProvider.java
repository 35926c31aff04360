/*
 * Exposes two getters, one for the dispatcher used for I/O work and one for main-thread work.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides coroutine dispatchers.
 */
public interface DispatcherProvider {
    CoroutineDispatcher getIoDispatcher();

    CoroutineDispatcher getMainDispatcher();
}
