/*
 * Supplies NetworkStore to Dagger. A Context from the injected provider goes through the static
 * provideNetworkStore to RepositoryModule.provideFileStore. No result is stored, so each get()
 * fetches the Context and calls the module again.
 */
package app.di2;

import android.content.Context;

import app.storage.NetworkStore;

public final class NetworkStoreProvider implements dagger.internal.Factory<NetworkStore> {
  private final RepositoryModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public NetworkStoreProvider(RepositoryModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStore get() {
    // The Context is resolved lazily, only when a NetworkStore is requested.
    return provideNetworkStore(module, contextProvider.get());
  }

  public static NetworkStore provideNetworkStore(RepositoryModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned as NetworkStore.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFileStore(context));
  }

  public static NetworkStoreProvider create(RepositoryModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkStoreProvider(module, contextProvider);
  }
}
