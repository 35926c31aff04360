/*
 * Supplies ClientService to Dagger. A ClientOptions from the injected provider goes through the
 * static provideClient to RepositoryModule.provideProfileRepository. Each get() fetches the
 * options and calls the module anew, because nothing is stored here.
 */
package app.di2;

import country.dao.ClientOptions;
import local.ClientService;

public final class ClientProvider implements dagger.internal.Factory<ClientService> {
  private final RepositoryModule module;

  /**
   * This holds the provider, not the options. Its get() is called once for each get() of this
   * factory.
   */
  private final javax.inject.Provider<ClientOptions> provider;

  public ClientProvider(RepositoryModule module, javax.inject.Provider<ClientOptions> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClientService get() {
    return provideClient(module, provider.get());
  }

  public static ClientService provideClient(RepositoryModule instance, ClientOptions provider) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned as ClientService.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(provider));
  }

  public static ClientProvider create(RepositoryModule module,
      javax.inject.Provider<ClientOptions> provider) {
    return new ClientProvider(module, provider);
  }
}
