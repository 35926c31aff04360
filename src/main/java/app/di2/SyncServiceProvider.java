package app.di2;

import contract.SchedulerProvider;

/**
 * Supplies the SchedulerProvider that the Retrofit providers take, using the module's createSchedulers
 * method.
 */
public final class SyncServiceProvider implements dagger.internal.Factory<SchedulerProvider> {
  private final NetworkModule module;

  public SyncServiceProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSyncService(module);
  }

  public static SyncServiceProvider create(NetworkModule module) {
    return new SyncServiceProvider(module);
  }

  public static SchedulerProvider provideSyncService(NetworkModule instance) {
    // Each call runs createSchedulers again; the result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createSchedulers());
  }
}
