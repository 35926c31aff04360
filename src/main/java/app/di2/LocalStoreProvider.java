/*
 * Supplies DateStorage to Dagger. A Context from the injected provider is passed through the
 * static provideLocalStore to RepositoryModule.provideSettingsStore. No instance is kept, so each
 * get() resolves the Context and calls the module again.
 */
package app.di2;

import android.content.Context;

import app.storage.DateStorage;

public final class LocalStoreProvider implements dagger.internal.Factory<DateStorage> {
  private final RepositoryModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public LocalStoreProvider(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateStorage get() {
    // The Context is fetched at this point, not when the factory is constructed.
    return provideLocalStore(module, contextProvider.get());
  }

  public static DateStorage provideLocalStore(RepositoryModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned as DateStorage.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsStore(context));
  }

  public static LocalStoreProvider create(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new LocalStoreProvider(module, contextProvider);
  }
}
