package app.di2;

import android.content.Context;

import app.storage.NetworkStore;

/**
 * Supplies NetworkStore from a context via the module's provideFileStore method.
 */
public final class NetworkStoreProvider implements Dd.d_2<NetworkStore> {
  private final RepositoryModule module;

  private final Ud.a_2<Context> contextProvider;

  public NetworkStoreProvider(RepositoryModule module, Ud.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStore get() {
    // The context is read from its provider on each get; nothing is cached here.
    return provideNetworkStore(module, contextProvider.get());
  }

  public static NetworkStore provideNetworkStore(RepositoryModule instance, Context context) {
    // The module's result passes through Dd.h_2.e before being returned as NetworkStore.
    return Dd.h_2.e(instance.provideFileStore(context));
  }

  public static NetworkStoreProvider create(RepositoryModule module,
      Ud.a_2<Context> contextProvider) {
    return new NetworkStoreProvider(module, contextProvider);
  }
}
