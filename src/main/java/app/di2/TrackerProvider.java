/*
 * Supplies DispatcherProvider to Dagger from NetworkModule.provideDefaultRepository, which takes
 * no arguments. No result is cached, so each get() calls the module again.
 */
package app.di2;

import app.coroutines.DispatcherProvider;

public final class TrackerProvider implements dagger.internal.Factory<DispatcherProvider> {
  private final NetworkModule module;

  public TrackerProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideTracker(module);
  }

  public static TrackerProvider create(NetworkModule module) {
    return new TrackerProvider(module);
  }

  public static DispatcherProvider provideTracker(NetworkModule instance) {
    // Calls provideDefaultRepository and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDefaultRepository());
  }
}
