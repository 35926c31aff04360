/*
 * Supplies CoachMarkStorage to Dagger. A Context from the injected provider is passed through the
 * static provideStorage to RepositoryModule.provideAnalyticsStore. No result is kept, so each
 * get() resolves the Context and calls the module again.
 */
package app.di2;

import android.content.Context;

import app.storage.CoachMarkStorage;

public final class StorageProvider implements dagger.internal.Factory<CoachMarkStorage> {
  private final RepositoryModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public StorageProvider(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachMarkStorage get() {
    // The Context is fetched on each call, not held by the factory.
    return provideStorage(module, contextProvider.get());
  }

  public static CoachMarkStorage provideStorage(RepositoryModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsStore(context));
  }

  public static StorageProvider create(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new StorageProvider(module, contextProvider);
  }
}
