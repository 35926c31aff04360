package app.di2;

import app.coroutines.DispatcherProvider;

/**
 * Supplies a DispatcherProvider from the network module; it takes no other inputs.
 */
public final class TrackerProvider implements Dd.d_2<DispatcherProvider> {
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
    // Calls provideDefaultRepository and passes the result through Dd.h_2.e.
    return Dd.h_2.e(instance.provideDefaultRepository());
  }
}
