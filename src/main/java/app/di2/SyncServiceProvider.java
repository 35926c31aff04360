package app.di2;

import contract.ConfigSource;

/**
 * Supplies the ConfigSource that the Retrofit providers take, using the module's createSchedulers
 * method.
 */
public final class SyncServiceProvider implements dagger.internal.Factory<ConfigSource> {
  private final NetworkModule module;

  public SyncServiceProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConfigSource get() {
    return provideSyncService(module);
  }

  public static SyncServiceProvider create(NetworkModule module) {
    return new SyncServiceProvider(module);
  }

  public static ConfigSource provideSyncService(NetworkModule instance) {
    // Each call runs createSchedulers again; the result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createSchedulers());
  }
}
